/*
 * Click handler for a schedule row's bell control. It opens a dialog that lists the adapter's bell
 * names. A pick goes to BellSelectListener, which stores the chosen bell on the row's
 * TemporaryBookSchedule and refreshes that row. Cancel closes the dialog without a choice.
 */
package app.ui.adapter;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

public final class BellClickListener implements View.OnClickListener {
  public final View view;
  public final TemporaryScheduleAdapter owner;
  public final TemporaryBookSchedule item;
  public final int position;

  public BellClickListener(View view, TemporaryScheduleAdapter owner, TemporaryBookSchedule item, int position) {
    this.view = view;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override

  public final void onClick(View view) {
    View view2 = this.view;
    TemporaryScheduleAdapter owner = this.owner;
    TemporaryBookSchedule item = this.item;
    int position = this.position;
    Intrinsics.checkNotNullParameter(view2, "$this_with");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    // The captured row view, not the clicked view argument, supplies the dialog's context.
    AlertDialog.Builder builder = new AlertDialog.Builder(view2.getContext());

    builder.setTitle(R.string.bell);
    builder.setNegativeButton(R.string.cancel, null);
    String[] bellNames = owner.getBellNames();
        // The position is the one captured when this listener was built, and it is passed on for
        // the later single-row refresh.
        BellSelectListener bellSelectListener = new BellSelectListener(item, owner, position);

    // Show the bell names as a selectable list
    builder.setItems(bellNames, bellSelectListener);
      builder.show();
  }
}
