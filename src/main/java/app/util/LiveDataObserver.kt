package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer that contains [liveData] reference and uses [action] to consume data,
 * removing itself as observer before passing data to action
 */
class LiveDataObserver<T>(private val liveData: LiveData<T?>, private val action: (T?) -> Unit) :
        Observer<T?> {

    /**
     * liveData.removeObserver(this) always runs before action; t may be null and is passed on unchanged.
     */
    override fun onChanged(t: T?) {
        liveData.removeObserver(this)
        action(t)
    }
}
