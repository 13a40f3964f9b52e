/*
 * Runs interceptors in list order: each proceed wraps the request in a new chain one index further
 * along and hands it to the interceptor at the current index.
 */
package app.view.chain

import m.a.a.a.Interceptor
import m.a.a.a.ViewRequest
import m.a.a.a.ViewResult

class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    val request: ViewRequest,
) : Interceptor.Chain {

    override fun proceed(request: ViewRequest): ViewResult {
        // ViewCreateInterceptor never calls proceed, so it can end the chain.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }

        val next = RealInterceptorChain(interceptors, index + 1, request)
        return interceptors[index].intercept(next)
    }
}
