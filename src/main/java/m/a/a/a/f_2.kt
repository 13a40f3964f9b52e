/*
 * Wraps a Context so that layout-inflater lookups return a `-ViewPumpLayoutInflater` built over
 * the base context's inflater, while every other service request goes to the wrapped context.
 */
package m.a.a.a

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import io.github.inflationx.viewpump.internal.`-ViewPumpLayoutInflater`

class f_2 constructor(context: Context) : ContextWrapper(context) {

    /**
     * Built on the first inflater request, then the same instance is returned for every later one.
     */
    private val inflater: `-ViewPumpLayoutInflater` by lazy(mode = LazyThreadSafetyMode.NONE) {
        `-ViewPumpLayoutInflater`(LayoutInflater.from(baseContext), this, false)
    }

    override fun getSystemService(name: String): Any? = when(name) {
        LAYOUT_INFLATER_SERVICE -> inflater
        else -> super.getSystemService(name)
    }

}
