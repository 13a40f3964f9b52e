/*
 * Click handler for the most-recent entry. It shows the captured items through showStepThree under
 * the localized most-recent title.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MostRecentClickListener implements View.OnClickListener {
    public final EntertainmentActivity activity;
    public final ArrayList items;

    public MostRecentClickListener(EntertainmentActivity entertainmentActivity, ArrayList arrayList) {
        this.activity = entertainmentActivity;
        this.items = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EntertainmentActivity this$0 = this.activity;
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        // reversed builds a new list in reverse order and leaves items untouched. For items [a, b,
        // c] the screen gets [c, b, a], so the last stored entry comes first.
        EntertainmentActivity.Companion.showStepThree(this$0, AppExtensionsKt.getStringRes(R.string.most_recent), kotlin.collections.CollectionsKt.reversed(items));
    }
}
