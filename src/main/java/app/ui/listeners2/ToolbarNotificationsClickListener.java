/*
 * Starts NotificationsActivity on click from the toolbar's context. This is the same action as the
 * header listener, but this one is bound to a SimpleToolbar.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

public final class ToolbarNotificationsClickListener implements View.OnClickListener {
    public final SimpleToolbar toolbar;

    public ToolbarNotificationsClickListener(SimpleToolbar simpleToolbar) {
        this.toolbar = simpleToolbar;
    }

    @Override
    public final void onClick(View view) {
        SimpleToolbar toolbar = this.toolbar;
        int mode = SimpleToolbar.NONE;
        Context context = toolbar.getContext();
        // The clicked view is not used; only the held toolbar supplies the context.
        context.startActivity(new Intent(context, NotificationsActivity.class));
    }
}
