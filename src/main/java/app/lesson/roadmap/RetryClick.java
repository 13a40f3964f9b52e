package app.lesson.roadmap;

import android.view.View;

public final class RetryClick implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> retryAction;

    public RetryClick(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.retryAction = action;
    }
    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0<kotlin.Unit> retryAction = this.retryAction;
        int i = QuizListFragment.DEFAULT_INDEX;
        // Each tap invokes the stored action again. No state is kept here, so repeated taps
        // repeat the call.
        retryAction.invoke();
    }
}
