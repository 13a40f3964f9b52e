/*
 * Forwards each click on the view it is attached to into the owning questions bank fragment, so a
 * tap starts a fresh question load there.
 */
package app.content.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final QuestionsBankFragment owner;

    public FragmentClickListener(QuestionsBankFragment questionsBankFragment) {
        this.owner = questionsBankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionsBankFragment questionsBankFragment = this.owner;
        int initialState = QuestionsBankFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(questionsBankFragment, "this$0");
        // The loading itself lives in the fragment; this listener keeps nothing of its own beyond
        // the owner reference.
        questionsBankFragment.loadQuestions();
    }
}
