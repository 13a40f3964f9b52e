/*
 * Fills a full-screen image intent with a list holding only the given uri, and sets the starting
 * position 0 so that uri is shown first.
 */
package app.ui.listeners

import android.content.Intent

class PutUriListLambda(private val uri: String) : (Intent) -> Unit {

    override fun invoke(dest: Intent) {
        dest.putExtra(
            "URI_LIST_DATA", ArrayList(
                arrayOf(uri).asList()
            )
        )
        dest.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", 0)
    }
}
