/*
 * Click handler for a skin entry that makes that skin the adapter's selected one and rebinds every
 * row.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.brilabex.zangemadrese.data.model.SkinItem;

public final class SkinClickListener implements View.OnClickListener {
  public final SkinAdapter owner;
  public final SkinItem item;

  public SkinClickListener(SkinAdapter owner, SkinItem item) {
    this.owner = owner;
    this.item = item;
  }

  @Override

  public final void onClick(View view) {
    SkinAdapter owner = this.owner;
    SkinItem item = this.item;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    owner.setSelectedSkin(item);
    // A full refresh is used because the previously selected skin's row position is not known
    // here.
    owner.notifyDataSetChanged();
  }
}
