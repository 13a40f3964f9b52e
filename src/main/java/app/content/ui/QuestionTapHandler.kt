/*
 * On a question tap, opens a new QuestionsBankFragment in the fragment container. Its tap track
 * copies the current one with root set to the tapped question's entity, and it is added to the
 * back stack.
 */
package app.content.ui

import app.util.withArguments
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BankQuestion

class QuestionTapHandler(private val fragment: QuestionsBankFragment) : Function2<BankQuestion, Int, Unit> {
    override fun invoke(bankQuestion: BankQuestion, i: Int) {
        // The !! throws when the fragment has no activity.
        fragment.activity?.supportFragmentManager!!.beginTransaction().apply {
            replace(R.id.fragment_container, QuestionsBankFragment().withArguments("utt" to fragment.userTapTrack.copy(root = bankQuestion.entity)))
            addToBackStack("")
            commit()
        }
    }
}
