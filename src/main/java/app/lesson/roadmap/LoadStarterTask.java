/*
 * Restarts loading of the starter lesson menu. It puts the screen into its loading state by hiding
 * the content, empty and error panels, then requests the menu for the current starter sub-id and
 * hands the result to a BookListObserver.
 */
package app.lesson.roadmap;

import android.view.View;

import ir.brilabex.zangemadrese.R$id;
import app.data.viewmodel.MenuViewModel;

public final class LoadStarterTask implements Runnable {
    public final LessonsFragment owner;

    public LoadStarterTask(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        LessonsFragment owner = this.owner;
        int i = LessonsFragment.lessonIndex;
        View view = owner.getView();
        View findViewById = view == null ? null : view.findViewById(R$id.loading_state_panel);
        // Visibility 0 is VISIBLE and 8 is GONE, so only the loading panel stays shown until the
        // observer changes the panels.
        findViewById.setVisibility(0);
        View view2 = owner.getView();
        View findViewById2 = view2 == null ? null : view2.findViewById(R$id.content_panel);
        findViewById2.setVisibility(8);
        View view3 = owner.getView();
        View findViewById3 = view3 == null ? null : view3.findViewById(R$id.empty_state_panel);
        findViewById3.setVisibility(8);
        View view4 = owner.getView();
        View findViewById4 = view4 == null ? null : view4.findViewById(R$id.error_state_panel);
        findViewById4.setVisibility(8);
        String starterSubId = owner.getUserTapTrack().getStarterSubId();
        // The observation is bound to the fragment's view lifecycle owner rather than to the
        // fragment itself, and the same sub-id is passed on to the observer.
        owner.getProfileViewModel().loadMenu(starterSubId).observe(owner.getViewLifecycleOwner(), new BookListObserver(owner, starterSubId));
    }
}
