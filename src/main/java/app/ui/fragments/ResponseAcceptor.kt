/*
 * Applies a search response. It keeps the first root, or null, for later lesson taps, fills the
 * adapter and installs a click handler bound to the same item list.
 */
package app.ui.fragments

import ir.brilabex.zangemadrese.data.remote.ContentResponse

class ResponseAcceptor(
    private val fragment: SearchFragment,
) : (ContentResponse) -> Unit {

    override fun invoke(data: ContentResponse) {
        fragment.currentRoot = data.roots?.firstOrNull()
        val contents = data.items
        fragment.adapter.setItems(contents)
        fragment.adapter.listener = ContentItemClickHandler(contents, fragment)
    }
}
