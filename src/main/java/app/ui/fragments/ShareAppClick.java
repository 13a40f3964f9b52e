package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.brilabex.arashana_zarin.R;
import d.Pair;
import d.x.c.Intrinsics;

public final class ShareAppClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public ShareAppClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = SettingsFragment.ZERO;
        Intrinsics.e(owner, "this$0");
        Context context = owner.requireContext();
        Intrinsics.d(context, "requireContext()");
        Intrinsics.e(context, "context");
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the sharing app every
        // time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.arash_o_ana));
        intent.putExtra(Intent.EXTRA_TEXT, "https://www.app.example");
        context.startActivity(Intent.createChooser(intent, "Share via:"));
        // startActivity returns right away, so this event records that the share sheet was opened,
        // not that anything was actually shared.
        ir.dorravo.b.b("METRIX_EVENT_ID", d.u.g_2.B(new Pair<>("Market", "playstore"), new Pair<>("Version", "5.2.653")));
    }
}
