/*
 * True when the ContentResponse's items are null or empty; any other argument type throws.
 */
package app.ui.listeners

import ir.brilabex.zangemadrese.data.remote.ContentResponse

object ContentEmptyChecker : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return (p1 as ContentResponse).items.isNullOrEmpty()
    }
}
