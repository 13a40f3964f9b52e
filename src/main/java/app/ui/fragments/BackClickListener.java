/*
 * Applies the skin chosen in a SkinAdapter and then leaves the theme screen. The click reads the
 * adapter's selection at click time and hands it to SkinManager before asking the hosting activity
 * to go back, so the skin is stored before the screen closes.
 */
package app.ui.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.skin.SkinManager;
import app.ui.adapter.SkinAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SkinAdapter skinAdapter;
    public final ChangeThemeFragment fragment;

    public BackClickListener(SkinAdapter skinAdapter, ChangeThemeFragment changeThemeFragment) {
        this.skinAdapter = skinAdapter;
        this.fragment = changeThemeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SkinAdapter skinAdapter = this.skinAdapter;
        ChangeThemeFragment changeThemeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(skinAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(changeThemeFragment, "this$0");
        SkinManager.INSTANCE.selectSkin(skinAdapter.getSelectedSkin());
        ComponentActivity activity = changeThemeFragment.getActivity();
        // With no attached activity the skin is still selected, but no back navigation happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
