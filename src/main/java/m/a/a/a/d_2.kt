/*
 * Declares one function mapping a chain parameter of nested type a to an InflateResult.
 */
package m.a.a.a

import io.github.inflationx.viewpump.InflateResult

interface d_2 {

    interface a

    fun a(chain: a): InflateResult

}
