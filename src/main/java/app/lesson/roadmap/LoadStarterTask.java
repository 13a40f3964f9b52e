package app.lesson.roadmap;

import android.view.View;

import ir.brilabex.zangemadrese.R$id;
import app.data.viewmodel.MenuViewModel;
import d.x.c.Intrinsics;

public final class LoadStarterTask implements Runnable {
    public final LessonsFragment owner;

    public LoadStarterTask(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        LessonsFragment owner = this.owner;
        int i = LessonsFragment.lessonIndex;
        Intrinsics.e(owner, "this$0");
        // Show loading and hide the content, empty and error panels, so a rerun starts from the
        // loading state whichever panel the last attempt left visible.
        View view = owner.I;
        View findViewById = view == null ? null : view.findViewById(R$id.loading_state_panel);
        Intrinsics.d(findViewById, "loading_state_panel");
        findViewById.setVisibility(0);
        View view2 = owner.I;
        View findViewById2 = view2 == null ? null : view2.findViewById(R$id.content_panel);
        Intrinsics.d(findViewById2, "content_panel");
        findViewById2.setVisibility(8);
        View view3 = owner.I;
        View findViewById3 = view3 == null ? null : view3.findViewById(R$id.empty_state_panel);
        Intrinsics.d(findViewById3, "empty_state_panel");
        findViewById3.setVisibility(8);
        View view4 = owner.I;
        View findViewById4 = view4 == null ? null : view4.findViewById(R$id.error_state_panel);
        Intrinsics.d(findViewById4, "error_state_panel");
        findViewById4.setVisibility(8);
        // The starter sub id must be set before this runs.
        String starterSubId = owner.getUserTapTrack().getStarterSubId();
        Intrinsics.c(starterSubId);
        ((MenuViewModel) owner.profileViewModel.getValue()).loadMenu(starterSubId).f(owner.I(), new BookListObserver(owner, starterSubId));
    }
}
