package app.menu;

import androidx.appcompat.app.AlertController;

import kotlin.jvm.internal.Intrinsics;

import h.b.a.f_2;
import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.MainActivity;
import ir.brilabex.zangemadrese.data.model.Profile;

import app.ads2.NetworkUtils;
import k.f.b.f.q.d_2;

/**
 * Observer that ignores the profile value and only checks the network, blocking use with a dialog
 * when it is limited.
 */
public final class ProfileObserver implements Observer {
  public final MainActivity activity;

  public ProfileObserver(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    MainActivity this_ = this.activity;
    Profile profile = (Profile) obj;
    int i = MainActivity.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    // Both conditions must hold; a limited state on a non-prefixed network shows nothing.
    if (NetworkUtils.isPrefixedMobile(this_) && NetworkUtils.getNetworkState(this_).limited) {
      // Non-cancelable dialog whose button closes the activity
      f_2.a builder = new f_2.a(this_);

      builder.a(R.string.wifi_limited_message);
      AlertController.b params = builder.a;
      params.m = false;
      ExitDialogListener exitDialogListener = new ExitDialogListener(this_);
      builder.setPositiveButton(R.string.ok, exitDialogListener);
      d_2.k3(builder);
    }
  }
}
