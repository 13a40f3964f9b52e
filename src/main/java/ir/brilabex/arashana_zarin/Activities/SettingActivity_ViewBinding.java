/*
 * Connects SettingActivity to its inflated layout. Each required view is found under `source` by
 * id, stored in the matching activity field where one exists, and given a listener that forwards
 * to `target.onViewClicked`. Sixteen views get listeners: the settings card, nine buttons that
 * have fields, and the five other menu cards and the Instagram button, which have none. Lookups
 * throw if an id is missing or has the wrong type, so the constructor must be called after a
 * layout containing all these ids is set.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

/**
 * Keeps no reference to the target or its views after construction; its whole effect lives in the
 * target's fields and the listeners on the views.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    View view;
    // Found once and reused for both the field cast and the listener. Although this card is
    // clickable, `onViewClicked` has no case for its id, so tapping it does nothing.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting' and method 'onViewClicked'");
    target.cardViewSetting = Utils.castView(view, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting'", CardView.class);
    // ButterKnife's debouncing listener drops taps that land before its shared flag is re-enabled
    // on the main thread, so a double tap here or on any other bound view runs `onViewClicked`
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The settings card's label and icon get no listener; they are bound only so `onCreate` can
    // pass them to `MenuNavigator.highlightMenuItem`.
    target.txvSetting = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_setting, "field 'txvSetting'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_main_menu_setting, "field 'imgSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_about_us, "field 'btnAboutUs' and method 'onViewClicked'");
    target.btnAboutUs = Utils.castView(view, R.id.btn_activity_setting_about_us, "field 'btnAboutUs'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = Utils.castView(view, R.id.btn_activity_setting_subscribe, "field 'btnSubscribe'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rate button's view is stored in `btnEmail`. `onViewClicked` matches it by the
    // `btn_activity_setting_rate` id, so the field name has no effect on which case runs.
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_rate, "field 'btnEmail' and method 'onViewClicked'");
    target.btnEmail = Utils.castView(view, R.id.btn_activity_setting_rate, "field 'btnEmail'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_messages, "field 'btnMessages' and method 'onViewClicked'");
    target.btnMessages = Utils.castView(view, R.id.btn_activity_setting_messages, "field 'btnMessages'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_activity_setting_phone, "field 'btnPhone'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_activity_setting_share, "field 'btnShare'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_telegram, "field 'btnTelegram' and method 'onViewClicked'");
    target.btnTelegram = Utils.castView(view, R.id.btn_activity_setting_telegram, "field 'btnTelegram'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_web, "field 'btnWeb' and method 'onViewClicked'");
    target.btnWeb = Utils.castView(view, R.id.btn_activity_setting_web, "field 'btnWeb'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_web_arash_ana, "field 'btnWebArashAna' and method 'onViewClicked'");
    target.btnWebArashAna = Utils.castView(view, R.id.btn_activity_setting_web_arash_ana, "field 'btnWebArashAna'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five other menu cards are looked up only to attach listeners; their clicks reach the
    // MenuNavigator cases in `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The Instagram button likewise has no field; its id leads to `openInstagram` in
    // `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.btn_activity_setting_insta, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Has no body, so after it is called the listeners stay on their views and the target's fields
   * stay set.
   */
  @Override
  public void unbind() {
  }
}
