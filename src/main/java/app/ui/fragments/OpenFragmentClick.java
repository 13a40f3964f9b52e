/*
 * Shows the about screen from settings by handing a new AboutFragment to the host activity's
 * onTabChanged, with false as the second argument.
 */
package app.ui.fragments;

import app.ui.navigation.TabChangeListener;
import android.view.View;

import app.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFragmentClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public OpenFragmentClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        // The host returned by getStackedActivity must implement TabChangeListener, or the cast
        // throws ClassCastException.
        BaseFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((TabChangeListener) owner.getStackedActivity()).onTabChanged(new AboutFragment(), false);
    }
}
