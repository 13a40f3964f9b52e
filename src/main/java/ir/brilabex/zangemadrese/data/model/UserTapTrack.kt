/*
 * Holds a user's navigation context as one serializable object: an integer starter code plus
 * optional content, lesson, competition, quiz and roadmap items. Derived properties map the
 * starter code to a tag id, a localized title and feature flags, and the init block fills
 * starterSubId from that tag id when none is given.
 */
package ir.brilabex.zangemadrese.data.model

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import java.io.Serializable

data class UserTapTrack(
        var starter: Int,
        var starterSubId: String? = null,
        var overrideId: String? = null,
        var overrideTitle: String? = null,
        var content: RemoteContent? = null,
        var contents: java.util.ArrayList<RemoteContent>? = null,
        var root: Root? = null,
        var lesson: BasePackItem? = null,
        var userCompetition: UserCompetition? = null,
        var competition: CompetitionsDataModel? = null,
        var quizItem: QuizItem? = null,
        var level: Int = 0,
        var roadMapItem: RoadMapItem? = null
) : Serializable {
    // Tag id that belongs to the starter; empty when the starter has none
    val starterId: String get() {
        // Only starters 2, 4, 5 and 6 have ids; any other code yields an empty string.
        return when (this.starter) {
            2 -> "2936"
            4 -> "2582"
            5 -> "2935"
            6 -> "2937"
            else -> ""
        }
    }

    val starterTitle: String get() {
        // The title is looked up again on every read, and unknown codes, including 0, fall back to
        // the entertainment title.
        return when (this.starter) {
            1 -> R.string.arash_o_ana.getStringRes()
            2 -> R.string.aunt_star.getStringRes()
            3 -> R.string.language.getStringRes()
            4 -> R.string.entertainment.getStringRes()
            5 -> R.string.hazelnut_science.getStringRes()
            6 -> R.string.water_and_mirror.getStringRes()
            7 -> R.string.search.getStringRes()
            else -> R.string.entertainment.getStringRes()
        }
    }

    val isLanguagePack: Boolean get() {
        return this.starter == 3
    }

    val shouldPurchaseRoadMapWithCoin: Boolean get() {
        return this.starter == 1
    }

    fun isRoadMapFirstTwoItemsFree(): Boolean {
        return this.starter == 3 || this.starter == 5
    }

    /**
     * A non-empty starterSubId passed in is kept; otherwise it becomes starterId, which may itself
     * be empty.
     */
    init {
        if (starterSubId.isNullOrEmpty()) {
            starterSubId = starterId
        }
    }

}
