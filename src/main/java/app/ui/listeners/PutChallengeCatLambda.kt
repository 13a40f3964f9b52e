/*
 * Puts the given challenge category into the intent under "challenge_cat" for the opened screen to
 * read.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.ChallengeCatItem

class PutChallengeCatLambda(
    private val item: ChallengeCatItem
) : (Intent) -> Unit {

    override fun invoke(dest: Intent) {
        dest.putExtra("challenge_cat", item)
    }
}
