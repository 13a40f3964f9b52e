/*
 * Opens a tapped image from the purchase screen in the library's full-screen image viewer. The
 * image URL is captured at construction. PutUriListLambda writes it into the launch intent before
 * the activity starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.github.tntkhang.fullscreenimageview.library.FullScreenImageViewActivity;

import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final String url;

    public ImageViewClickListener(PurchaseActivity purchaseActivity, String str) {
        this.activity = purchaseActivity;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchaseActivity this$0 = this.activity;
        String url = this.url;
        int defaultCode = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PutUriListLambda putUri = new PutUriListLambda(url);
        Intent intent = new Intent(this$0, FullScreenImageViewActivity.class);
        // The extras must be put on the intent before startActivity, because the intent is read
        // when the viewer launches.
        putUri.invoke(intent);
        this$0.startActivity(intent);
        // Passing zero for both animation resources turns off the enter and exit transitions, so
        // the viewer appears without animation.
        this$0.overridePendingTransition(0, 0);
    }
}
