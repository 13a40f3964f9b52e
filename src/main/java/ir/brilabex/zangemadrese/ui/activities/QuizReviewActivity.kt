/*
 * Shows the quiz review screen. It reads a UserTapTrack passed in the launching intent, runs
 * refreshRunnable once the layout is in place, and hands the two buttons to listeners that each
 * receive this activity.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import app.util.getStringRes
import app.util.lazySerializableExtra
import app.ui.listeners.QuizResultPerformanceRunnable
import app.ui.listeners.QuizReviewClickListener
import app.ui.listeners.QuizStartClickListener
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import kotlinx.android.synthetic.main.activity_quiz_review.*

class QuizReviewActivity : BaseActivity() {

    // Read lazily from the "utt" intent extra on first access; UserTapTrack(4) is used when that
    // extra is absent.
    val userTapTrack by lazySerializableExtra("utt", UserTapTrack(4))

    @JvmField
    val refreshRunnable = QuizResultPerformanceRunnable(this)



    // Writes into the activity's own intent, so later reads of "online-quiz-activated" from
    // getIntent() see this value.
    fun setOnlineQuizActivated(activated: Boolean){
        intent.putExtra("online-quiz-activated", activated)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_review)
        header_shape.skinAware = false
        toolbar.setTitle(R.string.exam.getStringRes())
        toolbar.setBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        refreshRunnable.run()

        start_quiz.setOnClickListener(QuizReviewClickListener(this))

        start_again.setOnClickListener(QuizStartClickListener(this))

    }

}
