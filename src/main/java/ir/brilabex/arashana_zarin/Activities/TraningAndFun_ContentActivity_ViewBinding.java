/*
 * Binds the views of the category content layout into TraningAndFun_ContentActivity's fields and
 * attaches click listeners that forward to it; that activity's onCreate constructs this right
 * after setContentView. The retry text calls onViewClicked(). The grade, main, kind and month
 * labels and the back image call onViewClicked(View), which acts only on the back image's id.
 * Every lookup is required, so a layout that lacks one of these ids or holds a view of another
 * type makes the constructor throw.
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

public class TraningAndFun_ContentActivity_ViewBinding implements Unbinder {
    public TraningAndFun_ContentActivity_ViewBinding(final TraningAndFun_ContentActivity target, View source) {
        View tryToConnectionView = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
        target.tryToConnection = Utils.castView(tryToConnectionView, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
        // Debouncing ignores further clicks on debounced views until the main thread runs a posted
        // re-enable, so a double tap starts a single load.
        tryToConnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
        // The grade label is clickable too, but its id matches no case in onViewClicked(View), so
        // a click on it does nothing.
        View gradeLableView = Utils.findRequiredView(source, R.id.grade_Lable_tv, "field 'gradeLableTv' and method 'onViewClicked'");
        target.gradeLableTv = Utils.castView(gradeLableView, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
        gradeLableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The wait, recycler and empty-list views get no listeners; loadContent only toggles their
        // visibility or sets the adapter and layout manager.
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
        // The back image is bound only for its click. Its id is the one onViewClicked(View) acts
        // on, finishing the activity.
        Utils.findRequiredView(source, R.id.img_training_and_fun_content_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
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
