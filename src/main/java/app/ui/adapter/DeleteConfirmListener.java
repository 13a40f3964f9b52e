/*
 * Carries out a confirmed deletion of a schedule row. It reports the item to the adapter's deleter
 * callback, removes it from the adapter's list, and tells the RecyclerView that one row went away.
 */
package app.ui.adapter;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
  public final TemporaryScheduleAdapter owner;
  public final TemporaryBookSchedule item;
  public final RecyclerView.ViewHolder  holder;

  public DeleteConfirmListener(TemporaryScheduleAdapter owner, TemporaryBookSchedule item, RecyclerView.ViewHolder  holder) {
    this.owner = owner;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TemporaryScheduleAdapter owner = this.owner;
    TemporaryBookSchedule item = this.item;
    RecyclerView.ViewHolder  holder = this.holder;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    // A holder that is no longer tied to a row reports NO_POSITION (-1). Returning then avoids
    // calling remove with -1.
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    // The deleter runs before the list change. The removal uses the live position, so position 3,
    // for example, removes items[3] and animates one row out there.
    owner.getDeleter().invoke(item);
    owner.items.remove(position);
    owner.notifyItemRangeRemoved(position, 1);
  }
}
