/*
 * Click handler for a book in DsvBookAdapter. It forwards the book and the holder's current
 * adapter position to the adapter's listener, and does nothing when no listener is set.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.adapter.ItemListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.brilabex.zangemadrese.data.model.BookItem;

public final class BookItemClickListener implements View.OnClickListener {
  public final DsvBookAdapter owner;
  public final BookItem item;
  public final DsvBookAdapter.DsvBookHolder holder;

  public BookItemClickListener(DsvBookAdapter owner, BookItem item, DsvBookAdapter.DsvBookHolder holder) {
    this.owner = owner;
    this.item = item;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    ItemListAdapter owner = this.owner;
    BookItem item = this.item;
    RecyclerView.ViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Function2 listener = owner.listener;
    if (listener != null) {
      // The position is read at click time, so it reflects moves since binding. It may be
      // RecyclerView.NO_POSITION if the holder is not bound to a row.
      listener.invoke(item, holder.getAdapterPosition());
    }
  }
}
