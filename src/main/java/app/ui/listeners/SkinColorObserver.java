/*
 * Sets the window's status bar color to the primary color of each observed skin item.
 */
package app.ui.listeners;

import android.os.Build;

import ir.brilabex.zangemadrese.data.model.SkinItem;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

public final class SkinColorObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;

    @Override
    public final void onChanged(Object o) {
        final BaseActivity activity;
        activity = this.activity;
        SkinItem it = (SkinItem) o;
        // setStatusBarColor exists from API 21 onward, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(it.getPrimaryColor());
        }
    }

    public SkinColorObserver(BaseActivity activity) {
        this.activity = activity;
    }

}
