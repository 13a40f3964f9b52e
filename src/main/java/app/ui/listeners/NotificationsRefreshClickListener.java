/*
 * Reloads the notifications screen on click. It finishes the current NotificationsActivity and
 * starts a new instance, so its fragments and observers are rebuilt from scratch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsRefreshClickListener implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsRefreshClickListener(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsActivity notificationsActivity = this.activity;
        int i = NotificationsActivity.defaultCode;
        Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
        notificationsActivity.finish();
        // The new intent carries no extras, so nothing the old activity received through its own
        // intent is passed on.
        notificationsActivity.startActivity(new Intent(notificationsActivity, NotificationsActivity.class));
    }
}
