/*
 * Creates a view from its fully qualified class name by reflection. The constructor taking Context
 * and AttributeSet is tried first, and the constructor taking only Context is the fallback.
 * Reflection failures and exceptions thrown by the view's own constructor are printed and give
 * null. Any other exception is rethrown.
 */
package app.view.chain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import m.a.a.a.ViewFactory

class ReflectViewFactory : ViewFactory {
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?,
    ): View? {
        try {
            // A class that is not a View makes asSubclass throw ClassCastException, which is
            // rethrown below.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var args: Array<Any?>
            try {
                // getConstructor finds only public constructors.
                constructor = clazz.getConstructor(*CONTEXT_ATTRS_SIGNATURE)
                args = arrayOf(context, attrs)
            } catch (ignore: NoSuchMethodException) {
                // If this constructor is also missing, its NoSuchMethodException goes to the outer
                // catch and the method returns null.
                constructor = clazz.getConstructor(*CONTEXT_SIGNATURE)
                args = arrayOf(context)
            }
            constructor.isAccessible = true
            return constructor.newInstance(*args)
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException, is NoSuchMethodException, is IllegalAccessException, is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                else -> throw e
            }
            return null
        }
    }

    companion object {
        private val CONTEXT_SIGNATURE = arrayOf(Context::class.java)
        private val CONTEXT_ATTRS_SIGNATURE = arrayOf(Context::class.java, AttributeSet::class.java)
    }
}
