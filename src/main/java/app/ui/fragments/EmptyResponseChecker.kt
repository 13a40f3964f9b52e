/*
 * Reports a content response as empty when its item list is null or has no entries.
 */
package app.ui.fragments

import ir.brilabex.zangemadrese.data.remote.ContentResponse

object EmptyResponseChecker : (ContentResponse) -> Boolean {
    override fun invoke(response: ContentResponse): Boolean {
        return response.items.isNullOrEmpty()
    }
}
