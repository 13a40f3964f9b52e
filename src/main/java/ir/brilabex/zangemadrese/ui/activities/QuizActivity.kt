/*
 * Opens the quiz-answering screen. It reads a UserTapTrack extra, titles the toolbar with the exam
 * string, and hosts an AnswerQuizFragment that receives the same object under the same "utt" key.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import android.util.Log
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import app.util.lazySerializableExtra
import app.util.getStringRes
import app.util.withArguments
import app.content.ui.AnswerQuizFragment

class QuizActivity : BaseActivity() {

    private val userTapTrackExtra by lazySerializableExtra<UserTapTrack>(
        "utt", UserTapTrack(4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("QuizActivity", "onCreate: ${userTapTrackExtra.quizItem}")
        setContentView(R.layout.activity_quiz_list)
        findViewById<SimpleToolbar>(R.id.toolbar).setTitle(R.string.exam.getStringRes())
        supportFragmentManager.also {
            // replace removes any fragment already in the container, so recreating the activity
            // leaves a single AnswerQuizFragment there.
            val transaction = it.beginTransaction()
            val fragment = AnswerQuizFragment()
            fragment.withArguments("utt" to userTapTrackExtra)
            transaction.replace(R.id.fragment_container, fragment)
            transaction.commit()
        }
    }
}
