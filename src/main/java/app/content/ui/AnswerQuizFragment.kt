/*
 * Shows one quiz question with its optional image and sound, lays out its answer choices, and
 * wires the next button to submit the chosen answer. The question and answers come from quizItem,
 * which BaseQuizFragment reads from the fragment arguments. The player field is paused in onPause,
 * resumed in onResume and released with the view. loadCompetitionData fetches competition
 * questions behind a loading dialog and passes the result to CompetitionResultObserver.
 */
package app.content.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.ImageLoader
import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import app.ui.adapter.AnswersAdapter
import app.util.mainHandler
import ir.brilabex.arashana_zarin.R
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.fragment_answer_quiz.*

internal class AnswerQuizFragment : BaseQuizFragment(R.layout.fragment_answer_quiz) {
    @JvmField
    var player: SimpleExoPlayer? = null

    // Frees the player's resources once the view is gone; a null player is skipped.
    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    // Set to true when loadCompetitionData starts; nothing in this class sets it back to false.
    @JvmField
    var isQuizLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val question = quizItem.question
        q_title.text = HtmlCompat.fromHtml(question.qtext, 0)
        Log.d("QuizItem", "onViewCreated: ImgURl ${question.imageUrl}")
        // Visibility is set both ways, so the container is hidden whenever the question has no
        // image.
        image_container.isVisible = question.hasImage
        if (question.hasImage) {
            ImageLoader.loadUrl(url = question.imageUrl,
                    imageView = image_view)
        }
        if (question.hasSound) {
            sound_view.isVisible = true
            sound_name.text = question.qtext
            play_pause_button.setOnClickListener(QuizPlayClickListener(this, question))
            // Posting to the main handler runs the runnable on a later pass of the main loop,
            // after onViewCreated has returned.
            mainHandler.post(PlayPauseClickRunnable(this))
        }
        val answers = quizItem.answers
        // Picture answers go in a two-column grid; text answers go in a single column.
        if (quizItem.isPictureAnswers()) {
            list_view.layoutManager = GridLayoutManager(view.context, 2)
        } else {
            list_view.layoutManager = LinearLayoutManager(view.context)
        }
        // The submit listener is built inside apply so it captures this same adapter and reads the
        // answers the list actually shows.
        list_view.adapter = AnswersAdapter(quizItem).apply {
            setItems(answers)
            next_button.setOnClickListener(
                    AnswerSubmitClickListener(
                            this@AnswerQuizFragment,
                            this,
                            question,
                            answers
                    )
            )
        }
        list_view.itemAnimator = null
    }

    fun loadCompetitionData() {
        isQuizLoading = true
        requireContext().run {
            LoadingDialog.showLoadingDialog(this) {
                val competitionViewModel = viewModelProvider.get(CompetitionViewModel::class.java)
                // The user competition's token is preferred, and the competition's token is used
                // only when it is null; both lazies throw if their part of userTapTrack is null.
                competitionViewModel.getQuestionCompetitions(userCompetitionLazy.value.token
                        ?: competitionLazy.value.token
                ).observe(viewLifecycleOwner, CompetitionResultObserver(it, this@AnswerQuizFragment))
            }
        }
    }


    // Created once with the fragment, so the same runnable instance is reused for every end of
    // playback.
    @JvmField
    val playbackEndRunnable = EndOfQuizRunnable(this)

    companion object{
        const val DEFAULT_STATE = 0
    }
}
