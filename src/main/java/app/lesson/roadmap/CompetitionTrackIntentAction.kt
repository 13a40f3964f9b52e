/*
 * Adds to a launch intent, under "utt", a copy of the fragment's tap track that carries the chosen
 * user competition and its competition model.
 */
package app.lesson.roadmap

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel
import ir.brilabex.zangemadrese.data.model.UserCompetition

class CompetitionTrackIntentAction(
        val fragment: QuizListFragment,
        val competition: UserCompetition,
        val model: CompetitionsDataModel
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("utt", fragment.userTapTrack.copy(userCompetition = competition, competition = model))
    }
}
