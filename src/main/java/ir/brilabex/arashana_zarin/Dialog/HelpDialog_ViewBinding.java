/*
 * Connects a HelpDialog to its layout by filling the description field and attaching a debounced
 * click listener to the help button that forwards to onViewClicked.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class HelpDialog_ViewBinding implements Unbinder {
    public HelpDialog_ViewBinding(final HelpDialog target, View view) {
        // findRequiredViewAsType throws if the id is absent from the view tree or the view has
        // another type. The quoted text names the field in that error.
        target.txvDescription = (TextView) Utils.findRequiredViewAsType(view, R.id.txv_dialog_help_description, "field 'txvDescription'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.btn_dialog_help, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
