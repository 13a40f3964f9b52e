/*
 * Click handler for a competition row in RoadMapAdapter2. It passes the CompetitionsDataModel and
 * the holder's current adapter position to the adapter's listener when one is set, and otherwise
 * ignores the click.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.adapter.ItemListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel;

public final class CompetitionClickListener implements View.OnClickListener {

  public final RoadMapAdapter2 owner;
  public final CompetitionsDataModel item;
  public final RoadMapAdapter2.CompetitionViewHolder holder;

  public CompetitionClickListener(RoadMapAdapter2 owner, CompetitionsDataModel item, RoadMapAdapter2.CompetitionViewHolder holder) {
    this.owner = owner;
    this.item = item;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    // The owner is read through its ItemListAdapter supertype to reach the shared listener field.
    ItemListAdapter owner = this.owner;
    CompetitionsDataModel item = this.item;
    RecyclerView.ViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Function2 listener = owner.listener;
    if (listener != null) {
      // The position comes from the holder at click time, so it may be RecyclerView.NO_POSITION
      // while the row is not bound.
      listener.invoke(item, holder.getAdapterPosition());
    }
  }
}
