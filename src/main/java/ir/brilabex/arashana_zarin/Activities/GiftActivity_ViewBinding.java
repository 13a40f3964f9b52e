/*
 * Connects the six menu cards, the gift label and icon, and the back image of GiftActivity's
 * layout to its fields and to its onViewClicked. The cards and the back image get debouncing
 * listeners that pass the tapped view on, so one switch on the view id handles them all. The label
 * and icon are only stored for highlightMenu. Each lookup is required, so a missing id or a wrong
 * view type throws while the activity is being created.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class GiftActivity_ViewBinding implements Unbinder {
    /**
     * Views are found under source, the window's decor view, so setContentView must already have
     * run.
     */
    public GiftActivity_ViewBinding(GiftActivity target, View source) {
        View view;
        // findRequiredView throws with this description when the id is absent. castView then
        // throws if the view is not a CardView.
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation' and method 'onViewClicked'");
        target.cardViewEducation = Utils.castView(view, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation'", CardView.class);
        // The debouncing listener ignores a tap that comes right after another bound tap, so a
        // quick double tap on a menu card opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "field 'cardViewTest' and method 'onViewClicked'");
        target.cardViewTest = Utils.castView(view, R.id.card_view_main_activity_menu_test, "field 'cardViewTest'", CardView.class);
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
        // The gift card is bound and wired like the others, so it keeps a listener even though
        // onViewClicked does nothing for its id.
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
        // txvGift and imgGift get no listener; they are only read by MenuNavigator.highlightMenu.
        target.txvGift = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_gift, "field 'txvGift'", TextView.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_main_menu_gift, "field 'imgGift'", ImageView.class);
        // The back image is not stored in a field; only its listener is set, and its id makes
        // onViewClicked call finish.
        view = Utils.findRequiredView(source, R.id.img_back_gift, "method 'onViewClicked'");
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
