/*
 * Click handler for the most-popular entry on the entertainment screen. It passes the captured
 * list to showStepThree unchanged and in its stored order, together with the localized
 * most-popular title.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MostPopularClickListener implements View.OnClickListener {
    public final EntertainmentActivity activity;
    public final List mostPopular;

    public MostPopularClickListener(EntertainmentActivity entertainmentActivity, List list) {
        this.activity = entertainmentActivity;
        this.mostPopular = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EntertainmentActivity this$0 = this.activity;
        List mostPopular = this.mostPopular;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mostPopular, "$mostPopular");
        // The list is shared by reference, so any changes made to it after construction appear on
        // the next click.
        EntertainmentActivity.Companion.showStepThree(this$0, AppExtensionsKt.getStringRes(R.string.most_popular), mostPopular);
    }
}
