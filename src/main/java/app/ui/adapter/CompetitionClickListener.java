package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.adapter.ItemListAdapter;
import d.x.b.p_2;
import d.x.c.j_2;
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel;

/**
 * Click handler that forwards the competition item and the holder's position; without a listener
 * the click is ignored.
 */
public final class CompetitionClickListener implements View.OnClickListener {

  public final RoadMapAdapter2 owner;
  public final CompetitionsDataModel item;
  public final RoadMapAdapter2.RoadMapViewHolder holder;

  public CompetitionClickListener(RoadMapAdapter2 owner, CompetitionsDataModel item, RoadMapAdapter2.RoadMapViewHolder holder) {
    this.owner = owner;
    this.item = item;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    ItemListAdapter owner = this.owner;
    CompetitionsDataModel item = this.item;
    RecyclerView.z holder = this.holder;
    j_2.e(owner, "this$0");
    j_2.e(item, "$item");
    j_2.e(holder, "$holder");
    p_2 listener = owner.listener;
    if (listener != null) {
      // The position comes from the holder at click time, not from when the row was bound.
      listener.f(item, holder.f());
    }
  }
}
