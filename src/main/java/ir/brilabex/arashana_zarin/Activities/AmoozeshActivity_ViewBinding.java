/*
 * Binds the views of the lesson screen to AmoozeshActivity's fields and routes their clicks to its
 * onViewClicked. The constructor looks up each view by ID in source; findRequiredView throws when
 * an ID is absent and the cast helpers throw when a view has another type, with the quoted text
 * naming the field or method in the error. Source must already contain the inflated layout, which
 * is why the activity builds this object right after setContentView. The retry view and each menu
 * card get a DebouncingOnClickListener, which drops taps that come too soon after the previous
 * click.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class AmoozeshActivity_ViewBinding implements Unbinder {

  public AmoozeshActivity_ViewBinding(final AmoozeshActivity target, View source) {
    // Reused for each view that also needs a click listener.
    View view;
    target.gradeLableTv = Utils.findRequiredViewAsType(source, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
    target.lessonRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'lessonRecycler'", RecyclerView.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_Layout, "field 'waitLayout'", LinearLayout.class);
    // The retry view both fills a field and forwards clicks, so it is looked up untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
    target.tryToConnection = Utils.castView(view, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
    target.listIsEmptyTv = Utils.findRequiredViewAsType(source, R.id.listIsEmptyTv, "field 'listIsEmptyTv'", TextView.class);
    // The education card is kept as a field for MenuNavigator.setActiveMenu and also forwards
    // clicks, though onViewClicked does nothing for it.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation' and method 'onViewClicked'");
    target.cardViewEducation = Utils.castView(view, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txvEducation = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_education, "field 'txvEducation'", TextView.class);
    target.imgEducation = Utils.findRequiredViewAsType(source, R.id.img_main_menu_education, "field 'imgEducation'", ImageView.class);
    // The remaining menu cards get listeners only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding keeps no references that need releasing.
  }
}
