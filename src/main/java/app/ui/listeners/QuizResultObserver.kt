package app.ui.listeners

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.BucketRegistry
import app.profile.dialogs.LoadingDialog
import app.util.checkResponse
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.QuizItem
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse
import ir.brilabex.zangemadrese.ui.activities.QuizActivity
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity

class QuizResultObserver(
    private val loadingDialog: LoadingDialog,
    private val activity: QuizReviewActivity
) : Observer<Result<CompetitionsResponse>> {
    override fun onChanged(qr: Result<CompetitionsResponse>) {
        // Dismissed first, so it also closes on the quota and failure paths.
        loadingDialog.dismiss()
        val response = qr.getOrNull()
        val statusCode = response?.getSingleResult()?.statusCode
        // Status 201 shows a quota message and stops before the competition is read.
        if (statusCode == 201) {
            Toast.makeText(activity, R.string.answer_error_quota_failed.getStringRes(), Toast.LENGTH_SHORT).show()
            return
        }
        // Throws if the tap track holds no competition.
        val userCompetition = activity.userTapTrack.userCompetition!!
        qr.getOrNull()?.checkResponse()
        val competitionResponse = qr.getOrNull()
        if (competitionResponse != null) {
            val question = competitionResponse.question
            // Nothing launches when the request failed or returned no questions.
            if (!question.isNullOrEmpty()) {
                val launcher = BucketRegistry.createBucket(activity)
                        .attach(QuizReviewCompetitionResult(activity, userCompetition))
                val intent = Intent(activity, QuizActivity::class.java)
                intent.putExtra("utt", activity.userTapTrack.copy(
                        quizItem = QuizItem(
                                question[0],
                                qr.getOrThrow().answers!!)))
                launcher.launch(intent)
            }
        }
    }
}
