package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab click handler that moves the selected tab and refreshes the old and new tabs.
 */
public final class TabClickListener implements View.OnClickListener {
  public final ProfileViewModel owner;
  public final ProfileViewModel.TabViewHolder holder;

  public TabClickListener(ProfileViewModel owner, ProfileViewModel.TabViewHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override

  public final void onClick(View view) {
    ProfileViewModel owner = this.owner;
    RecyclerView.z  holder = this.holder;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    int i = holder.f();
    int i2 = owner.selectedTab;
    // Clicking the current tab changes nothing.
    if (i != i2) {
      owner.selectedTab = i;
      owner.f(i2);
      // Refreshes one item starting at the newly selected tab.
      owner.a_4.c(owner.selectedTab, 1);
    }
  }
}
