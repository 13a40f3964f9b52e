package app.ui.fragments;

import android.view.View;

import app.fragment.BaseFragment;
import d.x.c.Intrinsics;

public final class OpenFragmentClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public OpenFragmentClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        BaseFragment owner = this.owner;
        int i = SettingsFragment.ZERO;
        Intrinsics.e(owner, "this$0");
        // A new AboutFragment is built on every click, so no state carries over between openings.
        d.a.a.a.x0.m.k1.c.Q(owner.getStackedActivity(), new AboutFragment(), false, 2, null);
    }
}
