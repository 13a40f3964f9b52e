/*
 * Click handler for an answer choice that selects its index in the adapter. It redraws the
 * previously and newly selected rows, and clicking the current choice again does nothing.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

  public final AnswersAdapter owner;
  public final int index;

  public ToggleClickListener(AnswersAdapter owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override

  public final void onClick(View view) {
    AnswersAdapter owner = this.owner;
    int index = this.index;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    int i = owner.getSelectedIndex();
    if (i != index) {
      owner.setSelectedIndex(index);
      // A negative old index, meaning no earlier selection, skips redrawing an old row.
      if (i >= 0) {
        owner.notifyItemChanged(i);
      }
      owner.notifyItemChanged(owner.getSelectedIndex());
    }
  }
}
