/*
 * Extends the shared result and user envelope with competition data, questions, answer results,
 * answers and user-competition entries, each read from its own key and null when absent.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.AnswersModel
import ir.brilabex.zangemadrese.data.model.AnswersResultModel
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel
import ir.brilabex.zangemadrese.data.model.QuestionModel
import ir.brilabex.zangemadrese.data.model.UserCompetition
import java.util.ArrayList

class CompetitionsResponse : BaseResponse() {
    @SerializedName("competitionsdata") var competitionsdata: List<CompetitionsDataModel>? = null
    @SerializedName("question") var question: List<QuestionModel>? = null
    @SerializedName("answerresult") var answerresult: List<AnswersResultModel>? = null
    @SerializedName("answers") var answers: ArrayList<AnswersModel>? = null
    @SerializedName("ucresult") var userCompetition: List<UserCompetition>? = null


    /**
     * When answerresult has entries, the message comes from its first one and the inherited
     * results are ignored; otherwise it falls back to the first Result's message, or null if both
     * lists are empty.
     */
    override fun getResultMessage(): String? {
        return if (answerresult.isNullOrEmpty()) {
            super.getResultMessage()
        } else {
            answerresult!![0].message
        }
    }

}
