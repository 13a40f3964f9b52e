package app.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import d.x.c.Intrinsics;

public final class OpenWebsiteClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public OpenWebsiteClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = SettingsFragment.ZERO;
        Intrinsics.e(owner, "this$0");
        // Unlike requireContext, getContext returns null when the fragment is detached, so a late
        // click does nothing.
        Context context = owner.getContext();
        if (context != null) {
            d.a.a.a.x0.m.k1.c.H(context, "http://company.example/fa/");
        }
    }
}
