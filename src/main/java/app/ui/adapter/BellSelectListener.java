/*
 * Handles a pick from the bell list dialog by storing a one-based bell number on the schedule item
 * and redrawing that item's row. For example, tapping the third name (index 2) stores bell 3.
 */
package app.ui.adapter;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

public final class BellSelectListener implements DialogInterface.OnClickListener {
  public final TemporaryBookSchedule item;
  public final TemporaryScheduleAdapter owner;
  public final int position;

  public BellSelectListener(TemporaryBookSchedule item, TemporaryScheduleAdapter owner, int position) {
    this.item = item;
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TemporaryBookSchedule item = this.item;
    RecyclerView.Adapter owner = this.owner;
    int position = this.position;
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // Bell numbers start at 1
    item.setBellNumber(i + 1);
    // Only the one row at the captured position is refreshed, so the new bell shows without
    // rebinding the whole list.
    owner.notifyItemRangeChanged(position, 1);
  }
}
