/*
 * Attaches MainActivity's fields and click handlers to the views of its inflated layout through
 * ButterKnife's Utils helpers. The constructor walks a fixed list of IDs once. Plain fields are
 * looked up and cast in a single call. Clickable views are fetched, optionally cast into a field,
 * and given a DebouncingOnClickListener that forwards the clicked View to the activity's shared
 * onViewClicked(View). Any missing ID or wrong widget type throws during construction.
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

import ir.brilabex.arashana_zarin.CustomView.GifImageView;
import ir.brilabex.arashana_zarin.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each anonymous listener captures target, so the views keep the activity referenced while the
   * listeners remain attached.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;

    // These image views, including the six grade buttons, are only stored. No listener is attached
    // to them in this class.
    target.trainingFun = Utils.findRequiredViewAsType(source, R.id.training_fun, "field 'trainingFun'", ImageView.class);
    target.boardLayout = Utils.findRequiredViewAsType(source, R.id.board_layout, "field 'boardLayout'", LinearLayout.class);
    target.gradeFourthBtn = Utils.findRequiredViewAsType(source, R.id.grade_Fourth_Btn, "field 'gradeFourthBtn'", ImageView.class);
    target.gradeThirdBtn = Utils.findRequiredViewAsType(source, R.id.grade_Third_Btn, "field 'gradeThirdBtn'", ImageView.class);
    target.gradeSecondBtn = Utils.findRequiredViewAsType(source, R.id.grade_Second_Btn, "field 'gradeSecondBtn'", ImageView.class);
    target.gradeFirthBtn = Utils.findRequiredViewAsType(source, R.id.grade_Firth_Btn, "field 'gradeFirthBtn'", ImageView.class);
    target.gradeFifthBtn = Utils.findRequiredViewAsType(source, R.id.grade_Fifth_Btn, "field 'gradeFifthBtn'", ImageView.class);
    target.gradeSixthBtn = Utils.findRequiredViewAsType(source, R.id.grade_Sixth_Btn, "field 'gradeSixthBtn'", ImageView.class);
    target.mainGiftBtn = Utils.findRequiredViewAsType(source, R.id.main_GiftBtn, "field 'mainGiftBtn'", ImageView.class);
    target.mainInfoBtn = Utils.findRequiredViewAsType(source, R.id.main_infoBtn, "field 'mainInfoBtn'", ImageView.class);
    target.mainCallToUsBtn = Utils.findRequiredViewAsType(source, R.id.main_CallToUsBtn, "field 'mainCallToUsBtn'", ImageView.class);
    target.mainImgWorld = Utils.findRequiredViewAsType(source, R.id.main_imgWorld, "field 'mainImgWorld'", ImageView.class);
    target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
    // The retry view shares onViewClicked(View) with every other clickable view here, so the
    // activity must branch on the View it is given.
    view = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
    target.tryToConnection = Utils.castView(view, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
    // Debouncing stops a burst of taps from invoking the handler more than once before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // GifImageView is this app's own view type. Because the cast checks against it, a plain
    // ImageView at these IDs makes the binding throw.
    target.mainGifGiftBtn = Utils.findRequiredViewAsType(source, R.id.main_gif_GiftBtn, "field 'mainGifGiftBtn'", GifImageView.class);
    target.mainGifInfoBtn = Utils.findRequiredViewAsType(source, R.id.main_gif_infoBtn, "field 'mainGifInfoBtn'", GifImageView.class);
    target.mainGifCallToUsBtn = Utils.findRequiredViewAsType(source, R.id.main_gif_CallToUsBtn, "field 'mainGifCallToUsBtn'", GifImageView.class);
    target.trainingFunGisBtn = Utils.findRequiredViewAsType(source, R.id.training_fun_GisBtn, "field 'trainingFunGisBtn'", GifImageView.class);
    // The six menu cards follow one pattern: find the View, cast it to CardView for the field,
    // then attach the listener to that same object.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation' and method 'onViewClicked'");
    target.cardViewEducation = Utils.castView(view, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "field 'cardViewExam' and method 'onViewClicked'");
    target.cardViewExam = Utils.castView(view, R.id.card_view_main_activity_menu_test, "field 'cardViewExam'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun' and method 'onViewClicked'");
    target.cardViewFun = Utils.castView(view, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift' and method 'onViewClicked'");
    target.cardViewGift = Utils.castView(view, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting' and method 'onViewClicked'");
    target.cardViewSetting = Utils.castView(view, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "field 'cardViewHome' and method 'onViewClicked'");
    target.cardViewHome = Utils.castView(view, R.id.card_view_main_activity_menu_home, "field 'cardViewHome'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The home icon and label are stored without listeners.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_main_menu_home, "field 'imgHome'", ImageView.class);
    target.txvHome = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_home, "field 'txvHome'", TextView.class);
    // The last three views are listener-only and have no field, so the activity reaches them only
    // through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_main_continue_lesson, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_which_class, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main_play, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Empty: calling unbind() leaves every field set and every listener attached.
   */
  @Override
  public void unbind() {
  }
}
