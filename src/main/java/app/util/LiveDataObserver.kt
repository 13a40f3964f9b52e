package app.util

import androidx.lifecycle.LiveData
import h.r.v

/**
 * Observer that contains [liveData] reference and uses [action] to consume data,
 * removing itself as observer before passing data to action
 */
class LiveDataObserver<T>(private val liveData: LiveData<T?>, private val action: (T?) -> Unit) :
        v<T?> {

    /**
     * liveData.k(this) always runs before action; t may be null and is passed on unchanged.
     */
    override fun a(t: T?) {
        liveData.k(this)
        action(t)
    }
}
