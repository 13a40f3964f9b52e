/*
 * Code-entry screen that wires the close, confirm and resend buttons to listeners and runs a
 * one-minute countdown. While the countdown runs, the resend link is hidden and a counter label is
 * shown. When the countdown ends, the link and label swap back. The code and phone come lazily
 * from the fragment arguments and are read by the lambdas in this package.
 */
package app.login.verify

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.fragment.BaseFragment
import app.util.lazyStringArg
import app.util.mainHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class VerifyFragment : BaseFragment(R.layout.fragment_verify) {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Both values are read from arguments on first access and cached for the rest of the
     * fragment's life.
     */
    val codeArgument: String by lazyStringArg("code")
    val phoneArgument: String by lazyStringArg("phone")

    private var countdownAnimator: ValueAnimator? = null

    /**
     * Hides the resend link, shows the counter, and animates from 60 to 0 linearly over 60000 ms,
     * so the value drops by one about every second.
     */
    fun startCountdown() {
        requireView().findViewById<View>(R.id.resend_code).visibility = View.GONE
        requireView().findViewById<View>(R.id.counter_text).visibility = View.VISIBLE
        countdownAnimator = ValueAnimator.ofInt(60, 0).apply {
            duration = 60000
            interpolator = LinearInterpolator()
            addUpdateListener(CounterUpdateListener(this@VerifyFragment))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Uses safe calls on view because the fragment may no longer have a view when the
                // animation finishes.
                override fun onAnimationEnd(animation: Animator) {
                    this@VerifyFragment.view?.findViewById<AppCompatTextView>(R.id.resend_code)?.visibility =
                        View.VISIBLE
                    this@VerifyFragment.view?.findViewById<AppCompatTextView>(R.id.counter_text)?.visibility =
                        View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops counter updates from reaching a destroyed view.
        countdownAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView()
            .findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener(SecondaryBackButtonListener(this))

        requireView()
            .findViewById<AppCompatTextView>(R.id.confirm_button)
            .setOnClickListener(CodeInputClickListener(this))

        requireView()
            .findViewById<AppCompatTextView>(R.id.resend_code)
            .setOnClickListener(ResendCodeClickListener(this))

        // If an existing countdown is still running, only the visibility is restored; otherwise a
        // fresh 60-second countdown starts.
        if (countdownAnimator?.isRunning == true) {
            requireView().findViewById<View>(R.id.resend_code).visibility = View.GONE
            requireView().findViewById<View>(R.id.counter_text).visibility = View.VISIBLE
        } else {
            startCountdown()
        }

        // Focus is given to the code input after a 500 ms delay on the main handler.
        mainHandler.postDelayed(FocusCodeInputRunnable(this), 500)
    }
}
