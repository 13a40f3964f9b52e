/*
 * Looks up every view StoreActivity needs in an already inflated hierarchy and stores each one in
 * the activity's fields, so the activity needs no findViewById calls of its own. All lookups
 * happen in one constructor pass. Plain fields use findRequiredViewAsType. The six menu cards are
 * fetched, cast and given a click listener that forwards to the activity's onViewClicked(View). A
 * missing id or a view of the wrong class stops the pass with an exception and leaves the later
 * fields unset, so the constructor must run after the activity's layout is set.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

/**
 * Binding object for StoreActivity; all of its work happens in the constructor, and it keeps no
 * reference to the target or to the views afterwards.
 */
public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * target must expose non-private fields with exactly these names and types; source must contain
   * every id listed below, because each lookup is required and none is optional.
   */
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    // Each lookup passes a readable field description that ButterKnife puts into the
    // IllegalStateException it throws when the id is absent, so the failure message names the
    // field that broke.
    target.btnKharidOfaalsazi = Utils.findRequiredViewAsType(source, R.id.btn_kharid_mahsol_o_faalsazi_activity_store, "field 'btnKharidOfaalsazi'", Button.class);
    target.btnKharidGhabli = Utils.findRequiredViewAsType(source, R.id.btn_kharid_ghabli_activity_store, "field 'btnKharidGhabli'", Button.class);
    target.btnKharidBaCode = Utils.findRequiredViewAsType(source, R.id.btn_kharid_ba_code_activity_store, "field 'btnKharidBaCode'", Button.class);
    target.btnKharidDars = Utils.findRequiredViewAsType(source, R.id.btn_kharid_dars_activity_store, "field 'btnKharidDars'", Button.class);
    target.btnKharidPackage = Utils.findRequiredViewAsType(source, R.id.btn_kharid_package_activity_store, "field 'btnKharidPackage'", Button.class);
    target.btnKharidAzmoon = Utils.findRequiredViewAsType(source, R.id.btn_kharid_azmoon_activity_store, "field 'btnKharidAzmoon'", Button.class);
    // The btnPay entries from here to the hedyeasemani pair are bound as LinearLayout containers,
    // each with its own ImageView; the class given must match the view's class in the layout or
    // the cast throws.
    target.btnPayMotaleat = Utils.findRequiredViewAsType(source, R.id.btn_pay_motaleat_activity_store, "field 'btnPayMotaleat'", LinearLayout.class);
    target.imgPayMotaleat = Utils.findRequiredViewAsType(source, R.id.img_pay_motaleat_activity_store, "field 'imgPayMotaleat'", ImageView.class);
    target.btnPayFarsi = Utils.findRequiredViewAsType(source, R.id.btn_pay_farsi_activity_store, "field 'btnPayFarsi'", LinearLayout.class);
    target.imgPayFarsi = Utils.findRequiredViewAsType(source, R.id.img_pay_farsi_activity_store, "field 'imgPayFarsi'", ImageView.class);
    target.btnPayRiazi = Utils.findRequiredViewAsType(source, R.id.btn_pay_riazi_activity_store, "field 'btnPayRiazi'", LinearLayout.class);
    target.imgPayRiazi = Utils.findRequiredViewAsType(source, R.id.img_pay_riazi_activity_store, "field 'imgPayRiazi'", ImageView.class);
    target.btnPayOlom = Utils.findRequiredViewAsType(source, R.id.btn_pay_olom_activity_store, "field 'btnPayOlom'", LinearLayout.class);
    target.imgPayOlom = Utils.findRequiredViewAsType(source, R.id.img_pay_olom_activity_store, "field 'imgPayOlom'", ImageView.class);
    target.btnPayNegaresh = Utils.findRequiredViewAsType(source, R.id.btn_pay_negaresh_activity_store, "field 'btnPayNegaresh'", LinearLayout.class);
    target.imgPayNegaresh = Utils.findRequiredViewAsType(source, R.id.img_pay_negaresh_activity_store, "field 'imgPayNegaresh'", ImageView.class);
    target.btnPayQuran = Utils.findRequiredViewAsType(source, R.id.btn_pay_quran_activity_store, "field 'btnPayQuran'", LinearLayout.class);
    target.imgPayQuran = Utils.findRequiredViewAsType(source, R.id.img_pay_quran_activity_store, "field 'imgPayQuran'", ImageView.class);
    target.btnPayHedyeAsemani = Utils.findRequiredViewAsType(source, R.id.btn_pay_hedyeasemani_activity_store, "field 'btnPayHedyeAsemani'", LinearLayout.class);
    target.imgPayHedyeAsemani = Utils.findRequiredViewAsType(source, R.id.img_pay_hedyeasemani_activity_store, "field 'imgPayHedyeAsemani'", ImageView.class);
    // factorCountVocher is bound to the layout_price_step_one container; the field name and the id
    // differ, so searching the code for one will not find the other.
    target.factorCountVocher = Utils.findRequiredViewAsType(source, R.id.layout_price_step_one, "field 'factorCountVocher'", RelativeLayout.class);
    target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
    target.tryToConnection = Utils.findRequiredViewAsType(source, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
    // These six btnPay fields are declared as ImageView rather than Button, and this class
    // attaches no listener to them, so any click handling on them has to be set by the activity.
    target.btnPayAval = Utils.findRequiredViewAsType(source, R.id.btn_pay_aval_activity_store, "field 'btnPayAval'", ImageView.class);
    target.btnPayDovom = Utils.findRequiredViewAsType(source, R.id.btn_pay_dovom_activity_store, "field 'btnPayDovom'", ImageView.class);
    target.btnPaySevom = Utils.findRequiredViewAsType(source, R.id.btn_pay_sevom_activity_store, "field 'btnPaySevom'", ImageView.class);
    target.btnPayCharom = Utils.findRequiredViewAsType(source, R.id.btn_pay_charom_activity_store, "field 'btnPayCharom'", ImageView.class);
    target.btnPayPanjom = Utils.findRequiredViewAsType(source, R.id.btn_pay_panjom_activity_store, "field 'btnPayPanjom'", ImageView.class);
    target.btnPaySheshom = Utils.findRequiredViewAsType(source, R.id.btn_pay_sheshom_activity_store, "field 'btnPaySheshom'", ImageView.class);
    target.imgBackStepOne = Utils.findRequiredViewAsType(source, R.id.back_layout_activity_store, "field 'imgBackStepOne'", ImageView.class);
    target.txvGift = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_gift, "field 'txvGift'", TextView.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_main_menu_gift, "field 'imgGift'", ImageView.class);
    // The StepOne, StepTwo and StepThree fields are all looked up in the same source, so every id
    // from each step must be in the one inflated hierarchy at construction time, whatever its
    // visibility.
    target.txvDescriptionStepOne = Utils.findRequiredViewAsType(source, R.id.txv_description_activity_store_step_one, "field 'txvDescriptionStepOne'", TextView.class);
    target.txvTotalPaymentStepOne = Utils.findRequiredViewAsType(source, R.id.txv_total_activity_store_step_one, "field 'txvTotalPaymentStepOne'", TextView.class);
    target.txvDesPriceStepOne = Utils.findRequiredViewAsType(source, R.id.txv_des_price_step_one, "field 'txvDesPriceStepOne'", TextView.class);
    target.txtTakdarsLevelStepOne = Utils.findRequiredViewAsType(source, R.id.text_dars_level_step_one, "field 'txtTakdarsLevelStepOne'", TextView.class);
    target.imgNextStepOne = Utils.findRequiredViewAsType(source, R.id.next_step1_tak, "field 'imgNextStepOne'", ImageView.class);
    target.classesPackageStepOne = Utils.findRequiredViewAsType(source, R.id.layout_classes_package_activity_store_step_one, "field 'classesPackageStepOne'", LinearLayout.class);
    target.classesTakdarsStepOne = Utils.findRequiredViewAsType(source, R.id.layout_classes_takdars_activity_store_step_one, "field 'classesTakdarsStepOne'", LinearLayout.class);
    target.txvTakdarsNoActiveLesson = Utils.findRequiredViewAsType(source, R.id.takdars_no_active_lesson, "field 'txvTakdarsNoActiveLesson'", TextView.class);
    target.txvDscStepTwo = Utils.findRequiredViewAsType(source, R.id.txv_description_vocher_layout_activity_store_step_two, "field 'txvDscStepTwo'", TextView.class);
    target.txvPriceStepTwo = Utils.findRequiredViewAsType(source, R.id.txv_price_vocher_layout_activity_store_step_two2, "field 'txvPriceStepTwo'", TextView.class);
    target.imgNextStepTwo = Utils.findRequiredViewAsType(source, R.id.next_step2_tak, "field 'imgNextStepTwo'", ImageView.class);
    target.imgBackStepTwo = Utils.findRequiredViewAsType(source, R.id.back_vocher_layout_activity_store_step_two, "field 'imgBackStepTwo'", ImageView.class);
    // edtCodeVocherStepTwo is the only EditText bound; no text listener is added here, so reading
    // the entered code is left to the activity.
    target.edtCodeVocherStepTwo = Utils.findRequiredViewAsType(source, R.id.edt_code_vocher_step_two, "field 'edtCodeVocherStepTwo'", EditText.class);
    target.btnCheckVocherStepTwo = Utils.findRequiredViewAsType(source, R.id.btn_check_vocher_step_two, "field 'btnCheckVocherStepTwo'", Button.class);
    target.txvDesStepThree = Utils.findRequiredViewAsType(source, R.id.txv_description_layout_activity_store_step_three, "field 'txvDesStepThree'", TextView.class);
    target.txvPriceStepThree = Utils.findRequiredViewAsType(source, R.id.txv_price_end_layout_activity_store_step_three2, "field 'txvPriceStepThree'", TextView.class);
    target.txvPriceVocherStepThree = Utils.findRequiredViewAsType(source, R.id.text_price_vocher_layout_step_three2, "field 'txvPriceVocherStepThree'", TextView.class);
    target.txvEndPriceStepThree = Utils.findRequiredViewAsType(source, R.id.text_end_priceـlayout_step_three2, "field 'txvEndPriceStepThree'", TextView.class);
    target.imgBackStepThree = Utils.findRequiredViewAsType(source, R.id.back_layout_activity_store_step_three, "field 'imgBackStepThree'", ImageView.class);
    target.btnKharidStepThree = Utils.findRequiredViewAsType(source, R.id.btn_kharid_step_three, "field 'btnKharidStepThree'", Button.class);
    // Each card is fetched untyped first because the same View is used twice: once cast into the
    // field and once to attach the click listener. The description names both the field and the
    // method, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation' and method 'onViewClicked'");
    target.cardViewEducation = Utils.castView(view, R.id.card_view_main_activity_menu_education, "field 'cardViewEducation'", CardView.class);
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread pass. Its enabled flag is shared by all such listeners, so a fast second tap on
    // this card or on any other card calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every card forwards the clicked view itself to the same method, so StoreActivity's
        // onViewClicked(View) has to tell the six cards apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reassigned for each card; the listeners capture only target and
    // receive the clicked view as p0, so the reuse does not affect listeners already attached.
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "field 'cardViewTest' and method 'onViewClicked'");
    target.cardViewTest = Utils.castView(view, R.id.card_view_main_activity_menu_test, "field 'cardViewTest'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun' and method 'onViewClicked'");
    target.cardViewFun = Utils.castView(view, R.id.card_view_main_activity_menu_fun, "field 'cardViewFun'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift' and method 'onViewClicked'");
    target.cardViewGift = Utils.castView(view, R.id.card_view_main_activity_menu_gift, "field 'cardViewGift'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting' and method 'onViewClicked'");
    target.cardViewSetting = Utils.castView(view, R.id.card_view_main_activity_menu_setting, "field 'cardViewSetting'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "field 'cardViewHome' and method 'onViewClicked'");
    target.cardViewHome = Utils.castView(view, R.id.card_view_main_activity_menu_home, "field 'cardViewHome'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The active-product RecyclerView is bound without an adapter or a layout manager; the
    // activity has to supply both before any rows can appear.
    target.recyclerViewActiveProduct = Utils.findRequiredViewAsType(source, R.id.recycler_active_product, "field 'recyclerViewActiveProduct'", RecyclerView.class);
    target.btnBackActiveProduct = Utils.findRequiredViewAsType(source, R.id.back_layout_active_product_activity_store, "field 'btnBackActiveProduct'", ImageView.class);
    // This is the last lookup, so it is set only if every earlier lookup and cast succeeded.
    target.txvNoActiveProduct = Utils.findRequiredViewAsType(source, R.id.no_active_product, "field 'txvNoActiveProduct'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
