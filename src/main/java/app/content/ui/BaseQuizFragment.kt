/*
 * Base for quiz screens that read a serialized UserTapTrack from the "utt" argument and expose its
 * quiz item, competition and user competition lazily. Each derived lazy forces the argument and
 * throws on first access if its part is null, so a screen must read only the parts its arguments
 * carry.
 */
package app.content.ui

import app.fragment.BaseFragment
import app.util.lazySerializableArg
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel
import ir.brilabex.zangemadrese.data.model.QuizItem
import ir.brilabex.zangemadrese.data.model.UserCompetition
import ir.brilabex.zangemadrese.data.model.UserTapTrack

abstract class BaseQuizFragment(contentLayoutId: Int = 0) : BaseFragment(contentLayoutId) {
    val userTapTrackLazy = lazySerializableArg<UserTapTrack>("utt")
    val quizItemLazy = lazy<QuizItem> { userTapTrack.quizItem!! }
    val competitionLazy = lazy<CompetitionsDataModel> { userTapTrack.competition!! }
    val userCompetitionLazy = lazy<UserCompetition> { userTapTrack.userCompetition!! }

    val quizItem: QuizItem get() = quizItemLazy.value
    val userTapTrack: UserTapTrack get() = userTapTrackLazy.value

}
