/*
 * Observer that reacts to each profile update by checking the device's network. When NetworkUtils
 * reports a prefixed mobile and the current connection is mobile data, it shows an alert that
 * cannot be dismissed by back or outside taps. The alert's only button is wired to
 * ExitDialogListener, so pressing OK closes the activity.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.MainActivity;
import ir.brilabex.zangemadrese.data.model.Profile;

import app.ads2.NetworkUtils;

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
    // The network state is queried only when the first check is true, because && stops after a
    // false operand.
    if (NetworkUtils.isPrefixedMobile(this_) && NetworkUtils.getNetworkState(this_).isMobileData()) {
      // Non-cancelable dialog whose button closes the activity
      AlertDialog.Builder builder = new AlertDialog.Builder(this_);

      builder.setMessage(R.string.wifi_limited_message);
      builder.setCancelable(false);
      ExitDialogListener exitDialogListener = new ExitDialogListener(this_);
      builder.setPositiveButton(R.string.ok, exitDialogListener);
      builder.show();
    }
  }
}
