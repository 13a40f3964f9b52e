/*
 * Click handler for a purchase adapter row. It moves the adapter's single selection to the clicked
 * row and redraws only the old and new rows.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
  public final PurchaseAdapter owner;
  public final PurchaseAdapter.PurchaseViewHolder holder;

  public TabClickListener(PurchaseAdapter owner, PurchaseAdapter.PurchaseViewHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    PurchaseAdapter owner = this.owner;
    RecyclerView.ViewHolder  holder = this.holder;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    int i = holder.getAdapterPosition();
    int i2 = owner.getSelectedPosition();
    // Clicking the row that is already selected does nothing. Otherwise, moving from 0 to 2, for
    // example, refreshes row 0 and then row 2.
    if (i != i2) {
      owner.setSelectedPosition(i);
      owner.notifyItemChanged(i2);
      owner.notifyItemRangeChanged(owner.getSelectedPosition(), 1);
    }
  }
}
