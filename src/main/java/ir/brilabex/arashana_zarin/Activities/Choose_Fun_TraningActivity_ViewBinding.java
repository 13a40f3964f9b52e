/*
 * Connects the views of Choose_Fun_TraningActivity to its fields and sends taps to its
 * onViewClicked. The retry text, the six menu cards and the two category image buttons get
 * debouncing click listeners. The two layouts and the fun menu label and icon are only stored, so
 * the activity can change them later. Every lookup is required, so a layout missing any of these
 * ids throws when the activity builds this binding, before loadCategories can run.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class Choose_Fun_TraningActivity_ViewBinding implements Unbinder {
    public Choose_Fun_TraningActivity_ViewBinding(Choose_Fun_TraningActivity target, View source) {
        View view;
        // try_to_Connection is stored as tryToConnection and is also wired to onViewClicked, where
        // its id selects the retry branch.
        view = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
        target.tryToConnection = Utils.castView(view, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
        // Debouncing drops a quick repeated tap, so a double tap on retry starts one
        // loadCategories call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // errorConentionLayout and waitLayout get no listener; onCreate and loadCategories toggle
        // their visibility.
        target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_Layout, "field 'waitLayout'", LinearLayout.class);
        // The six menu cards use the same ids as in GiftActivity's binding. Each screen's
        // onViewClicked therefore switches on the same ids and sends them to MenuNavigator.
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation' and method 'onViewClicked'");
        target.cardViewEducation = Utils.castView(view, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "field 'cardViewExam' and method 'onViewClicked'");
        target.cardViewExam = Utils.castView(view, R.id.card_view_main_activity_menu_test, "field 'cardViewExam'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun' and method 'onViewClicked'");
        target.cardViewFun = Utils.castView(view, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift' and method 'onViewClicked'");
        target.cardViewGift = Utils.castView(view, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting' and method 'onViewClicked'");
        target.cardViewSetting = Utils.castView(view, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "field 'cardViewHome' and method 'onViewClicked'");
        target.cardViewHome = Utils.castView(view, R.id.card_view_main_activity_menu_home, "field 'cardViewHome'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // onCreate passes txvFun and imgFun with cardViewFun to MenuNavigator.highlightMenu, so
        // they must be bound before that call.
        target.txvFun = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_fun, "field 'txvFun'", TextView.class);
        target.imgFun = Utils.findRequiredViewAsType(source, R.id.img_main_menu_fun, "field 'imgFun'", ImageView.class);
        // The category buttons are not kept in fields and only get a listener; onViewClicked maps
        // their ids to category names.
        view = Utils.findRequiredView(source, R.id.img_KarDasti_btn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Zaban_Btn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

  @Override
  public void unbind() {
  }
}
