/*
 * Drives the resend countdown text on the verify screen, rewriting the counter label on each
 * animator tick with the remaining time formatted into a string resource.
 */
package app.login.verify

import android.animation.ValueAnimator
import android.text.format.DateUtils
import androidx.appcompat.widget.AppCompatTextView
import app.util.getFormattedString
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class CounterUpdateListener(private val fragment: VerifyFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator is built with ofInt, so its value is an Int of remaining seconds; for
        // example, 60 formats as "01:00" and 5 as "00:05".
        val seconds = animator.animatedValue as Int
        // Safe calls skip the update once the fragment has no view.
        fragment.view?.findViewById<AppCompatTextView>(id.counter_text)?.text =
            R.string._left_resend_code.getFormattedString(DateUtils.formatElapsedTime(seconds.toLong()))
    }
}
