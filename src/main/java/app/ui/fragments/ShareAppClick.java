/*
 * Shares the app through the system chooser with a plain-text message. The subject comes from a
 * string resource and the body is a fixed web address; an analytics event is logged afterwards.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.brilabex.arashana_zarin.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public ShareAppClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // ACTION_SEND with type text/plain lets any app that accepts plain text appear in the
        // chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.arash_o_ana));
        intent.putExtra(Intent.EXTRA_TEXT, "https://www.app.example");
        context.startActivity(Intent.createChooser(intent, "Share via:"));
        // The event is sent only after startActivity returns, so it is skipped if starting the
        // chooser throws. It carries Market and Version key-value pairs.
        ir.dorravo.sdk.Metrix.getInstance().newEvent("METRIX_EVENT_ID", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Market", "playstore"), new kotlin.Pair<>("Version", "5.2.653")));
    }
}
