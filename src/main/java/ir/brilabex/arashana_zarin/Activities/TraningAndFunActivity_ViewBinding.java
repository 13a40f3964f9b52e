/*
 * Looks up the views of the training-and-fun screen inside a root view, stores them in the target
 * activity's fields, and attaches click listeners that forward to the target. The retry text calls
 * the no-argument onViewClicked(). The main, kind and month labels and the back image call
 * onViewClicked(View), so the target can branch on the clicked view's id. The constructor does all
 * its work at once, so it must run after the layout is inflated, and any missing id makes a
 * required lookup throw.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class TraningAndFunActivity_ViewBinding implements Unbinder {
    public TraningAndFunActivity_ViewBinding(final TraningAndFunActivity target, View source) {
        // The view is fetched once and used twice: it is cast into the field and it gets the click
        // listener. The description string only appears in the exception message when the id is
        // absent or holds a view of another type.
        View tryToConnectionView = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
        target.tryToConnection = Utils.castView(tryToConnectionView, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a double tap makes a single call.
        tryToConnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
        target.gradeLableTv = Utils.findRequiredViewAsType(source, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_Layout, "field 'waitLayout'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listIsEmptyTv = Utils.findRequiredViewAsType(source, R.id.listIsEmptyTv, "field 'listIsEmptyTv'", TextView.class);
        View mainLableView = Utils.findRequiredView(source, R.id.main_Lable_tv, "field 'mainLableTv' and method 'onViewClicked'");
        target.mainLableTv = Utils.castView(mainLableView, R.id.main_Lable_tv, "field 'mainLableTv'", TextView.class);
        mainLableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View kindLableView = Utils.findRequiredView(source, R.id.kind_Lable_tv, "field 'kindLableTv' and method 'onViewClicked'");
        target.kindLableTv = Utils.castView(kindLableView, R.id.kind_Lable_tv, "field 'kindLableTv'", TextView.class);
        kindLableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View monthLableView = Utils.findRequiredView(source, R.id.month_Lable_tv, "field 'monthLableTv' and method 'onViewClicked'");
        target.monthLableTv = Utils.castView(monthLableView, R.id.month_Lable_tv, "field 'monthLableTv'", TextView.class);
        monthLableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back image is not kept in a field; only its click listener is attached.
        Utils.findRequiredView(source, R.id.img_training_and_fun_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

  @Override
  public void unbind() {
  }
}
