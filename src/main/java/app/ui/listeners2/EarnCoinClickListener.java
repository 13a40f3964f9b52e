/*
 * Starts EarnCoinActivity on click, building and launching the intent from the toolbar's context.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

public final class EarnCoinClickListener implements View.OnClickListener {
    public final SimpleToolbar toolbar;

    public EarnCoinClickListener(SimpleToolbar simpleToolbar) {
        this.toolbar = simpleToolbar;
    }

    @Override
    public final void onClick(View view) {
        SimpleToolbar toolbar = this.toolbar;
        int mode = SimpleToolbar.NONE;
        // The context comes from the held toolbar, so the clicked view passed to onClick is not
        // used.
        Context context = toolbar.getContext();
        context.startActivity(new Intent(context, EarnCoinActivity.class));
    }
}
