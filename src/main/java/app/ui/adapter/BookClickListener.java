/*
 * Click handler for a book row in CircleBookAdapter. It moves the adapter's single selection to
 * the clicked row. It then reports the book and the position captured at construction to the
 * adapter's optional listener callback.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ir.brilabex.zangemadrese.data.model.BookItem;

public final class BookClickListener implements View.OnClickListener {
  public final CircleBookAdapter owner;
  public final CircleBookAdapter.CircleBookHolder holder;
  public final BookItem item;
  public final int position;

  public BookClickListener(CircleBookAdapter owner, CircleBookAdapter.CircleBookHolder holder, BookItem item, int position) {
    this.owner = owner;
    this.holder = holder;
    this.item = item;
    this.position = position;
  }

  @Override

  public final void onClick(View view) {
    CircleBookAdapter owner = this.owner;
    RecyclerView.ViewHolder holder = this.holder;
    BookItem item = this.item;
    int position = this.position;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(item, "$item");
    // Move the selection to this row and refresh the old and new rows
    int i = holder.getAdapterPosition();
    int i2 = owner.getSelectedPosition();
    if (i != i2) {
      owner.setSelectedPosition(i);
      // Redraws the previously selected row so it loses its selected look. Moving from row 2 to
      // row 5, for example, refreshes row 2 and then row 5.
      owner.notifyItemChanged(i2);
      owner.notifyItemChanged(owner.getSelectedPosition());
    }
    // With no listener set, the click only changes the selection.
    Function2 listener = owner.listener;
    if (listener != null) {
      listener.invoke(item, position);
    }
  }
}
