/*
 * Click handler for a schedule row's delete control. It asks for confirmation in a Yes/No dialog
 * and makes no change itself. Yes hands the work to DeleteConfirmListener, which removes the item.
 * No simply closes the dialog.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

public final class DeleteClickListener implements View.OnClickListener {
  public final View view;
  public final TemporaryScheduleAdapter owner;
  public final TemporaryBookSchedule item;
  public final RecyclerView.ViewHolder holder;

  public DeleteClickListener(View view, TemporaryScheduleAdapter owner, TemporaryBookSchedule item, RecyclerView.ViewHolder holder) {
    this.view = view;
    this.owner = owner;
    this.item = item;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    View view2 = this.view;
    TemporaryScheduleAdapter owner = this.owner;
    TemporaryBookSchedule item = this.item;
    // The holder, not a fixed position, is handed on. That way the row's position is read when Yes
    // is pressed, after any list changes made while the dialog was open.
    RecyclerView.ViewHolder  holder = this.holder;
    Intrinsics.checkNotNullParameter(view2, "$this_with");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    // The dialog takes its context from the captured row view.
    AlertDialog.Builder builder = new AlertDialog.Builder(view2.getContext());

    builder.setMessage(R.string.delete_book_schedule_question);
    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(owner, item, holder);

    builder.setPositiveButton(R.string.yes, deleteConfirmListener);
    builder.setNegativeButton(R.string.no, null);
    builder.show();
  }
}
