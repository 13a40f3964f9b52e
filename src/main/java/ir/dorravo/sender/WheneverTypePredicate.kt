/*
 * A shared stateless predicate that passes only queue events whose send mode is WHENEVER. Any
 * other input fails the cast with ClassCastException.
 */
package ir.dorravo.sender

import io.reactivex.rxjava3.functions.Predicate
import ir.dorravo.model.SendMode

internal class WheneverTypePredicate<T> : Predicate<T> {

    companion object {
        @JvmField
        val INSTANCE = WheneverTypePredicate<Any>()
    }

    override fun test(t: T) = (t as EventQueue.Event).sendMode == SendMode.WHENEVER
}
