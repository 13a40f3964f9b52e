/*
 * Unlike the other interceptors, this one never calls proceed, so the chain stops here and the
 * factory's view becomes the result.
 */
package app.view.chain

import m.a.a.a.Interceptor
import m.a.a.a.ViewResult

/** Last link of the chain: creates the view through the request's factory. */
class ViewCreateInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): ViewResult {
        // The cast throws ClassCastException for any other Chain implementation.
        val request = (chain as RealInterceptorChain).request
        val view = request.factory.onCreateView(
            request.parent,
            request.name,
            request.context,
            request.attrs,
        )
        // When the factory returns null, for example after ReflectViewFactory fails, the requested
        // name is reported instead.
        val viewName = view?.javaClass?.name ?: request.name
        return ViewResult(
            view = view,
            viewName = viewName,
            context = request.context,
            attrs = request.attrs,
        )
    }
}
