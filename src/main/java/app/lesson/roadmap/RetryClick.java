package app.lesson.roadmap;

import android.view.View;

public final class RetryClick implements View.OnClickListener {
    public final d.x.b.a retryAction;

    public RetryClick(d.x.b.a action) {
        this.retryAction = action;
    }
    @Override
    public final void onClick(View view) {
        d.x.b.a retryAction = this.retryAction;
        int i = QuizListFragment.DEFAULT_INDEX;
        d.x.c.Intrinsics.e(retryAction, "$trier");
        // Each tap calls c on the stored action again. No state is kept here, so repeated taps
        // repeat the call.
        retryAction.c();
    }
}
