/*
 * Shared, stateless dialog button listener. Its one instance can be passed wherever a listener is
 * required, and a click runs no code of its own.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

public final class QuizReviewDismissListener implements DialogInterface.OnClickListener {
    public static final QuizReviewDismissListener instance = new QuizReviewDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
