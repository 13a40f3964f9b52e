/*
 * Fetches the user's question and competition lists. Each call sends the token stored in
 * preferences, and its result is wrapped by cache(true) into live data of Result.
 */
package app.data.viewmodel

import app.util.cache
import android.app.Application
import androidx.lifecycle.LiveData
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse

class CompetitionViewModel(application: Application) : BaseViewModel(application) {
    /**
     * questionToken goes to the API as the first argument and the stored token as the second.
     */
    fun getQuestionCompetitions(questionToken: String): LiveData<Result<CompetitionsResponse>> {
        val token = preferences.getString("token", "")!!
        return api.getUserQuestions(questionToken, token).cache(true)
    }

    fun getCompetitions(competitionToken: String): LiveData<Result<CompetitionsResponse>> {
        val token = preferences.getString("token", "")!!
        return api.getUserCompetitions(competitionToken, token).cache(true)
    }
}
