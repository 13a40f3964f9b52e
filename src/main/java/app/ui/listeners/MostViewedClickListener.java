/*
 * Click handler for the most-viewed entry. It shows the captured list through showStepThree under
 * the localized most-viewed title, without reordering it.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MostViewedClickListener implements View.OnClickListener {
    public final EntertainmentActivity activity;
    public final List mostViewed;

    public MostViewedClickListener(EntertainmentActivity entertainmentActivity, List list) {
        this.activity = entertainmentActivity;
        this.mostViewed = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EntertainmentActivity this$0 = this.activity;
        List mostViewed = this.mostViewed;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mostViewed, "$mostViewed");
        // The list reference is read at click time, so it reflects any changes made to the
        // captured list after construction.
        EntertainmentActivity.Companion.showStepThree(this$0, AppExtensionsKt.getStringRes(R.string.most_viewed), mostViewed);
    }
}
