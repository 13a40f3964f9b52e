/*
 * Starts NotificationsActivity on click, using the header view's context to build and launch the
 * intent.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import ir.brilabex.zangemadrese.ui.components.HeaderView;

public final class HeaderNotificationsClickListener implements View.OnClickListener {
    public final HeaderView headerView;

    public HeaderNotificationsClickListener(HeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public final void onClick(View view) {
        HeaderView headerView = this.headerView;
        int style = HeaderView.DEFAULT_STYLE;
        Context context = headerView.getContext();
        // The clicked view is ignored, and the header's context both creates and starts the
        // intent.
        context.startActivity(new Intent(context, NotificationsActivity.class));
    }
}
