/*
 * Dialog button handler that finishes the stored MainActivity whenever the button it is attached
 * to is clicked; the dialog and button index it receives are not consulted.
 */
package app.menu;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ir.brilabex.zangemadrese.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public ExitDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    Activity this_ = this.activity;
    int i2 = MainActivity.INITIAL_INDEX;
    // A null stored activity makes this check throw before finish is reached.
    Intrinsics.checkNotNullParameter(this_, "this$0");
    this_.finish();
  }
}
