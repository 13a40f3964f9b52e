/*
 * Hands the current book's file URL to whatever app handles ACTION_VIEW, so the file is opened or
 * downloaded outside this activity.
 */
package app.ui.listeners;

import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadBookClickListener implements View.OnClickListener {
    public final PurchaseBookActivity activity;

    public DownloadBookClickListener(PurchaseBookActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchaseBookActivity this$0 = this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The string from getBook().getFileurl() is parsed as-is into the view intent, with no
        // checks before startActivity.
        this$0.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(this$0.getBook().getFileurl())));
    }
}
