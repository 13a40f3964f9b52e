/*
 * Click handler for a road map row. It passes the RoadMapItem and the position given at
 * construction to the adapter's listener, if one is set.
 */
package app.ui.adapter;

import android.view.View;

import app.fragment.adapter.ItemListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;

public final class RoadMapItemClickListener implements View.OnClickListener {
  public final RoadMapAdapter owner;
  public final RoadMapItem item;
  public final int position;

  public RoadMapItemClickListener(RoadMapAdapter owner, RoadMapItem item, int position) {
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override

  public final void onClick(View view) {
    ItemListAdapter owner = this.owner;
    RoadMapItem item = this.item;
    int position = this.position;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Function2 listener = owner.listener;
    if (listener != null) {
      // The position is the constructor value; it is not re-read from a holder at click time.
      listener.invoke(item, position);
    }
  }
}
