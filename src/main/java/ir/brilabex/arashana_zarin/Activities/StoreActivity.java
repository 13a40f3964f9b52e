/*
 * Runs a multi-step store screen where the user buys either single subject lessons or whole-grade
 * packages. A voucher code can be checked by the server, and the purchase then ends either in
 * activation through the server or in a ZarinPal payment request. onCreate binds the views, asks
 * for a class level if none is saved, and calls loadProducts; its response replaces the lessons
 * list that hasPurchase searches to decide which pay buttons appear. Choices pass between steps in
 * fields set by click handlers and checkVoucher: alreadyUsed, subjectKey, packageIndex,
 * errorMessage, gradeCode, defaultPrice, activeCount and flagTwo. The static appContext and
 * configHelper must be assigned in onCreate first, because the static startPayment and several
 * callbacks read them directly.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.core.data.adapter.ProductAdapter;
import app.core.data.model.Lesson;
import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import com.squareup.picasso.Picasso;
import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener;
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener;
import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.Dialog.WhichClassDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.G;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import ir.brilabex.arashana_zarin.other.billing.BillingResult;
import ir.brilabex.arashana_zarin.other.billing.Inventory;
import ir.brilabex.arashana_zarin.other.billing.Purchase;


import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps every purchase step in one screen and moves between steps only by toggling visibility.
 * contentLayout is the start, layoutOne chooses lesson or package mode, layoutTwo picks an item,
 * layoutVoucher takes a voucher code, activationLayout shows the price summary, and
 * layoutActiveProduct shows the list built by loadProducts. Each handler that shows a step also
 * hides the step it came from. A new step therefore needs matching changes in both the forward and
 * back handlers around it, or two steps end up visible at once.
 */
public class StoreActivity extends AppCompatActivity {
    //region variables
    /**
     * Static, so one value is shared by every StoreActivity instance and stays referenced after
     * the activity finishes.
     * Static and read by startPayment with no null check, so it must be assigned before any
     * payment starts; a Context held here outlives the activity that set it.
     * Static so refreshPayButtons can pass it to every image request. It must be assigned before
     * that method runs.
     * This is static, so it is shared by all instances of the activity. It must be assigned before
     * loadProducts is called, because both the progress dialog and the adapter are built on it.
     */
    public static Context appContext;
    /**
     * Static, so the dialog stays reachable after the activity that made it is gone. Only the
     * instance startPayment assigns it, when the session is not logged in; other places in this
     * class that show a RegisterDialog create a local one instead.
     */
    public static RegisterDialog registerDialog;
    /**
     * Static handle to the class-level button, assigned in onCreate after setContentView. onCreate
     * sets its text from SessionManager.classLevel when a level is saved, or to a bare prefix when
     * none is. Because the field is static, the latest activity to run onCreate overwrites it.
     */
    public static Button chooseClassButton;
    /**
     * Shared by all instances. It must be non-null before refreshPayButtons runs, because that
     * method's first step calls refresh() on it.
     * configHelper is shared by every instance. It must be assigned before setPurchaseText runs
     * with alreadyUsed true, and before a token response arrives; otherwise the call throws
     * NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    static SessionManager configHelper;
    /**
     * Static product code for the item being bought, shared with the static payment path. The
     * lesson buttons set it from SessionManager.classLevel, and setGradeCode sets it from
     * packageIndex and defaultPrice. fetchFactorToken and setGradeCode read it back. While it is
     * still empty, openLessonByCode matches no case and starts no payment.
     */
    public static String gradeCode = "";
    /**
     * Checked for null by the inventory listener and onDestroy, and called in onActivityResult
     * inside a try that catches any exception. onDestroy sets it back to null after dispose, which
     * makes a late inventory callback return early.
     */
    public BillingHelper billingHelper;
    /**
     * Voucher discount in percent, kept as a String. checkVoucher resets it to "0" and then sets
     * it from the server's percent or from the amount it derives. setGradeCode compares it with
     * "0", "50", "20" and "30" to choose a discounted package code, and activateCode treats "100"
     * as fully covered.
     */
    String defaultPrice = "0";
    /**
     * Set by each lesson card's click handler to one of riazi, olom, farsi, motaleat, hedye, quran
     * or negaresh. setPurchaseText reads it to build the lesson title, and activateCode reads it
     * to pick the flag to set. It stays empty until a lesson card is clicked, and then the lesson
     * title part is empty too.
     */
    String subjectKey = "";
    /**
     * Despite its name, it holds the voucher code most recently typed and submitted by the
     * check-voucher button. It is kept apart from the hasPurchase parameter of the same name.
     */
    String categoryName;
    /**
     * Panel shown by updateNetworkViews while NetworkUtil reports no connection; contentLayout and
     * bottomView are hidden while it shows.
     */
    LinearLayout errorConentionLayout;
    /**
     * Retry control; its click listener in onCreate calls updateNetworkViews again, so the screen
     * only refreshes its online state when tapped.
     */
    TextView tryToConnection;
    /**
     * Of these cards, only cardViewGift is used in this class: onCreate passes it with txvGift and
     * imgGift to MenuNavigator.setupGift.
     */
    CardView cardViewHome, cardViewEducation, cardViewSetting, cardViewTest, cardViewFun, cardViewGift;


    //takdrs
    TextView txtTakdarsLevelStepOne, txvTakdarsNoActiveLesson, txvDescriptionStepOne;
    /**
     * imgNextStepOne is disabled whenever no item is left to buy, by refreshPayButtons,
     * updatePurchaseButtons or the btnKharidDars handler, and enabled again when at least one item
     * is available.
     */
    ImageView imgBackStepOne, imgNextStepOne;
    /**
     * classesTakdarsStepOne holds the seven lesson cards and classesPackageStepOne holds the six
     * grade-package images; only one of them is visible at a time, according to the mode.
     */
    LinearLayout classesTakdarsStepOne, classesPackageStepOne;
    /**
     * Included bottom part of the screen, hidden while the user is inside the purchase steps and
     * shown again by imgBackStepOne, updateNetworkViews and a successful lesson activation.
     */
    View bottomView;
    /**
     * Shows the fixed price text for the current mode, set by the btnKharidDars and
     * btnKharidPackage handlers.
     */
    TextView txvTotalPaymentStepOne;

    //takdrs-one
    Button btnKharidDars, btnKharidPackage;
    /**
     * One image per grade package. Each click calls highlightGrade with the numbers 1 to 6, which
     * swaps in a highlighted image and records packageIndex.
     */
    ImageView btnPayAval, btnPayDovom, btnPayCharom, btnPaySheshom, btnPayPanjom, btnPaySevom;
    /**
     * The seven lesson cards. resetPaymentLayout clears their borders and gives the clicked one a
     * 2-pixel border; refreshPayButtons shows or hides each card for the user's grade.
     */
    LinearLayout btnPayOlom, btnPayQuran, btnPayMotaleat, btnPayHedyeAsemani, btnPayRiazi, btnPayFarsi, btnPayNegaresh;
    /**
     * Images inside the lesson cards, filled by Picasso in refreshPayButtons with a drawable shown
     * while loading and on error.
     */
    ImageView imgPayOlom, imgPayQuran, imgPayMotaleat, imgPayHedyeAsemani, imgPayRiazi, imgPayFarsi, imgPayNegaresh;
    /**
     * Voucher code input. It is read both when the code is checked and, later, when
     * btnKharidStepThree sends the code to activateCode.
     */
    EditText edtCodeVocherStepTwo;

    //activity layout
    LinearLayout contentStepOne, contentStepTwo, contentStepThree, activationLayout, layoutVoucher, layoutActiveProduct;
    /**
     * The starting panel. It is hidden while a purchase step, the product list or the offline
     * panel is shown, and restored by updateNetworkViews, btnBackActiveProduct and a successful
     * lesson activation.
     */
    LinearLayout contentLayout;
    /**
     * Panel for choosing the lesson or package mode, opened by btnKharidOfaalsazi and by
     * imgBackStepOne.
     */
    LinearLayout layoutOne;
    /**
     * Item-picking panel, hidden at the end of onCreate and opened by the two mode buttons.
     */
    LinearLayout layoutTwo;

    //takdars-step-two
    RelativeLayout factorCountVocher;
    /**
     * Back and next arrows of the voucher step; next goes to the price summary with no discount
     * applied.
     */
    ImageView imgBackStepTwo, imgNextStepTwo;
    /**
     * txvDscStepTwo gets the purchase title from setPurchaseText and txvPriceStepTwo the
     * undiscounted price; txvGift goes to MenuNavigator.setupGift.
     */
    TextView txvDscStepTwo, txvPriceStepTwo, txvGift;
    /**
     * Step-two and step-three buttons; btnKharidStepThree chooses between activation, a lesson
     * payment and a package payment.
     */
    Button btnCheckVocherStepTwo, btnKharidGhabli, btnKharidAzmoon, btnKharidOfaalsazi, btnKharidBaCode, btnKharidStepThree;

    //takdars-step-three
    TextView txvEndPriceStepThree, txvPriceVocherStepThree, txvPriceStepThree, txvDesStepThree, txvDesPriceStepOne;
    ImageView imgBackStepThree;

    //take active product
    ImageView btnBackActiveProduct;
    /**
     * List of the user's products, filled with a ProductAdapter over lessons by loadProducts.
     */
    RecyclerView recyclerViewActiveProduct;
    /**
     * Shown instead of the recycler when loadProducts ends with no lessons or fails to parse.
     */
    TextView txvNoActiveProduct;


    //gift
    ImageView imgGift;
    /**
     * Discount in toman set by checkVoucher, reset to 0 on each response. activateCode treats
     * 15000 as a fully covered lesson, for example a percent of 100 on 15000 or an amount of
     * 150000 divided by 10.
     */
    int activeCount = 0;
    /**
     * Becomes true in resetPaymentLayout when a lesson card is clicked. imgNextStepOne requires it
     * in lesson mode before moving on to the voucher step.
     */
    Boolean isLoading = false;
    /**
     * True once checkVoucher has accepted a code. btnKharidStepThree then activates the code
     * instead of paying, and fetchFactorToken skips starting a payment while it is true.
     */
    Boolean flagTwo = false;
    /**
     * Selected grade package, 0 when none is selected and 1 to 6 after highlightGrade.
     * setPurchaseText, setGradeCode and activateCode read it.
     */
    int packageIndex = 0;

    /**
     * Replaced by each loadProducts response with the server products plus the pending-item
     * entries. hasPurchase scans this list, so every purchase check sees an empty list until the
     * first response arrives.
     */
    ArrayList<Lesson> lessons = new ArrayList<>();
    /**
     * Product codes found by the inventory listener, rebuilt on each query. loadProducts appends
     * one extra Lesson entry for each code.
     */
    ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Mode flag: true after btnKharidDars (lesson mode) and false after btnKharidPackage (package
     * mode). It is also passed to hasPurchase as its fullBook argument.
     */
    Boolean alreadyUsed = false;
    /**
     * Despite its name, it holds the ApiClient value for the chosen subject and class level, or
     * for the chosen package. It is sent as a path segment by requestFactorToken and
     * fetchFactorToken.
     */
    String errorMessage = "";

    // Not read by any method.
    View rootView;
    ArrayList<String> observableArrayList;
    String value;
    Boolean state;
    ArrayList<String> items;
    //endregion

    public StoreActivity() {
        // ------------------------------------------------------------------------------
        // P U R C H A S E   L I S T E N E R
        // ------------------------------------------------------------------------------
        new BillingHelper.PurchaseFinishedListener() {
            // Shows a toast for a finished purchase and records the product code through
            // SessionManager.setPurchased. The second argument is false for single-subject codes
            // and true for whole-grade and discounted package codes. The SKU is compared with each
            // literal in turn, so a code not listed here shows nothing and records nothing.
            // appContext must already be set, since it is used to build the SessionManager and the
            // toasts.
            @Override
            public void onPurchaseFinished(BillingResult result, Purchase purchase) {
                // Built before the failure check, so configHelper is replaced even when the
                // purchase failed.
                configHelper = new SessionManager(appContext);

                // On failure the result is logged and a short toast is shown. It returns before
                // any SKU check, so purchase is not read on this path.
                if (result.isFailure()) {
                    Log.d("TrivialDriveCafeBazaar", "Error purchasing: " + result);
                    Toast.makeText(appContext, "\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0645\u0648\u0641\u0642", Toast.LENGTH_SHORT).show();


                    return;
                } else if (purchase.getSku().equals("zm_one_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_riazi", false);

                } else if (purchase.getSku().equals("zm_two_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_riazi", false);

                } else if (purchase.getSku().equals("zm_three_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_riazi", false);

                } else if (purchase.getSku().equals("zm_four_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_riazi", false);

                } else if (purchase.getSku().equals("zm_five_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_riazi", false);

                } else if (purchase.getSku().equals("zm_six_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_riazi", false);

                } else if (purchase.getSku().equals("zm_avval")) {
                    Toast.makeText(appContext, "پکیج کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval", true);

                } else if (purchase.getSku().equals("zm_dovvom")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom", true);

                } else if (purchase.getSku().equals("zm_sevvom")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom", true);

                } else if (purchase.getSku().equals("zm_chaharom")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom", true);

                } else if (purchase.getSku().equals("zm_panjom")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom", true);

                } else if (purchase.getSku().equals("zm_sheshom")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom", true);

                } else if (purchase.getSku().equals("zm_avval_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off50", true);

                } else if (purchase.getSku().equals("zm_dovvom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off50", true);

                } else if (purchase.getSku().equals("zm_sevvom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off50", true);

                } else if (purchase.getSku().equals("zm_chaharom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off50", true);

                } else if (purchase.getSku().equals("zm_panjom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off50", true);

                } else if (purchase.getSku().equals("zm_sheshom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off50", true);

                } else if (purchase.getSku().equals("zm_avval_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off20", true);

                } else if (purchase.getSku().equals("zm_dovvom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off20", true);

                } else if (purchase.getSku().equals("zm_sevvom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off20", true);

                } else if (purchase.getSku().equals("zm_chaharom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off20", true);

                } else if (purchase.getSku().equals("zm_panjom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off20", true);

                } else if (purchase.getSku().equals("zm_sheshom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off20", true);

                } else if (purchase.getSku().equals("zm_avval_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off30", true);

                } else if (purchase.getSku().equals("zm_dovvom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off30", true);

                } else if (purchase.getSku().equals("zm_sevvom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off30", true);

                } else if (purchase.getSku().equals("zm_chaharom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off30", true);

                } else if (purchase.getSku().equals("zm_panjom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off30", true);

                } else if (purchase.getSku().equals("zm_sheshom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off30", true);

                } else if (purchase.getSku().equals("zn_one_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zn_one_farsi", false);

                } else if (purchase.getSku().equals("zm_two_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_farsi", false);

                } else if (purchase.getSku().equals("zm_three_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_farsi", false);

                } else if (purchase.getSku().equals("zm_four_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_farsi", false);

                } else if (purchase.getSku().equals("zm_five_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_farsi", false);

                } else if (purchase.getSku().equals("zm_six_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_farsi", false);

                } else if (purchase.getSku().equals("zm_one_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_negaresh", false);

                } else if (purchase.getSku().equals("zm_two_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_negaresh", false);

                } else if (purchase.getSku().equals("zm_three_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_negaresh", false);

                } else if (purchase.getSku().equals("zm_four_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_negaresh", false);

                } else if (purchase.getSku().equals("zm_five_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_negaresh", false);

                } else if (purchase.getSku().equals("zm_six_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_negaresh", false);

                } else if (purchase.getSku().equals("zm_one_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_quran", false);

                } else if (purchase.getSku().equals("zm_two_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_quran", false);

                } else if (purchase.getSku().equals("zm_three_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_quran", false);

                } else if (purchase.getSku().equals("zm_four_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_quran", false);

                } else if (purchase.getSku().equals("zm_five_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_quran", false);

                } else if (purchase.getSku().equals("zm_six_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_quran", false);

                } else if (purchase.getSku().equals("zm_one_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_oloum", false);

                } else if (purchase.getSku().equals("zm_one_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_oloum", false);

                } else if (purchase.getSku().equals("zm_two_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_oloum", false);

                } else if (purchase.getSku().equals("zm_three_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_oloum", false);

                } else if (purchase.getSku().equals("zm_four_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_oloum", false);

                } else if (purchase.getSku().equals("zm_five_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_oloum", false);

                } else if (purchase.getSku().equals("zm_six_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_oloum", false);

                } else if (purchase.getSku().equals("zm_one_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_hedie", false);

                } else if (purchase.getSku().equals("zm_two_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_hedie", false);

                } else if (purchase.getSku().equals("zm_three_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_hedie", false);

                } else if (purchase.getSku().equals("zm_four_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_hedie", false);

                } else if (purchase.getSku().equals("zm_five_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_hedie", false);

                } else if (purchase.getSku().equals("zm_six_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_hedie", false);

                } else if (purchase.getSku().equals("zm_one_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_motaleat", false);

                } else if (purchase.getSku().equals("zm_two_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_motaleat", false);

                } else if (purchase.getSku().equals("zm_three_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_motaleat", false);

                } else if (purchase.getSku().equals("zm_four_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_motaleat", false);

                } else if (purchase.getSku().equals("zm_five_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_motaleat", false);

                } else if (purchase.getSku().equals("zm_six_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_motaleat", false);

                }

            }

        };
        // Collects the product codes the billing inventory reports as owned into pendingItems,
        // then reloads the product list so those codes appear as extra entries. It stops early if
        // billingHelper is null or the query failed, and in both cases loadProducts is not called.
        new BillingHelper.InventoryFinishedListener() {
            @Override
            public void onInventoryFinished(BillingResult result, Inventory inventory) {


                // Replacing the list before any check means codes from an earlier query never
                // carry over, even when this query fails.
                pendingItems = new ArrayList<>();
                Log.d("TrivialDriveCafeBazaar", "Query inventory finished.");


                // Have we been disposed of in the meantime? If so, quit.
                if (billingHelper == null) return;

                // Is it a failure?
                if (result.isFailure()) {
                    // A failed query leaves pendingItems empty and skips loadProducts, so the
                    // product list on screen keeps whatever it showed before.
                    return;
                } else {
                    // The six full-price package codes are checked first and the subjects follow,
                    // grade by grade. This order is the order in which loadProducts appends the
                    // extra entries.
                    if (inventory.hasPurchase("zm_avval")) {
                        pendingItems.add("zm_avval");
                    }
                    if (inventory.hasPurchase("zm_dovvom")) {
                        pendingItems.add("zm_dovvom");
                    }
                    if (inventory.hasPurchase("zm_sevvom")) {
                        pendingItems.add("zm_sevvom");
                    }
                    if (inventory.hasPurchase("zm_chaharom")) {
                        pendingItems.add("zm_chaharom");
                    }
                    if (inventory.hasPurchase("zm_panjom")) {
                        pendingItems.add("zm_panjom");
                    }
                    if (inventory.hasPurchase("zm_sheshom")) {
                        pendingItems.add("zm_sheshom");
                    }


                    // First-grade subjects. The later blocks repeat the same seven subjects for
                    // each grade, though the subject order inside a block differs from grade to
                    // grade.
                    if (inventory.hasPurchase("zm_one_riazi")) {
                        pendingItems.add("zm_one_riazi");
                    }
                    if (inventory.hasPurchase("zn_one_farsi")) {
                        pendingItems.add("zn_one_farsi");
                    }
                    if (inventory.hasPurchase("zm_one_negaresh")) {
                        pendingItems.add("zm_one_negaresh");
                    }
                    if (inventory.hasPurchase("zm_one_quran")) {
                        pendingItems.add("zm_one_quran");
                    }
                    if (inventory.hasPurchase("zm_one_oloum")) {
                        pendingItems.add("zm_one_oloum");
                    }
                    if (inventory.hasPurchase("zm_one_hedie")) {
                        pendingItems.add("zm_one_hedie");
                    }
                    if (inventory.hasPurchase("zm_one_motaleat")) {
                        pendingItems.add("zm_one_motaleat");
                    }

                    if (inventory.hasPurchase("zm_two_riazi")) {
                        pendingItems.add("zm_two_riazi");
                    }
                    if (inventory.hasPurchase("zm_two_farsi")) {
                        pendingItems.add("zm_two_farsi");
                    }
                    if (inventory.hasPurchase("zm_two_oloum")) {
                        pendingItems.add("zm_two_oloum");
                    }
                    if (inventory.hasPurchase("zm_two_negaresh")) {
                        pendingItems.add("zm_two_negaresh");
                    }
                    if (inventory.hasPurchase("zm_two_quran")) {
                        pendingItems.add("zm_two_quran");
                    }
                    if (inventory.hasPurchase("zm_two_hedie")) {
                        pendingItems.add("zm_two_hedie");
                    }
                    if (inventory.hasPurchase("zm_two_motaleat")) {
                        pendingItems.add("zm_two_motaleat");
                    }

                    if (inventory.hasPurchase("zm_three_riazi")) {
                        pendingItems.add("zm_three_riazi");
                    }
                    if (inventory.hasPurchase("zm_three_oloum")) {
                        pendingItems.add("zm_three_oloum");
                    }
                    if (inventory.hasPurchase("zm_three_farsi")) {
                        pendingItems.add("zm_three_farsi");
                    }
                    if (inventory.hasPurchase("zm_three_negaresh")) {
                        pendingItems.add("zm_three_negaresh");
                    }
                    if (inventory.hasPurchase("zm_three_quran")) {
                        pendingItems.add("zm_three_quran");
                    }
                    if (inventory.hasPurchase("zm_three_hedie")) {
                        pendingItems.add("zm_three_hedie");
                    }
                    if (inventory.hasPurchase("zm_three_motaleat")) {
                        pendingItems.add("zm_three_motaleat");
                    }

                    if (inventory.hasPurchase("zm_four_riazi")) {
                        pendingItems.add("zm_four_riazi");
                    }
                    if (inventory.hasPurchase("zm_four_oloum")) {
                        pendingItems.add("zm_four_oloum");
                    }
                    if (inventory.hasPurchase("zm_four_farsi")) {
                        pendingItems.add("zm_four_farsi");
                    }
                    if (inventory.hasPurchase("zm_four_negaresh")) {
                        pendingItems.add("zm_four_negaresh");
                    }
                    if (inventory.hasPurchase("zm_four_quran")) {
                        pendingItems.add("zm_four_quran");
                    }
                    if (inventory.hasPurchase("zm_four_hedie")) {
                        pendingItems.add("zm_four_hedie");
                    }
                    if (inventory.hasPurchase("zm_four_motaleat")) {
                        pendingItems.add("zm_four_motaleat");
                    }

                    if (inventory.hasPurchase("zm_five_riazi")) {
                        pendingItems.add("zm_five_riazi");
                    }
                    if (inventory.hasPurchase("zm_five_oloum")) {
                        pendingItems.add("zm_five_oloum");
                    }
                    if (inventory.hasPurchase("zm_five_farsi")) {
                        pendingItems.add("zm_five_farsi");
                    }
                    if (inventory.hasPurchase("zm_five_negaresh")) {
                        pendingItems.add("zm_five_negaresh");
                    }
                    if (inventory.hasPurchase("zm_five_quran")) {
                        pendingItems.add("zm_five_quran");
                    }
                    if (inventory.hasPurchase("zm_five_hedie")) {
                        pendingItems.add("zm_five_hedie");
                    }
                    if (inventory.hasPurchase("zm_five_motaleat")) {
                        pendingItems.add("zm_five_motaleat");
                    }

                    if (inventory.hasPurchase("zm_six_riazi")) {
                        pendingItems.add("zm_six_riazi");
                    }
                    if (inventory.hasPurchase("zm_six_oloum")) {
                        pendingItems.add("zm_six_oloum");
                    }
                    if (inventory.hasPurchase("zm_six_farsi")) {
                        pendingItems.add("zm_six_farsi");
                    }
                    if (inventory.hasPurchase("zm_six_negaresh")) {
                        pendingItems.add("zm_six_negaresh");
                    }
                    if (inventory.hasPurchase("zm_six_quran")) {
                        pendingItems.add("zm_six_quran");
                    }
                    if (inventory.hasPurchase("zm_six_hedie")) {
                        pendingItems.add("zm_six_hedie");
                    }
                    if (inventory.hasPurchase("zm_six_motaleat")) {
                        pendingItems.add("zm_six_motaleat");
                    }


                    // This path passes the device ANDROID_ID to loadProducts. checkLoginStatus and
                    // btnKharidGhabli pass SessionManager.userId instead, so the same endpoint is
                    // called with two kinds of id.
                    String android_id = Settings.Secure.getString(appContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // Called only after every hasPurchase check, so the reloaded list includes all
                    // the codes found in this query.
                    loadProducts(android_id);


                    Log.d("TrivialDriveCafeBazaar", "Query inventory was successful.");
                }
            }
        };
    }

    /**
     * Sets up the store in a fixed order: layout, view binding, the static context, session, gift
     * card, payment verification, network state, class-level dialog, login check and product load,
     * then every click handler. Later steps depend on earlier ones: the handlers dereference bound
     * views, and several methods they call read appContext and configHelper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Most view fields used below, such as btnKharidDars and tryToConnection, are not assigned
        // anywhere in this class. This binding call must therefore run before the first
        // setOnClickListener, or those calls throw NullPointerException.
        new StoreActivity_ViewBinding(this, getWindow().getDecorView());
        // Must come before every use of the static appContext below, including the SessionManager
        // built next and verifyPurchaseFromUri. Both static startPayment and loadProducts read it
        // without a null check.
        appContext = StoreActivity.this;
        // the store's toasts and its register dialog use G.context: it must be this activity
        G.context = appContext;
        // Static flags on MainActivity, set on every creation of this screen, so code there can
        // tell that the store was opened.
        MainActivity.fromStore = true;
        MainActivity.storeOpened = true;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so v is a separate copy of the layout that is not attached
        // to the window; it is what setupMenu receives.
        View v = inflater.inflate(R.layout.activity_store, null);
        MainActivity.setupMenu(StoreActivity.this, v);
        // The step panels are looked up by id here, unlike the buttons, which come from the
        // binding above.
        contentLayout = findViewById(R.id.layout_zero_activity_store);
        layoutOne = findViewById(R.id.layout_one_activity_store_tt);
        layoutTwo = findViewById(R.id.layout_two_activity_store);
        layoutVoucher = findViewById(R.id.layout_vocher_activity_store);
        activationLayout = findViewById(R.id.layout_end_step_activity_store);
        bottomView = findViewById(R.id.include_store);
        layoutActiveProduct = findViewById(R.id.layout_active_product);

        // Created before setupGift, verifyPurchaseFromUri and the class-level checks, which rely
        // on configHelper being set. It is replaced by another SessionManager a few lines later.
        configHelper = new SessionManager(appContext);


        MenuNavigator.setupGift(this, cardViewGift, txvGift, imgGift);

        // Runs on every creation with whatever data URI launched the activity. The result arrives
        // later in a callback, which shows a success or failure toast and saves the paid item only
        // on success.
        verifyPurchaseFromUri();

        configHelper = new SessionManager(StoreActivity.this);

        // Decides once whether contentLayout or the offline panel is shown. It does not watch the
        // connection, so it is rerun only from the retry control.
        updateNetworkViews();


        tryToConnection.setOnClickListener(v12 -> updateNetworkViews());

        chooseClassButton = findViewById(R.id.btn_choose_which_classes_activity_store);

        // With no saved class level, a WhichClassDialog is shown that cannot be dismissed by back
        // or outside touch, and the whichClass flag is saved right after the dialog is shown.
        if (!configHelper.hasClassLevel()) {
            Dialog dialog = new WhichClassDialog(this);
            dialog.setCancelable(false);
            dialog.show();
            configHelper.saveFlag("whichClass");
        }
        // Checked again instead of using an else, because the dialog above may run first. The
        // label is computed at this moment, so a level chosen in the dialog later is not reflected
        // by this line.
        if (configHelper.hasClassLevel()) {
            chooseClassButton.setText("مقطع تحصیلی: " + SessionManager.classLevel);
        } else {
            chooseClassButton.setText("مقطع تحصیلی");
        }
        // layoutTwo starts hidden; only the two mode buttons open it.
        layoutTwo.setVisibility(View.GONE);
        // Starts the asynchronous product load for a logged-in user, or shows a RegisterDialog
        // otherwise. Until the response arrives, lessons is empty and every hasPurchase call
        // returns false.
        checkLoginStatus();
        // Hides layoutOne and bottomView and asks for READ_PHONE_STATE with request code 112 if it
        // is not yet granted. onRequestPermissionsResult matches that code.
        btnKharidBaCode.setOnClickListener(v1 -> {
            layoutOne.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

            if (ContextCompat.checkSelfPermission(StoreActivity.this,
                    Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(StoreActivity.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, 112);
            }
        });
        // This button only shows a toast; no purchase flow starts from it.
        btnKharidAzmoon.setOnClickListener(v1 -> Toast.makeText(StoreActivity.this, "این خرید در حال حاضر موجود نیست و شما می توانید از آزمون ها به رایگان استفاده کنید.", Toast.LENGTH_SHORT).show());
        // Enters lesson mode. If the whole-grade package for the current level is already in
        // lessons, the cards stay hidden and next is disabled; otherwise refreshPayButtons decides
        // which subjects can still be bought. After that the lesson-mode texts are set and
        // layoutTwo replaces layoutOne.
        btnKharidDars.setOnClickListener(v1 -> {
            // Set first, because refreshPayButtons and the later steps read this flag to know they
            // are in lesson mode.
            alreadyUsed = true;
            String code = "";
            // The result is discarded. The switch below reads the static
            // SessionManager.classLevel, which must be non-null there, because a String switch on
            // null throws NullPointerException.
            configHelper.hasClassLevel();
            // A label outside the six cases leaves code empty.
            switch (SessionManager.classLevel) {
                case "کلاس اول":
                    code = "zm_avval";
                    break;
                case "کلاس دوم":
                    code = "zm_dovvom";
                    break;
                case "کلاس سوم":
                    code = "zm_sevvom";
                    break;
                case "کلاس چهارم":
                    code = "zm_chaharom";
                    break;
                case "کلاس پنجم":
                    code = "zm_panjom";
                    break;
                case "کلاس ششم":
                    code = "zm_sheshom";
                    break;
            }
            // With fullBook false, hasPurchase looks for a lesson title that contains the class
            // label and the package word. Only the sixth label is shortened before the search; the
            // other five must appear whole in the title to count.
            if (hasPurchase(SessionManager.classLevel, "", false, code)) {
                txvTakdarsNoActiveLesson.setVisibility(View.VISIBLE);
                imgNextStepOne.setEnabled(false);

                txvTakdarsNoActiveLesson.setText("شما کل دروس این پکیج را خریداری نموده‌اید.");
                classesTakdarsStepOne.setVisibility(View.GONE);
            } else {
                classesTakdarsStepOne.setVisibility(View.VISIBLE);
                // Chooses the visible subject cards for SessionManager.userGrade, and may still
                // disable next if every subject of that grade is owned.
                refreshPayButtons();
            }
            txvDescriptionStepOne.setText("برای خرید هر کدام از درس‌ها، آن را انتخاب نمایید.");
            classesPackageStepOne.setVisibility(View.GONE);
            // Fixed display text; the per-lesson amount actually charged is the one set in the
            // static startPayment.
            txvTotalPaymentStepOne.setText("15هزار تومان");
            txvDesPriceStepOne.setText("قیمت هر درس");
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
            txtTakdarsLevelStepOne.setVisibility(View.VISIBLE);
            txtTakdarsLevelStepOne.setText(SessionManager.classLevel + ": ");
            bottomView.setVisibility(View.GONE);
        });
        // Enters package mode. alreadyUsed is cleared before updatePurchaseButtons, so hasPurchase
        // runs in its package mode for each of the six grades.
        btnKharidPackage.setOnClickListener(v1 -> {
            alreadyUsed = false;
            txvDescriptionStepOne.setText("با خرید یکی از بسته‌های زیر، به همه درس‌های آن مقطع دسترسی خواهید داشت.");
            classesPackageStepOne.setVisibility(View.VISIBLE);
            updatePurchaseButtons();
            classesTakdarsStepOne.setVisibility(View.GONE);
            // Fixed display text for a package price; discounts are shown only later, on the
            // summary step.
            txvTotalPaymentStepOne.setText("49هزار تومان");
            txvDesPriceStepOne.setText("قیمت هر مقطع تحصیلی :");
            txtTakdarsLevelStepOne.setVisibility(View.GONE);
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
        });
        // Opens the class-level dialog on demand. Unlike the one in onCreate, this one is left
        // cancelable.
        chooseClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WhichClassDialog(StoreActivity.this).show();
            }
        });
        // Shows the active-product list in place of contentLayout and reloads it with the
        // logged-in user's id. An unregistered user gets a RegisterDialog and the list keeps its
        // earlier contents.
        btnKharidGhabli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutActiveProduct.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);

                // Built from G.context; onCreate set that to this activity.
                configHelper = new SessionManager(G.context);

                if (configHelper.isRegistered()) {
                    String userId = SessionManager.userId;
                    loadProducts(userId);

                } else {
                    new RegisterDialog(G.context).show();
                }
            }
        });
        // Returns from the product list to the start panel without reloading anything.
        btnBackActiveProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutActiveProduct.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        });

        // Opens the mode-choice panel from the start panel.
        btnKharidOfaalsazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.GONE);
                layoutOne.setVisibility(View.VISIBLE);
            }
        });

        // Moves from item picking to the voucher step only when something is picked. In lesson
        // mode that means a card was clicked (isLoading); in package mode it means a grade was
        // highlighted (packageIndex not 0).
        imgNextStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alreadyUsed) {
                    if (!isLoading) {
                        Toast.makeText(G.context,
                                "لطفا یکی از درس‌ها را انتخاب نمایید.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        // setPurchaseText runs after the panel switch and uses subjectKey and
                        // SessionManager.gradeTitle to build the lesson title.
                        layoutTwo.setVisibility(View.GONE);
                        layoutVoucher.setVisibility(View.VISIBLE);
                        setPurchaseText(txvDscStepTwo);
                        txvPriceStepTwo.setText(" 15000 تومان ");
                    }
                } else {
                    if (packageIndex == 0) {
                        Toast.makeText(G.context,
                                "لطفا یکی از بسته‌ها را انتخاب نمایید.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        // In package mode the title is built from packageIndex, which is between 1
                        // and 6 here because of the check above.
                        layoutTwo.setVisibility(View.GONE);
                        layoutVoucher.setVisibility(View.VISIBLE);
                        setPurchaseText(txvDscStepTwo);
                        txvPriceStepTwo.setText(" 49000 تومان ");
                    }
                }
            }
        });

        // Returns from item picking to the mode choice and shows bottomView again. alreadyUsed,
        // subjectKey and packageIndex keep their values.
        imgBackStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutOne.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
            }
        });
        // Goes to the summary with the full price and a zero discount, skipping the voucher check.
        // flagTwo is not reset here, so an earlier accepted voucher still makes the buy button
        // activate instead of pay.
        imgNextStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alreadyUsed) {
                    setPurchaseText(txvDesStepThree);
                    txvPriceStepThree.setText(" 15000 تومان");
                    txvPriceVocherStepThree.setText(" 0 تومان -");
                    txvEndPriceStepThree.setText(" 15000 تومان");

                } else {
                    setPurchaseText(txvDesStepThree);
                    txvPriceStepThree.setText(" 49000 تومان");
                    txvPriceVocherStepThree.setText(" 0 تومان -");
                    txvEndPriceStepThree.setText(" 49000 تومان");
                }
                layoutVoucher.setVisibility(View.GONE);
                activationLayout.setVisibility(View.VISIBLE);
            }
        });
        // Back from the voucher step to item picking; the voucher text and its result stay as they
        // are.
        imgBackStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTwo.setVisibility(View.VISIBLE);
                layoutVoucher.setVisibility(View.GONE);
            }
        });
        // Validates the typed code locally before any server call. An empty code and a code
        // already marked used by SessionManager.isCodeUsed are rejected with a toast. Every other
        // code reaches checkVoucher, except that one hard-coded code in package mode is also
        // rejected when SessionManager.isDateValid is false.
        btnCheckVocherStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edtCodeVocherStepTwo.getText().toString().isEmpty()) {
                    Toast.makeText(G.context,
                            "لطفا کد تخفیف را وارد نمایید.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    configHelper = new SessionManager(appContext);
                    // The code is kept in categoryName. btnKharidStepThree reads the input box
                    // again instead of this field.
                    categoryName = edtCodeVocherStepTwo.getText().toString();
                    if (!configHelper.isCodeUsed(categoryName)) {
                        // The date check applies only in package mode; in lesson mode any unused,
                        // non-empty code goes straight to checkVoucher.
                        if (!alreadyUsed) {
                            // for packages this code is only accepted while its date is valid
                            if (categoryName.equals("9933012020") &&
                                    configHelper.isDateValid()) {
                                checkVoucher(categoryName);
                            } else if (categoryName.equals("9933012020") &&
                                    !configHelper.isDateValid()) {
                                Toast.makeText(appContext, "تاریخ استفاده از کد وارد شده معتبر نمی‌باشد.", Toast.LENGTH_LONG).show();
                            } else if (!categoryName.equals("9933012020")) {
                                checkVoucher(categoryName);
                            }
                        } else {
                            checkVoucher(categoryName);
                        }
                    } else {
                        Toast.makeText(appContext, "این کد قبلا استفاده شده است.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Back from the summary to the voucher step; the summary texts stay as they were filled.
        imgBackStepThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutVoucher.setVisibility(View.VISIBLE);
                activationLayout.setVisibility(View.GONE);

            }
        });
        // Final action of the summary step, with three outcomes. An accepted voucher (flagTwo)
        // activates the code through the server. Otherwise, lesson mode first fetches a factor
        // token and then pays, and package mode picks the package code and pays.
        btnKharidStepThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flagTwo) {
                    if (configHelper.hasToken()) {
                        // The stored session token goes in as itemType and the typed voucher text
                        // as code. Both become path segments of the activation URL.
                        activateCode(SessionManager.token, edtCodeVocherStepTwo.getText().toString());
                    } else {
                        // Shown when SessionManager.hasToken is false; no request is sent in that
                        // case.
                        Toast.makeText(appContext, "شماره توکن صحیح نیست", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (alreadyUsed) {
                        // The result is discarded; SessionManager.userId is read on the next line
                        // whatever it returned.
                        configHelper.isRegistered();

                        // Sends errorMessage, the ApiClient value chosen by the lesson card, with
                        // the user id. Payment starts from the response only if flagTwo is still
                        // false then.
                        fetchFactorToken(errorMessage, SessionManager.userId);
                    } else {
                        // In package mode no token request is made here; setGradeCode maps
                        // packageIndex and defaultPrice to a code and starts payment at once.
                        setGradeCode(packageIndex);
                    }
                }
            }
        });
        // Selecting a lesson card records three things before handing off to
        // MenuNavigator.startPurchase: subjectKey, errorMessage from ApiClient and gradeCode from
        // the class level. The other six lesson cards follow this same pattern. A level outside
        // the six labels leaves errorMessage and gradeCode with their earlier values.
        btnPayRiazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets isLoading, which lets imgNextStepOne continue, and draws the border on this
                // card only.
                resetPaymentLayout(btnPayRiazi);
                subjectKey = "riazi";
                configHelper.hasClassLevel();
                // The value stored in errorMessage is later sent as a path segment, so it must
                // match the chosen level.
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        errorMessage = ApiClient.riaziGrade1;
                        break;
                    case "کلاس دوم":
                        errorMessage = ApiClient.riaziGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.riaziGrade3;
                        break;
                    case "کلاس چهارم":
                        errorMessage = ApiClient.riaziGrade4;
                        break;
                    case "کلاس پنجم":
                        errorMessage = ApiClient.riaziGrade5;
                        break;
                    case "کلاس ششم":
                        errorMessage = ApiClient.riaziGrade6;
                        break;
                }
                // These codes must match the cases in openLessonByCode and the static
                // startPayment, or no payment is built for them.
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_riazi";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_riazi";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_riazi";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_riazi";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_riazi";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_riazi";
                        break;
                }
                // Hands off with the static appContext; the chosen codes stay in the fields above
                // for the later steps.
                MenuNavigator.startPurchase(appContext);
            }
        });

        // Same pattern as the riazi card, with the oloum codes and the olom ApiClient values.
        btnPayOlom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayOlom);
                subjectKey = "olom";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        errorMessage = ApiClient.olomGrade1;
                        break;
                    case "کلاس دوم":
                        errorMessage = ApiClient.olomGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.olomGrade3;
                        break;
                    case "کلاس چهارم":
                        errorMessage = ApiClient.olomGrade4;
                        break;
                    case "کلاس پنجم":
                        errorMessage = ApiClient.olomGrade5;
                        break;
                    case "کلاس ششم":
                        errorMessage = ApiClient.olomGrade6;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_oloum";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_oloum";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_oloum";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_oloum";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_oloum";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_oloum";
                        break;
                }
                MenuNavigator.startPurchase(appContext);
            }
        });

        // Same pattern; the first-grade code here is the zn_ spelling used everywhere else for
        // farsi.
        btnPayFarsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayFarsi);
                subjectKey = "farsi";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        errorMessage = ApiClient.farsiGrade1;
                        break;
                    case "کلاس دوم":
                        errorMessage = ApiClient.farsiGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.farsiGrade3;
                        break;
                    case "کلاس چهارم":
                        errorMessage = ApiClient.farsiGrade4;
                        break;
                    case "کلاس پنجم":
                        errorMessage = ApiClient.farsiGrade5;
                        break;
                    case "کلاس ششم":
                        errorMessage = ApiClient.farsiGrade6;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zn_one_farsi";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_farsi";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_farsi";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_farsi";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_farsi";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_farsi";
                        break;
                }
                MenuNavigator.startPurchase(appContext);
            }
        });

        // Only three class labels set errorMessage here. For the other three, gradeCode is still
        // set, but errorMessage keeps whatever value an earlier selection left in it.
        btnPayMotaleat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayMotaleat);
                subjectKey = "motaleat";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس سوم":
                        errorMessage = ApiClient.motaleatGrade3;
                        break;
                    case "کلاس پنجم":
                        errorMessage = ApiClient.motaleatGrade5;
                        break;
                    case "کلاس ششم":
                        errorMessage = ApiClient.motaleatGrade6;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_motaleat";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_motaleat";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_motaleat";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_motaleat";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_motaleat";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_motaleat";
                        break;
                }
                MenuNavigator.startPurchase(appContext);
            }
        });

        // errorMessage is set for four labels only; the first and fourth keep the earlier value,
        // while gradeCode covers all six.
        btnPayHedyeAsemani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayHedyeAsemani);
                subjectKey = "hedye";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس دوم":
                        errorMessage = ApiClient.hedyeGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.hedyeGrade3;
                        break;
                    case "کلاس پنجم":
                        errorMessage = ApiClient.hedyeGrade5;
                        break;
                    case "کلاس ششم":
                        errorMessage = ApiClient.hedyeGrade6;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_hedie";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_hedie";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_hedie";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_hedie";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_hedie";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_hedie";
                        break;
                }
                MenuNavigator.startPurchase(appContext);
            }
        });

        // errorMessage is set for the first four labels only; gradeCode covers all six.
        btnPayQuran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetPaymentLayout(btnPayQuran);
                subjectKey = "quran";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        errorMessage = ApiClient.quranGrade1;
                        break;
                    case "کلاس دوم":
                        errorMessage = ApiClient.quranGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.quranGrade3;
                        break;
                    case "کلاس چهارم":
                        errorMessage = ApiClient.quranGrade4;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_quran";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_quran";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_quran";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_quran";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_quran";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_quran";
                        break;
                }
                MenuNavigator.startPurchase(appContext);

            }
        });

        // errorMessage is set for the first four labels only, the same as the quran card;
        // gradeCode covers all six.
        btnPayNegaresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayNegaresh);
                subjectKey = "negaresh";
                configHelper.hasClassLevel();
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        errorMessage = ApiClient.negareshGrade1;
                        break;
                    case "کلاس دوم":
                        errorMessage = ApiClient.negareshGrade2;
                        break;
                    case "کلاس سوم":
                        errorMessage = ApiClient.negareshGrade3;
                        break;
                    case "کلاس چهارم":
                        errorMessage = ApiClient.negareshGrade4;
                        break;
                }
                switch (SessionManager.classLevel) {
                    case "کلاس اول":
                        gradeCode = "zm_one_negaresh";
                        break;
                    case "کلاس دوم":
                        gradeCode = "zm_two_negaresh";
                        break;
                    case "کلاس سوم":
                        gradeCode = "zm_three_negaresh";
                        break;
                    case "کلاس چهارم":
                        gradeCode = "zm_four_negaresh";
                        break;
                    case "کلاس پنجم":
                        gradeCode = "zm_five_negaresh";
                        break;
                    case "کلاس ششم":
                        gradeCode = "zm_six_negaresh";
                        break;
                }
                MenuNavigator.startPurchase(appContext);
            }
        });

        // Each grade-package image marks itself with highlightGrade, which records packageIndex,
        // and stores that grade's package value from ApiClient in errorMessage. checkVoucher later
        // sends that value to requestFactorToken.
        btnPayAval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(1);
                errorMessage = ApiClient.packageGrade1;
            }
        });
        btnPayDovom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(2);
                errorMessage = ApiClient.packageGrade2;
            }
        });
        btnPaySevom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(3);
                errorMessage = ApiClient.packageGrade3;
            }
        });
        btnPayCharom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(4);
                errorMessage = ApiClient.packageGrade4;
            }
        });
        btnPayPanjom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(5);
                errorMessage = ApiClient.packageGrade5;
            }
        });
        btnPaySheshom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightGrade(6);
                errorMessage = ApiClient.packageGrade6;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The log concatenation calls toString on data; a null Intent prints as the text null.
        Log.d("TrivialDriveCafeBazaar", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // The superclass is called before the billing helper sees the result.
        super.onActivityResult(requestCode, resultCode, data);
        // If billingHelper is null or throws, the exception is caught and dropped. Nothing is
        // logged or shown in that case.
        try {
            // Pass on the activity result to the helper for handling
            if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
                // not handled by the billing helper
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d("TrivialDriveCafeBazaar", "onActivityResult handled by IABUtil.");
            }

        } catch (Exception e) {
        }
    }

  /**
   * Request code 112 is the READ_PHONE_STATE request made by btnKharidBaCode. Other codes fall
   * through the switch and are ignored.
   */
  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case 112:
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }
        break;
    }
  }

    /**
     * After the default back handling, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
     * FLAG_ACTIVITY_NEW_TASK. That reuses an existing MainActivity in the task and removes
     * activities above it, and finish then closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intentMain = new Intent(StoreActivity.this, MainActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMain);
        finish();
    }

  /**
   * Disposes the billing helper and sets it to null. The inventory listener checks that null to
   * stop before touching this activity. Any exception from dispose is caught and dropped.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    Log.d("TrivialDriveCafeBazaar", "Destroying helper.");
    try {
      if (billingHelper != null) {
        billingHelper.dispose();
        billingHelper = null;
      }
    } catch (Exception e) {
    }
  }

  /**
   * Routes the menu cards by view id to MenuNavigator; an id not listed, including the gift card,
   * does nothing here.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.card_view_main_activity_menu_fun:
        MenuNavigator.openFun(this);
        break;
      case R.id.card_view_main_activity_menu_education:
        MenuNavigator.openEducation(this);
        break;
      case R.id.card_view_main_activity_menu_test:
        MenuNavigator.openTest(this);
        break;
      case R.id.card_view_main_activity_menu_home:
        MenuNavigator.openHome(this);
        break;
      case R.id.card_view_main_activity_menu_setting:
        MenuNavigator.openSetting(this);
        break;
    }
  }

    /**
     * Replaces configHelper with a session built on this activity. A logged-in user gets the
     * product load, and anyone else a registration dialog; the product list stays empty until the
     * user logs in and a reload runs.
     */
    private void checkLoginStatus() {
        configHelper = new SessionManager(this);
        if (configHelper.isLoggedIn()) {
            // the logged-in user's id (KEY_LOGIN is the name of a setting, not an id)
            loadProducts(SessionManager.userId);
        } else {
            new RegisterDialog(this).show();
        }
    }

    /**
     * Passes the data URI that launched the activity to the ZarinPal verification. On success, the
     * payment description is read back in the form written by the static startPayment, with the
     * product code before the hash sign and 0 or 1 after it. That code is then saved as a setting
     * with false or true.
     */
    private void verifyPurchaseFromUri() {
        Uri _intentData = getIntent().getData();
        ZarinPal.getPurchase(appContext).verificationPayment(_intentData, new OnCallbackVerificationPaymentListener() {
            @Override
            public void onCallbackResultVerificationPayment(boolean _status, String _msg, PaymentRequest _result) {
                // On failure only a toast is shown; no setting is saved and no validity check is
                // sent.
                if (_status) {
                    Toast.makeText(appContext, "پرداخت با موفقیت انجام شد." + _msg, Toast.LENGTH_SHORT).show();
                    // the description holds "<setting key>#<0|1>"
                    String[] part = _result.getDescription().split("#");
                    configHelper = new SessionManager(appContext);
                    // A suffix other than 0 or 1 saves no setting, but save and the validity check
                    // below still run.
                    if (part[1].equals("0")) {
                        configHelper.saveSetting(part[0], false);
                    } else if (part[1].equals("1")) {
                        configHelper.saveSetting(part[0], true);
                    }
                    // Written after saveSetting, so the new value is stored before
                    // checkPaymentValidity is started.
                    configHelper.save();
                    // Sends SessionManager.KEY_ACTIVE_PRODUCT and the message from the payment
                    // result to the validity endpoint.
                    checkPaymentValidity(SessionManager.KEY_ACTIVE_PRODUCT, _msg);
                } else {
                    Toast.makeText(appContext, "پرداختی صورت نگرفت.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Switches between the normal content and the offline panel from a single NetworkUtil check on
     * the application context. bottomView follows contentLayout in both cases.
     */
    public void updateNetworkViews() {
        if (NetworkUtil.isOnline(getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            errorConentionLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Store screen with one pay button per lesson of the user's grade. refreshPayButtons decides which
     * buttons are visible and whether the lesson selection step can go on.
     */
    // Shows a pay button for every lesson of the user's grade that is not purchased yet.
    private void refreshPayButtons() {

        //refresh session data
        configHelper.refresh();
        //get grade
        String grade = SessionManager.userGrade;

        // Maps the static SessionManager.userGrade to 0 to 5. A value that matches none of the six
        // labels leaves -1, no case below runs, isActive stays false, and the screen reports that
        // every lesson is owned.
        int gradeNo = -1;
        // Read after configHelper.refresh above. It must be non-null, because a String switch on
        // null throws NullPointerException.
        switch (grade) {
            case "کلاس اول":
                gradeNo = 0;
                break;
            case "کلاس دوم":
                gradeNo = 1;
                break;
            case "کلاس سوم":
                gradeNo = 2;
                break;
            case "کلاس چهارم":
                gradeNo = 3;
                break;
            case "کلاس پنجم":
                gradeNo = 4;
                break;
            case "کلاس ششم":
                gradeNo = 5;
                break;
        }

        // Becomes true as soon as any subject card is left visible; it alone decides, after the
        // switch, between the card list and the all-owned message.
        boolean isActive = false;
        switch (gradeNo) {


            // Grades one to four offer farsi, riazi, olom, negaresh and quran and hide motaleat
            // and hedye. Grades five and six do the reverse for negaresh and quran. hasPurchase
            // receives alreadyUsed, which is true on this path, so it looks for a title containing
            // both the grade word and the subject word.
            case 0:

                //اولی

                //فارسی
                //check if has purchase
                if (!hasPurchase("اول", "فارسی", alreadyUsed, "zn_one_farsi")) {
                    // The card is shown and isActive set before the image request, so a slow or
                    // failed image never hides the card.
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi1.jpg";
                    // Picasso loads the remote image asynchronously into the card, showing the
                    // local drawable while loading and again if the load fails.
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("اول", "ریاضی", alreadyUsed,"zm_one_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi1.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("اول", "علوم", alreadyUsed,"zm_one_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloum1.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("اول", "نگارش", alreadyUsed,"zm_one_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh1.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_neveshtan)
                    .error(R.drawable.img_neveshtan)
                    .into(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("اول", "قرآن", alreadyUsed,"zm_one_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran1.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);


                // The two subjects hidden above are shown only for the last two grades.
                break;

            // Same checks for the second grade. The quran title word here is spelled without the
            // long-vowel mark, so titles must use that spelling to be counted as owned.
            case 1:

                //دومی

                //فارسی
                //check if has purchase
                if (!hasPurchase("دوم", "فارسی", alreadyUsed,"zm_two_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi2.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("دوم", "ریاضی", alreadyUsed,"zm_two_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi2.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("دوم", "علوم", alreadyUsed,"zm_two_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom2.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("دوم", "نگارش", alreadyUsed,"zm_two_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh2.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_neveshtan)
                    .error(R.drawable.img_neveshtan)
                    .into(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("دوم", "قران", alreadyUsed,"zm_two_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran2.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // Same checks for the third grade, with the same quran spelling as the second grade.
            case 2:

                //سومی

                //فارسی
                //check if has purchase
                if (!hasPurchase("سوم", "فارسی", alreadyUsed,"zm_three_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi3.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("سوم", "ریاضی", alreadyUsed,"zm_three_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi3.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("سوم", "علوم", alreadyUsed,"zm_three_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom3.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("سوم", "نگارش", alreadyUsed,"zm_three_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh3.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_neveshtan)
                    .error(R.drawable.img_neveshtan)
                    .into(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("سوم", "قران", alreadyUsed,"zm_three_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran3.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // Same checks for the fourth grade; negaresh and quran are still offered here.
            case 3:

                //چهارمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("چهارم", "فارسی", alreadyUsed,"zm_four_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi4.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("چهارم", "ریاضی", alreadyUsed,"zm_four_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi4.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("چهارم", "علوم", alreadyUsed,"zm_four_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom4.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase

                if (!hasPurchase("چهارم", "نگارش", alreadyUsed,"zm_four_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh4.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_neveshtan)
                    .error(R.drawable.img_neveshtan)
                    .into(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }

                //قرآن
                //check if has purchase
                if (!hasPurchase("چهارم", "قران", alreadyUsed,"zm_four_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran4.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }

                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // Fifth grade: farsi, riazi, olom, motaleat and hedye are checked, and negaresh and
            // quran are hidden without a check. The hedye card uses the quran drawable as its
            // placeholder.
            case 4:

                //پنجمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("پنجم", "فارسی", alreadyUsed,"zm_five_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi5.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }


                //ریاضی
                //check if has purchase
                if (!hasPurchase("پنجم", "ریاضی", alreadyUsed,"zm_five_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi5.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }

                //علوم
                //check if has purchase
                if (!hasPurchase("پنجم", "علوم", alreadyUsed,"zm_five_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom5.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }

                //مطالعات
                //check if has purchase
                if (!hasPurchase("پنجم", "مطالعات", alreadyUsed,"zm_five_motaleat")) {
                    btnPayMotaleat.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/motaleat5.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_motaleat)
                    .error(R.drawable.img_motaleat)
                    .into(imgPayMotaleat);

                } else {
                    btnPayMotaleat.setVisibility(View.GONE);
                }

                //هدیه آسمانی
                //check if has purchase
                if (!hasPurchase("پنجم", "هدیه", alreadyUsed,"zm_five_hedie")) {
                    btnPayHedyeAsemani.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/hedye5.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayHedyeAsemani);

                } else {
                    btnPayHedyeAsemani.setVisibility(View.GONE);
                }

                //نگارش و قرآن
                btnPayNegaresh.setVisibility(View.GONE);
                btnPayQuran.setVisibility(View.GONE);


                break;

            // Sixth grade, with the same five subjects as the fifth; negaresh and quran are hidden
            // before motaleat and hedye are checked.
            case 5:

                //ششمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("ششم", "فارسی", alreadyUsed,"zm_six_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi6.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_farsi)
                    .error(R.drawable.img_farsi)
                    .into(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }


                //ریاضی
                //check if has purchase
                if (!hasPurchase("ششم", "ریاضی", alreadyUsed,"zm_six_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi6.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_riazi)
                    .error(R.drawable.img_riazi)
                    .into(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }

                //علوم
                //check if has purchase
                if (!hasPurchase("ششم", "علوم", alreadyUsed,"zm_six_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom6.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_olom)
                    .error(R.drawable.img_olom)
                    .into(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }

                //نگارش و قرآن
                btnPayNegaresh.setVisibility(View.GONE);
                btnPayQuran.setVisibility(View.GONE);

                //مطالعات
                //check if has purchase
                if (!hasPurchase("ششم", "مطالعات", alreadyUsed,"zm_six_motaleat")) {
                    btnPayMotaleat.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/motaleat6.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_motaleat)
                    .error(R.drawable.img_motaleat)
                    .into(imgPayMotaleat);

                } else {
                    btnPayMotaleat.setVisibility(View.GONE);
                }


                //هدیه آسمانی
                //check if has purchase
                if (!hasPurchase("ششم", "هدیه", alreadyUsed,"zm_six_hedie")) {
                    btnPayHedyeAsemani.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/hrdye6.jpg";
                    Picasso.with(appContext).load(urlImg)
                    .placeholder(R.drawable.img_quran)
                    .error(R.drawable.img_quran)
                    .into(imgPayHedyeAsemani);

                } else {
                    btnPayHedyeAsemani.setVisibility(View.GONE);
                }


                break;

        }

        // With no subject left to buy, the cards are hidden and next is disabled, so the flow
        // cannot continue to the voucher step.
        if (!isActive) {
            //hide lesson selection layout and show text.
            classesTakdarsStepOne.setVisibility(View.GONE);

            txvTakdarsNoActiveLesson.setVisibility(View.VISIBLE);
            imgNextStepOne.setEnabled(false);
            txvTakdarsNoActiveLesson.setText("شما کل دروس این پکیج را خریداری نموده\u200cاید.");

        } else {
            //show lesson selection layout and hide text.
            classesTakdarsStepOne.setVisibility(View.VISIBLE);

            txvTakdarsNoActiveLesson.setVisibility(View.GONE);
            // Enabling here undoes a disable left by an earlier refresh, or by the btnKharidDars
            // handler, in the same session.
            imgNextStepOne.setEnabled(true);

        }


    }

    /**
     * Shows each of the six grade-package images only if hasPurchase finds no matching package
     * title in lessons. It is called after alreadyUsed is set to false, so hasPurchase runs in
     * package mode. Next is disabled only when all six packages are owned.
     */
    public void updatePurchaseButtons() {
        // Despite its name, this becomes true as soon as any package is still available to buy.
        Boolean isLastLessonEnded = false;
        // The grade word passed here is matched against lesson titles together with the package
        // word; the empty category argument is not used in that mode.
        if (!hasPurchase("اول", "", alreadyUsed, "zm_avval")) {
            btnPayAval.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPayAval.setVisibility(View.GONE);
        }
        if (!hasPurchase("دوم", "", alreadyUsed, "zm_dovvom")) {
            btnPayDovom.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPayDovom.setVisibility(View.GONE);
        }
        if (!hasPurchase("سوم", "", alreadyUsed, "zm_sevvom")) {
            btnPaySevom.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPaySevom.setVisibility(View.GONE);
        }
        if (!hasPurchase("چهارم", "", alreadyUsed, "zm_chaharom")) {
            btnPayCharom.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPayCharom.setVisibility(View.GONE);
        }
        if (!hasPurchase("پنجم", "", alreadyUsed, "zm_panjom")) {
            btnPayPanjom.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPayPanjom.setVisibility(View.GONE);
        }
        if (!hasPurchase("ششم", "", alreadyUsed, "zm_sheshom")) {
            btnPaySheshom.setVisibility(View.VISIBLE);
            isLastLessonEnded = true;
        } else {
            btnPaySheshom.setVisibility(View.GONE);
        }

        // Only when all six checks find a package is the all-owned message shown and next
        // disabled; otherwise the package grid is shown and next enabled.
        if (!isLastLessonEnded) {
            txvTakdarsNoActiveLesson.setVisibility(View.VISIBLE);
            imgNextStepOne.setEnabled(false);
            txvTakdarsNoActiveLesson.setText("تمام پکیج های درسی خریداری شده\u200cاند.");
        } else {
            txvTakdarsNoActiveLesson.setVisibility(View.GONE);
            imgNextStepOne.setEnabled(true);
            classesPackageStepOne.setVisibility(View.VISIBLE);
        }
    }

  /**
   * Marks that a lesson was chosen by setting isLoading, which imgNextStepOne requires. It then
   * clears the border of all seven lesson cards, including the clicked one, and redraws that one
   * with a 2-pixel border. The reset must come first, or the new border would be cleared again.
   */
  void resetPaymentLayout(LinearLayout linearLayout) {
    isLoading = true;
    applyBorder(btnPayFarsi, 0);
    applyBorder(btnPayHedyeAsemani, 0);
    applyBorder(btnPayMotaleat, 0);
    applyBorder(btnPayNegaresh, 0);
    applyBorder(btnPayOlom, 0);
    applyBorder(btnPayQuran, 0);
    applyBorder(btnPayRiazi, 0);
    applyBorder(linearLayout, 2);
  }

    /**
     * Replaces the card background with a new white GradientDrawable whose stroke has the given
     * width. A width of 0 draws no visible border, which resetPaymentLayout uses to clear the
     * selection.
     */
    void applyBorder(LinearLayout cardLayout, int strokeWidth)
    {
        // Opaque black in ARGB form, with alpha FF.
        final int color = 0xFF000000;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);

        // setting the border width and color
        drawable.setStroke(strokeWidth, color);


        // View.setBackground exists only from API 16 (JELLY_BEAN); older devices use the older
        // setBackgroundDrawable for the same effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            cardLayout.setBackgroundDrawable(drawable);
        } else
            {
                cardLayout.setBackground(drawable);
            }
    }

  /**
   * Resets all six package images to their normal drawables, then swaps in the highlighted
   * drawable for the chosen grade and records packageIndex. A value outside 1 to 6 leaves every
   * image unhighlighted and packageIndex unchanged.
   */
  void highlightGrade(int i) {
    btnPayAval.setImageResource(R.drawable.first_grade);
    btnPayDovom.setImageResource(R.drawable.second_grade);
    btnPaySevom.setImageResource(R.drawable.third_grade);
    btnPayCharom.setImageResource(R.drawable.fourth_grade);
    btnPayPanjom.setImageResource(R.drawable.fifth_grade);
    btnPaySheshom.setImageResource(R.drawable.sixth_grade);
    switch (i) {
      case 1:
        btnPayAval.setImageResource(R.drawable.first_grade_clicked);
        packageIndex = 1;
        break;
      case 2:
        btnPayDovom.setImageResource(R.drawable.second_grade_clicked);
        packageIndex = 2;
        break;
      case 3:
        btnPaySevom.setImageResource(R.drawable.third_grade_clicked);
        packageIndex = 3;
        break;
      case 4:
        btnPayCharom.setImageResource(R.drawable.fourth_grade_clicked);
        packageIndex = 4;
        break;
      case 5:
        btnPayPanjom.setImageResource(R.drawable.fifth_grade_clicked);
        packageIndex = 5;
        break;
      case 6:
        btnPaySheshom.setImageResource(R.drawable.sixth_grade_clicked);
        packageIndex = 6;
        break;
    }
  }

    /**
     * Shows the message with this activity as context and then finishes the activity, so callers
     * should not expect to stay on the screen.
     */
    void showMessageAndClose(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Writes the purchase title into the given view. In lesson mode it uses subjectKey and
     * SessionManager.gradeTitle; in package mode it uses the grade word for packageIndex. An
     * unknown subjectKey, or a packageIndex of 0, leaves that part of the title empty.
     */
    public void setPurchaseText(TextView purchaseTxt)
    {
        String curtitle = "";

        // The branch follows alreadyUsed, so the title matches the mode chosen by the last mode
        // button.
        if (alreadyUsed)
        {
            switch (subjectKey)
            {
                case "riazi":
                    curtitle = "ریاضی";
                    break;

                case "olom":
                    curtitle = "علوم تجربی";
                    break;

                case "farsi":
                    curtitle = "فارسی";
                    break;

                case "motaleat":
                    curtitle = "مطالعات اجتماعی";
                    break;

                case "hedye":
                    curtitle = "هدیه‌های آسمانی";
                    break;

                case "quran":
                    curtitle = "قرآن";
                    break;

                case "negaresh":
                    curtitle = "نگارش";
                    break;
            }
            // refresh runs right before SessionManager.gradeTitle is read; configHelper must be
            // non-null here, as the field comment states.
            configHelper.refresh();
            purchaseTxt.setText("خرید بسته آموزشی درس " + curtitle + " " + SessionManager.gradeTitle);
        } else
            {
                // Only the grade word changes between packages; the rest of the text is fixed.
                switch (packageIndex)
                {
                    case 1:
                        curtitle = "اول";
                        break;

                    case 2:
                        curtitle = "دوم";
                        break;

                    case 3:
                        curtitle = "سوم";
                        break;

                    case 4:
                        curtitle = "چهارم";
                        break;

                    case 5:
                        curtitle = "پنجم";
                        break;

                    case 6:
                        curtitle = "ششم";
                        break;
                }
            purchaseTxt.setText("خرید بسته آموزشی کلاس " + curtitle);
        }
    }

    /**
     * Searches lessons for a title that marks the item as owned; lessonName takes no part in the
     * search. An empty lessons list, as before the first product response, always gives false.
     */
    private Boolean hasPurchase(String name, String categoryName, Boolean fullBook, String lessonName)
    {
        // Lesson mode: a lesson counts as owned when one title contains both name and
        // categoryName. Because String.contains("") is true, an empty categoryName reduces this to
        // a search for name alone.
        if (fullBook)
        {
            for (int a = 0; a < lessons.size(); a++)
            {
                // The first match ends the scan, so duplicates in lessons do not change the
                // result.
                if (lessons.get(a).getTitle().contains(name) && lessons.get(a).getTitle().contains(categoryName))
                {
                    return true;
                }
            }

        } else
            {
                // Only the full sixth-grade label is cut down to its grade word; any other full
                // label is searched as given.
                if (name.equals("کلاس ششم"))
                    name = "ششم";

                // a whole-grade package is marked by the word "بسته" in its title
                for (int a = 0; a < lessons.size(); a++)
                {
                    // Package mode: the title must contain the grade word and the package word.
                    // For example, with name set to the sixth label, any title containing the
                    // sixth grade word and the package word returns true.
                    if (lessons.get(a).getTitle().contains(name) && lessons.get(a).getTitle().contains("بسته"))
                    {
                        return true;
                    }
                }
            }
        return false;
    }

  /**
   * Sends the code to the voucher endpoint and reads Result[0]: isvalid, vocherstatus,
   * vocherpercent and vocheramount. A percent discount is applied first, and an amount discount is
   * tried only when the percent is 0. An accepted code sets flagTwo, fills the summary and
   * switches to activationLayout. A rejected one clears flagTwo, shows a toast and returns to the
   * voucher step.
   */
  private void checkVoucher(String code) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
    // The code is appended as a raw path segment.
    Call<ResponseBody> call =
        apiService.getRequest(ApiClient.CHECK_VOUCHER_URL + "/" + code);
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Any non-null response is parsed as success; a body that is not the expected JSON lands
        // in the JSONException handler below.
        if (response != null) {
          try {
            // Parses and reserializes the body before parsing it again; the second parse reads the
            // Result array.
            String abcder = new JSONObject(response.body()
                .string()).toString();
            JSONArray jsonArray =
                new JSONObject(abcder).getJSONArray(
                    "Result");
            // getBoolean throws JSONException if the key is missing; that handler resets the step
            // like a rejected code.
            Boolean isValid =
                jsonArray.getJSONObject(0).getBoolean("isvalid");
            // Without a logged-in session the token stays empty and a RegisterDialog opens, but
            // the checks below still run with the empty token.
            String factorToken = "";
            configHelper = new SessionManager(G.context);
            if (configHelper.isLoggedIn()) {
              factorToken = SessionManager.token;
            } else {
              new RegisterDialog(G.context).show();
            }
            // Both are reset on every response, so a previous voucher's discount never leaks into
            // a new check.
            activeCount = 0;
            defaultPrice = "0";
            if (isValid) {
              Boolean voucherstatus =
                  jsonArray.getJSONObject(0)
                      .getBoolean("vocherstatus");
              // vocherstatus must also be true; a false value shows the used or wrong-code toast
              // and returns to the voucher step.
              if (voucherstatus) {
                int vocherpercent = jsonArray.getJSONObject(0)
                    .getInt("vocherpercent");
                int vocheramount = jsonArray.getJSONObject(0)
                    .getInt("vocheramount");
                // Percent path. requestFactorToken and the switch to the summary run before the
                // lesson-mode check below, which can switch back again.
                if (vocherpercent != 0) {
                  flagTwo = true;
                  defaultPrice = String.valueOf(vocherpercent);
                  // errorMessage holds the ApiClient value chosen by the last lesson card or
                  // package image, and the session token goes with it.
                  requestFactorToken(errorMessage, factorToken);
                  setPurchaseText(txvDesStepThree);
                  layoutVoucher.setVisibility(View.GONE);
                  activationLayout.setVisibility(View.VISIBLE);
                  if (alreadyUsed) {
                    // In lesson mode only a full 100 percent voucher is accepted. That gives
                    // activeCount = 100 * 15000 / 100 = 15000, defaultPrice = 15000 * 100 / 15000
                    // = "100" and an end price of 0, which activateCode treats as fully covered.
                    if (vocherpercent == 100) {
                      activeCount =
                          (vocherpercent * 15000) / 100;
                      defaultPrice = String.valueOf(
                          (activeCount * 100) / 15000);
                      txvPriceStepThree.setText(" 15000 تومان");
                      txvPriceVocherStepThree.setText(
                          activeCount + " تومان -");
                      int endPrice = 15000 - activeCount;
                      txvEndPriceStepThree.setText(
                          String.valueOf(endPrice) + " تومان");
                    } else {
                      // Any other percent is refused for a single lesson, and the panels revert to
                      // the voucher step.
                      flagTwo = false;
                      Toast.makeText(appContext,
                          "این کد برای فعال سازی این بخش قابل استفاده نمی\u200cباشد.",
                          Toast.LENGTH_SHORT).show();
                      layoutVoucher.setVisibility(View.VISIBLE);
                      activationLayout.setVisibility(View.GONE);
                    }
                  } else {
                    // Package mode takes any percent, for example 20: activeCount = 20 * 49000 /
                    // 100 = 9800, defaultPrice = 9800 * 100 / 49000 = "20", and the end price is
                    // 49000 - 9800 = 39200.
                    activeCount =
                        (vocherpercent * 49000) / 100;
                    defaultPrice = String.valueOf(
                        (activeCount * 100) / 49000);
                    txvPriceStepThree.setText(" 49000 تومان");
                    txvPriceVocherStepThree.setText(
                        activeCount + " تومان -");
                    int endPrice = 49000 - activeCount;
                    txvEndPriceStepThree.setText(
                        String.valueOf(endPrice) + " تومان");
                  }
                } else {
                  // Amount path, used only when the percent is 0. An amount of 0 as well is
                  // rejected as an invalid code.
                  if (vocheramount != 0) {
                    // The amount arrives in rials; prices are shown in toman
                    int priceOneToman = vocheramount / 10;
                    if (alreadyUsed) {
                      // A lesson accepts only an amount equal to the full lesson price after
                      // dividing by 10, for example 150000 becomes 15000. That gives defaultPrice
                      // "100" and an end price of 0.
                      if (priceOneToman == 15000) {
                        flagTwo = true;
                        activeCount = priceOneToman;
                        defaultPrice = String.valueOf(
                            (activeCount * 100) / 15000);
                        txvPriceStepThree.setText(" 15000 تومان");
                        txvPriceVocherStepThree.setText(
                            activeCount + " تومان -");
                        int endPrice = 15000 - activeCount;
                        txvEndPriceStepThree.setText(
                            String.valueOf(endPrice) + " تومان");
                      } else {
                        flagTwo = false;
                        Toast.makeText(appContext,
                            "این کد برای فعال سازی این بخش قابل استفاده نمی\u200cباشد.",
                            Toast.LENGTH_SHORT).show();
                        layoutVoucher.setVisibility(View.VISIBLE);
                        activationLayout.setVisibility(View.GONE);
                        // Returning here skips requestFactorToken and the panel switch below.
                        return;
                      }
                    } else {
                      // A package accepts any amount up to 45000 after dividing by 10, so
                      // correctPrice stays non-negative. For example, 100000 becomes 10000,
                      // defaultPrice = 10000 * 100 / 49000 = "20" by integer division, and the end
                      // price is 39000.
                      int correctPrice = 45000 - priceOneToman;
                      if (correctPrice >= 0) {
                        flagTwo = true;
                        activeCount = priceOneToman;
                        // The percent is rounded down, so only amounts that land on 0, 20, 30 or
                        // 50 let setGradeCode choose a package code later.
                        defaultPrice = String.valueOf(
                            (activeCount * 100) / 49000);
                        txvPriceStepThree.setText(" 49000 تومان");
                        txvPriceVocherStepThree.setText(
                            activeCount + " تومان -");
                        int endPrice = 49000 - activeCount;
                        txvEndPriceStepThree.setText(
                            String.valueOf(endPrice) + " تومان");
                      } else {
                        flagTwo = false;
                        Toast.makeText(appContext,
                            "این کد برای فعال سازی این بخش قابل استفاده نمی\u200cباشد.",
                            Toast.LENGTH_SHORT).show();
                        layoutVoucher.setVisibility(View.VISIBLE);
                        activationLayout.setVisibility(View.GONE);
                        return;
                      }
                    }
                    // In the amount path the title and token request come only after the amount
                    // passed, unlike the percent path.
                    setPurchaseText(txvDesStepThree);
                    requestFactorToken(errorMessage, factorToken);
                    layoutVoucher.setVisibility(View.GONE);
                    activationLayout.setVisibility(View.VISIBLE);
                  } else {
                    // Both discounts are zero here, so the code carries no value and is reported
                    // as invalid.
                    flagTwo = false;
                    Toast.makeText(appContext,
                        "کد اعمال شده معتبر نمی باشد.",
                        Toast.LENGTH_SHORT).show();
                    layoutVoucher.setVisibility(View.VISIBLE);
                    activationLayout.setVisibility(View.GONE);
                  }
                }
              } else {
                // Reached when isvalid is true but vocherstatus is false.
                flagTwo = false;
                Toast.makeText(appContext,
                    "کد اعمال شده درست نمی باشد و یا قبلا استفاده شده است",
                    Toast.LENGTH_SHORT).show();
                layoutVoucher.setVisibility(View.VISIBLE);
                activationLayout.setVisibility(View.GONE);
              }
            } else {
              // Reached when isvalid is false.
              flagTwo = false;
              Toast.makeText(appContext,
                  "کد اعمال شده معتبر نمی باشد.", Toast.LENGTH_SHORT)
                  .show();
              layoutVoucher.setVisibility(View.VISIBLE);
              activationLayout.setVisibility(View.GONE);
            }
          } catch (IOException e) {
            // Reading the body failed; flagTwo is cleared and the step reverts, just as for a
            // rejected code.
            flagTwo = false;
            e.printStackTrace();
            Toast.makeText(appContext,
                getResources().getString(R.string.json_error_message),
                Toast.LENGTH_LONG).show();
            layoutVoucher.setVisibility(View.VISIBLE);
            activationLayout.setVisibility(View.GONE);
          } catch (JSONException e) {
            flagTwo = false;
            e.printStackTrace();
            Toast.makeText(appContext,
                getResources().getString(R.string.json_error_message),
                Toast.LENGTH_LONG).show();
            layoutVoucher.setVisibility(View.VISIBLE);
            activationLayout.setVisibility(View.GONE);
          }
        } else {
          // Reached only when response itself is null.
          try {
            Log.e("Response error ",
                new JSONObject(response.errorBody().string()).toString());
          } catch (JSONException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      // A network failure is ignored: no toast is shown and the voucher step stays as it was.
      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
      }
    });
  }

    /**
     * Asks the factor endpoint for a token for s and lessonCode and stores Result[0].faktortoken
     * through SessionManager.setFactorToken. An empty body only logs the error body. A body that
     * cannot be read or parsed closes the activity with an error toast.
     */
    private void requestFactorToken(String s, String lessonCode)
    {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // basePath, s and lessonCode are joined with slashes. An empty lessonCode, as when no
        // session is logged in, leaves a trailing slash.
        final Call<ResponseBody> call = apiService.getFactor(ApiClient.basePath + "/" + s + "/" + lessonCode);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onFailure(Call<ResponseBody> request, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> request, Response<ResponseBody> response) {
                // Only a missing body counts as an error here. The error body is logged and the
                // method returns without storing a token.
                if (response.body() == null) {
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        // JSON parsing failed
                        e.printStackTrace();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                ResponseBody body = null;

                try {
                    body = response.body();
                    // Expects an object whose Result array has the token in its first element; a
                    // missing key throws JSONException.
                    JSONObject result = new JSONObject(body.string());
                    JSONArray array = result.getJSONArray("Result");
                    result = array.getJSONObject(0);
                    String token = result.getString("faktortoken");
                    // configHelper must be non-null when this response arrives, as the field
                    // comment states.
                    configHelper.setFactorToken(token);
                } catch (IOException e) {
                    // Unlike the voucher checks, a parse failure here closes the whole activity
                    // through showMessageAndClose.
                    e.printStackTrace();
                    showMessageAndClose(getResources().getString(R.string.json_error_message));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMessageAndClose(getResources().getString(R.string.json_error_message));
                    finish();
                }
            }

        });
    }

    /**
     * Activates a voucher code through the server. When Result[0] reports isvalid and Status true,
     * package mode saves the code, then either sets a package flag or continues to a discounted
     * payment. Lesson mode requires a full-price voucher before saving the code and setting a flag
     * for the current class and subject. Any other result shows a toast and changes nothing.
     */
    private void activateCode(String itemType, final String code) {
        ApiService serverapiservice = ApiClient.getClient().create(ApiService.class);
        // itemType is the session token passed by btnKharidStepThree, and code is the typed
        // voucher text; both are joined into the path.
        Call<ResponseBody> request = serverapiservice.get(ApiClient.activationUrl + "/" + itemType + "/" + code);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Result[0] must hold isvalid and Status; a missing key throws
                        // JSONException and closes the activity.
                        JSONArray result = new JSONObject(response.body().string()).getJSONArray("Result");
                        Boolean isValid = result.getJSONObject(0).getBoolean("isvalid");
                        Boolean codeStatus = result.getJSONObject(0).getBoolean("Status");
                        if (isValid) {
                            if (codeStatus) {
                                //set active code flag
                                if (!alreadyUsed) {
                                    // The code is saved before the price check, so a partial
                                    // package voucher is stored as used even though payment is
                                    // still required.
                                    configHelper.saveActivatedCode(code);
                                    // A full voucher sets the flag for the chosen grade package;
                                    // packageIndex 0 matches no case, so no flag is set.
                                    if (defaultPrice.equals("100")) {
                                        Toast.makeText(appContext, "این پکیج درسی برای شما فعال شد.", Toast.LENGTH_SHORT).show();
                                        // The flag names are fixed strings per grade, independent
                                        // of the product codes used for payment.
                                        switch (packageIndex) {
                                            case 1:
                                                configHelper.setFlag("TOTALAVVAL", true);
                                                break;
                                            case 2:
                                                configHelper.setFlag("TOTALDOVOM", true);
                                                break;
                                            case 3:
                                                configHelper.setFlag("TOTALSEVOM", true);
                                                break;
                                            case 4:
                                                configHelper.setFlag("TOTALCHAROM", true);
                                                break;
                                            case 5:
                                                configHelper.setFlag("TOTALPANJOM", true);
                                                break;
                                            case 6:
                                                configHelper.setFlag("TOTALSHESHOM", true);
                                                break;
                                        }
                                    } else {
                                        // A partial package voucher goes on to payment for the
                                        // discounted package code chosen from defaultPrice.
                                        setGradeCode(packageIndex);
                                    }
                                } else {
                                    // Single lessons need full coverage, either by percent ("100")
                                    // or by amount (activeCount 15000); anything less shows the
                                    // used-code toast.
                                    if (defaultPrice.equals("100") || activeCount == 15000) {
                                        //unlock the chosen subject of the current class
                                        configHelper.saveActivatedCode(code);
                                        // Chooses the flag by SessionManager.currentClass and
                                        // subjectKey. A class or subject outside these cases sets
                                        // no flag, but the success toast and panel reset below
                                        // still run.
                                        switch (SessionManager.currentClass) {
                                            case "کلاس اول":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("avalriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("avalolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("avalfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("avalmotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("avalhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("avalquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("avalnegaresh", false);
                                                        break;

                                                }
                                                break;
                                            case "کلاس دوم":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("dovomriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("dovomolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("dovomfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("dovommotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("dovomhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("dovomquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("dovomnegaresh", false);
                                                        break;
                                                }
                                                break;
                                            case "کلاس سوم":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("sevomriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("sevomolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("sevomfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("sevommotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("sevomhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("sevomquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("sevomnegaresh", false);
                                                        break;
                                                }
                                                break;
                                            case "کلاس چهارم":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("charomriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("charomolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("charomfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("charommotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("charomhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("charomquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("charomnegaresh", false);
                                                        break;
                                                }
                                                break;
                                            case "کلاس پنجم":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("panjomriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("panjomolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("panjomfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("panjommotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("panjomhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("panjomquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("panjomnegaresh", false);
                                                        break;
                                                }
                                                break;
                                            case "کلاس ششم":
                                                switch (subjectKey) {
                                                    case "riazi": //ریاضی
                                                        configHelper.setFlag("sheshomriazi", false);
                                                        break;
                                                    case "olom": //علوم تجربی
                                                        configHelper.setFlag("sheshomolom", false);
                                                        break;
                                                    case "farsi": //فارسی
                                                        configHelper.setFlag("sheshomfarsi", false);
                                                        break;
                                                    case "motaleat": //مطالعات
                                                        configHelper.setFlag("sheshommotaleat", false);
                                                        break;
                                                    case "hedye": //هدیه های آسمانی
                                                        configHelper.setFlag("sheshomhedye", false);
                                                        break;
                                                    case "quran": //قرآن
                                                        configHelper.setFlag("sheshomquran", false);
                                                        break;
                                                    case "negaresh": //نگارش
                                                        configHelper.setFlag("sheshomnegaresh", false);
                                                        break;
                                                }
                                                break;
                                        }
                                        // After a lesson activation every purchase panel is hidden
                                        // and the start panel and bottomView come back.
                                        Toast.makeText(G.context, "این درس برای شما فعال شد.", Toast.LENGTH_LONG).show();
                                        activationLayout.setVisibility(View.GONE);
                                        layoutVoucher.setVisibility(View.GONE);
                                        layoutOne.setVisibility(View.GONE);
                                        layoutTwo.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.VISIBLE);
                                        bottomView.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(appContext, "شما از این کد قبلا استفاده کردید و یا دستگاه فعال دیگری دارید", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                // Reached when isvalid is true but Status is false.
                                Toast.makeText(appContext, "شما از این کد قبلا استفاده کردید و یا دستگاه فعال دیگری دارید", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Reached when isvalid is false.
                            Toast.makeText(appContext, "کد اعمال شده معتبر نمی باشد.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body that cannot be read or parsed closes the activity.
                        showMessageAndClose(getResources().getString(R.string.json_error_message));
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessageAndClose(getResources().getString(R.string.json_error_message));
                        finish();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

        });
    }

  /**
   * Fetches a factor token for the lesson value and user id and stores it. While flagTwo is false
   * it then starts the payment for the static gradeCode, so gradeCode must already hold the chosen
   * lesson code.
   */
  private void fetchFactorToken(String resultJson,
      String cleartoken) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
    // resultJson receives errorMessage and cleartoken the user id; both are joined into the path.
    Call<ResponseBody> call = apiService.getRequest(
        ApiClient.FACTOR_TOKEN_URL + "/" + resultJson + "/" + cleartoken);
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response != null)
        {
          try {
            String abcder = new JSONObject(response.body()
                .string()).toString();
            JSONArray jsonArray =
                new JSONObject(abcder).getJSONArray(
                    "Result");
            String faktortoken = jsonArray.getJSONObject(0)
                .getString("faktortoken");
            // The token is stored before payment starts.
            configHelper.setFactorToken(faktortoken);
            // With an accepted voucher the payment is skipped here; the activation in activateCode
            // handles that case instead.
            if (!flagTwo) {
              startPayment(gradeCode);
            }
          } catch (IOException e) {
            e.printStackTrace();
            // Parse failures close the activity, as in requestFactorToken.
            showMessageAndClose(getResources().getString(
                R.string.json_error_message));
            StoreActivity.this.finish();
          } catch (JSONException e) {
            e.printStackTrace();
            showMessageAndClose(getResources().getString(
                R.string.json_error_message));
            StoreActivity.this.finish();
          }
        } else {
          try {
            Log.e("Response error ",
                new JSONObject(response.errorBody().string()).toString());
          } catch (JSONException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
      }
    });
  }

  /**
   * Picks the package product code from the discount in defaultPrice and the grade index i, then
   * opens the education screen and starts payment. A defaultPrice other than "0", "50", "20" or
   * "30", or an index outside 1 to 6, leaves gradeCode with its earlier value, which is then used
   * for payment.
   */
  void setGradeCode(int i) {
    // "0" selects the full-price package code.
    if (defaultPrice.equals("0")) {
      switch (i) {
        case 1:
          gradeCode = "zm_avval";
          break;
        case 2:
          gradeCode = "zm_dovvom";
          break;
        case 3:
          gradeCode = "zm_sevvom";
          break;
        case 4:
          gradeCode = "zm_chaharom";
          break;
        case 5:
          gradeCode = "zm_panjom";
          break;
        case 6:
          gradeCode = "zm_sheshom";
          break;
      }
    } else if (defaultPrice.equals("50")) {
      // The off50, off20 and off30 codes each have their own fixed amount in the static
      // startPayment.
      switch (i) {
        case 1:
          gradeCode = "zm_avval_off50";
          break;
        case 2:
          gradeCode = "zm_dovvom_off50";
          break;
        case 3:
          gradeCode = "zm_sevvom_off50";
          break;
        case 4:
          gradeCode = "zm_chaharom_off50";
          break;
        case 5:
          gradeCode = "zm_panjom_off50";
          break;
        case 6:
          gradeCode = "zm_sheshom_off50";
          break;
      }
    } else if (defaultPrice.equals("20")) {
      switch (i) {
        case 1:
          gradeCode = "zm_avval_off20";
          break;
        case 2:
          gradeCode = "zm_dovvom_off20";
          break;
        case 3:
          gradeCode = "zm_sevvom_off20";
          break;
        case 4:
          gradeCode = "zm_chaharom_off20";
          break;
        case 5:
          gradeCode = "zm_panjom_off20";
          break;
        case 6:
          gradeCode = "zm_sheshom_off20";
          break;
      }
    } else if (defaultPrice.equals("30")) {
      switch (i) {
        case 1:
          gradeCode = "zm_avval_off30";
          break;
        case 2:
          gradeCode = "zm_dovvom_off30";
          break;
        case 3:
          gradeCode = "zm_sevvom_off30";
          break;
        case 4:
          gradeCode = "zm_chaharom_off30";
          break;
        case 5:
          gradeCode = "zm_panjom_off30";
          break;
        case 6:
          gradeCode = "zm_sheshom_off30";
          break;
      }
    }
    // Opens the education screen through MenuNavigator before payment is requested.
    MenuNavigator.openEducation(appContext);
    // Payment reads the static gradeCode just set above.
    startPayment(gradeCode);
  }

  /**
   * Rebuilds the session from appContext. A logged-in user goes on to openLessonByCode with the
   * static gradeCode; anyone else gets a RegisterDialog kept in the static field.
   */
  public void startPayment(String catCode) {
    configHelper = new SessionManager(appContext);
    if (configHelper.isLoggedIn()) {
      openLessonByCode(gradeCode);
    } else {
      registerDialog = new RegisterDialog(appContext);
      registerDialog.show();
    }
  }

    /**
     * Lets a payment start only for a known product code; each listed code is passed to the static
     * startPayment with SessionManager.userId as the mobile number. An unknown or empty code falls
     * through the switch and nothing happens.
     */
    public static void openLessonByCode(String code)
    {
        // A String switch on null throws NullPointerException, so code must be non-null; gradeCode
        // starts as an empty string, not null.
        switch (code) {
            case "zm_one_riazi":
                startPayment("zm_one_riazi", SessionManager.userId);
                break;

            case "zm_two_riazi":
                startPayment("zm_two_riazi", SessionManager.userId);
                break;

            case "zm_three_riazi":
                startPayment("zm_three_riazi", SessionManager.userId);
                break;

            case "zm_four_riazi":
                startPayment("zm_four_riazi", SessionManager.userId);
                break;

            case "zm_five_riazi":
                startPayment("zm_five_riazi", SessionManager.userId);
                break;

            case "zm_six_riazi":
                startPayment("zm_six_riazi", SessionManager.userId);
                break;

            case "zm_one_oloum":
                startPayment("zm_one_oloum", SessionManager.userId);
                break;

            case "zm_two_oloum":
                startPayment("zm_two_oloum", SessionManager.userId);
                break;

            case "zm_three_oloum":
                startPayment("zm_three_oloum", SessionManager.userId);
                break;

            case "zm_four_oloum":
                startPayment("zm_four_oloum", SessionManager.userId);
                break;

            case "zm_five_oloum":
                startPayment("zm_five_oloum" , SessionManager.userId);
                break;

            case "zm_six_oloum":
                startPayment("zm_six_oloum" , SessionManager.userId);
                break;

            case "zn_one_farsi":
                startPayment("zn_one_farsi" , SessionManager.userId);
                break;

            case "zm_two_farsi":
                startPayment("zm_two_farsi" , SessionManager.userId);
                break;

            case "zm_three_farsi":
                startPayment("zm_three_farsi" , SessionManager.userId);
                break;

            case "zm_four_farsi":
                startPayment("zm_four_farsi" , SessionManager.userId);
                break;

            case "zm_five_farsi":
                startPayment("zm_five_farsi" , SessionManager.userId);
                break;

            case "zm_six_farsi":
                startPayment("zm_six_farsi" , SessionManager.userId);
                break;

            case "zm_one_negaresh":
                startPayment("zm_one_negaresh" , SessionManager.userId);
                break;

            case "zm_two_negaresh":
                startPayment("zm_two_negaresh" , SessionManager.userId);
                break;

            case "zm_three_negaresh":
                startPayment("zm_three_negaresh" , SessionManager.userId);
                break;

            case "zm_four_negaresh":
                startPayment("zm_four_negaresh" , SessionManager.userId);
                break;

            case "zm_five_negaresh":
                startPayment("zm_five_negaresh" , SessionManager.userId);
                break;

            case "zm_six_negaresh":
                startPayment("zm_six_negaresh" , SessionManager.userId);
                break;

            case "zm_one_quran":
                startPayment("zm_one_quran" , SessionManager.userId);
                break;

            case "zm_two_quran":
                startPayment("zm_two_quran" , SessionManager.userId);
                break;

            case "zm_three_quran":
                startPayment("zm_three_quran" , SessionManager.userId);
                break;

            case "zm_four_quran":
                startPayment("zm_four_quran" , SessionManager.userId);
                break;

            case "zm_five_quran":
                startPayment("zm_five_quran" , SessionManager.userId);
                break;

            case "zm_six_quran":
                startPayment("zm_six_quran" , SessionManager.userId);
                break;

            case "zm_one_hedie":
                startPayment("zm_one_hedie" , SessionManager.userId);
                break;

            case "zm_two_hedie":
                startPayment("zm_two_hedie" , SessionManager.userId);
                break;

            case "zm_three_hedie":
                startPayment("zm_three_hedie" , SessionManager.userId);
                break;

            case "zm_four_hedie":
                startPayment("zm_four_hedie" , SessionManager.userId);
                break;

            case "zm_five_hedie":
                startPayment("zm_five_hedie" , SessionManager.userId);
                break;

            case "zm_six_hedie":
                startPayment("zm_six_hedie" , SessionManager.userId);
                break;

            case "zm_one_motaleat":
                startPayment("zm_one_motaleat" , SessionManager.userId);
                break;

            case "zm_two_motaleat":
                startPayment("zm_two_motaleat" , SessionManager.userId);
                break;

            case "zm_three_motaleat":
                startPayment("zm_three_motaleat" , SessionManager.userId);
                break;

            case "zm_four_motaleat":
                startPayment("zm_four_motaleat" , SessionManager.userId);
                break;

            case "zm_five_motaleat":
                startPayment("zm_five_motaleat" , SessionManager.userId);
                break;

            case "zm_six_motaleat":
                startPayment("zm_six_motaleat" , SessionManager.userId);
                break;

            // Full-price package codes.
            case "zm_avval":
                startPayment("zm_avval" , SessionManager.userId);
                break;

            case "zm_dovvom":
                startPayment("zm_dovvom" , SessionManager.userId);
                break;

            case "zm_sevvom":
                startPayment("zm_sevvom" , SessionManager.userId);
                break;

            case "zm_chaharom":
                startPayment("zm_chaharom" , SessionManager.userId);
                break;

            case "zm_panjom":
                startPayment("zm_panjom" , SessionManager.userId);
                break;

            case "zm_sheshom":
                startPayment("zm_sheshom" , SessionManager.userId);
                break;

            // Discounted package codes from setGradeCode; their amounts come from the static
            // startPayment.
            case "zm_avval_off50":
                startPayment("zm_avval_off50" , SessionManager.userId);
                break;

            case "zm_dovvom_off50":
                startPayment("zm_dovvom_off50" , SessionManager.userId);
                break;

            case "zm_sevvom_off50":
                startPayment("zm_sevvom_off50" , SessionManager.userId);
                break;

            case "zm_chaharom_off50":
                startPayment("zm_chaharom_off50" , SessionManager.userId);
                break;

            case "zm_panjom_off50":
                startPayment("zm_panjom_off50" , SessionManager.userId);
                break;

            case "zm_sheshom_off50":
                startPayment("zm_sheshom_off50" , SessionManager.userId);
                break;

            case "zm_avval_off20":
                startPayment("zm_avval_off20" , SessionManager.userId);
                break;

            case "zm_dovvom_off20":
                startPayment("zm_dovvom_off20" , SessionManager.userId);
                break;

            case "zm_sevvom_off20":
                startPayment("zm_sevvom_off20" , SessionManager.userId);
                break;

            case "zm_chaharom_off20":
                startPayment("zm_chaharom_off20" , SessionManager.userId);
                break;

            case "zm_panjom_off20":
                startPayment("zm_panjom_off20" , SessionManager.userId);
                break;

            case "zm_sheshom_off20":
                startPayment("zm_sheshom_off20" , SessionManager.userId);
                break;

            case "zm_avval_off30":
                startPayment("zm_avval_off30" , SessionManager.userId);
                break;

            case "zm_dovvom_off30":
                startPayment("zm_dovvom_off30" , SessionManager.userId);
                break;

            case "zm_sevvom_off30":
                startPayment("zm_sevvom_off30" , SessionManager.userId);
                break;

            case "zm_chaharom_off30":
                startPayment("zm_chaharom_off30" , SessionManager.userId);
                break;

            case "zm_panjom_off30":
                startPayment("zm_panjom_off30" , SessionManager.userId);
                break;

            case "zm_sheshom_off30":
                startPayment("zm_sheshom_off30" , SessionManager.userId);
                break;
        }
    }

    /**
     * Only startPayment has logic here; it is static and reaches the system solely through the static
     * appContext, so it can be called without an instance of this class.
     */
    // Builds the payment request for the given product code and opens the payment gateway.
    private static void startPayment(String productCode, String mobileNumber) {
        // Built from the static appContext, which must hold a live Context when this runs.
        ZarinPal zarinPayIRPaymentManager =
                ZarinPal.getPurchase(appContext);
        PaymentRequest
                zarinPayIRPaymentRequest =
                ZarinPal.getPaymentRequest();

        // The merchant id comes from the string resources; nothing else in this method sets it.
        zarinPayIRPaymentRequest.setMerchantID(appContext.getString(R.string.zarinpal_payment_id));
        // Receives SessionManager.userId from openLessonByCode.
        zarinPayIRPaymentRequest.setMobile(mobileNumber);
        // Sets the amount and description for each known code. Single lessons use 15000 and a
        // description ending in #0, and packages use a description ending in #1, the suffix
        // verifyPurchaseFromUri splits on. A code not listed here leaves both unset.
        switch (productCode) {
            case "zm_one_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_riazi#0");
                break;
            case "zm_two_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_riazi#0");
                break;
            case "zm_three_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_riazi#0");
                break;
            case "zm_four_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_riazi#0");
                break;
            case "zm_five_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_riazi#0");
                break;
            case "zm_six_riazi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_riazi#0");
                break;
            case "zm_one_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_oloum#0");
                break;
            case "zm_two_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_oloum#0");
                break;
            case "zm_three_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_oloum#0");
                break;
            case "zm_four_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_oloum#0");
                break;
            case "zm_five_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_oloum#0");
                break;
            case "zm_six_oloum":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_oloum#0");
                break;
            case "zn_one_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zn_one_farsi#0");
                break;
            case "zm_two_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_farsi#0");
                break;
            case "zm_three_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_farsi#0");
                break;
            case "zm_four_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_farsi#0");
                break;
            case "zm_five_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_farsi#0");
                break;
            case "zm_six_farsi":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_farsi#0");
                break;
            case "zm_one_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_negaresh#0");
                break;
            case "zm_two_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_negaresh#0");
                break;
            case "zm_three_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_negaresh#0");
                break;
            case "zm_four_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_negaresh#0");
                break;
            case "zm_five_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_negaresh#0");
                break;
            case "zm_six_negaresh":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_negaresh#0");
                break;
            case "zm_one_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_quran#0");
                break;
            case "zm_two_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_quran#0");
                break;
            case "zm_three_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_quran#0");
                break;
            case "zm_four_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_quran#0");
                break;
            case "zm_five_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_quran#0");
                break;
            case "zm_six_quran":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_quran#0");
                break;
            case "zm_one_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_hedie#0");
                break;
            case "zm_two_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_hedie#0");
                break;
            case "zm_three_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_hedie#0");
                break;
            case "zm_four_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_hedie#0");
                break;
            case "zm_five_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_hedie#0");
                break;
            case "zm_six_hedie":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_hedie#0");
                break;
            case "zm_one_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_one_motaleat#0");
                break;
            case "zm_two_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_two_motaleat#0");
                break;
            case "zm_three_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_three_motaleat#0");
                break;
            case "zm_four_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_four_motaleat#0");
                break;
            case "zm_five_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_five_motaleat#0");
                break;
            case "zm_six_motaleat":
                zarinPayIRPaymentRequest.setAmount(15000L);
                zarinPayIRPaymentRequest.setDescription("zm_six_motaleat#0");
                break;
            // Full-price packages are charged 49000.
            case "zm_avval":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_avval#1");
                break;
            case "zm_dovvom":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_dovvom#1");
                break;
            case "zm_sevvom":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_sevvom#1");
                break;
            case "zm_chaharom":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_chaharom#1");
                break;
            case "zm_panjom":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_panjom#1");
                break;
            case "zm_sheshom":
                zarinPayIRPaymentRequest.setAmount(49000L);
                zarinPayIRPaymentRequest.setDescription("zm_sheshom#1");
                break;
            // Half of 49000 gives 24500.
            case "zm_avval_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_avval_off50#1");
                break;
            case "zm_dovvom_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_dovvom_off50#1");
                break;
            case "zm_sevvom_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_sevvom_off50#1");
                break;
            case "zm_chaharom_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_chaharom_off50#1");
                break;
            case "zm_panjom_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_panjom_off50#1");
                break;
            case "zm_sheshom_off50":
                zarinPayIRPaymentRequest.setAmount(24500L);
                zarinPayIRPaymentRequest.setDescription("zm_sheshom_off50#1");
                break;
            // 49000 minus 20 percent (9800) gives 39200.
            case "zm_avval_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_avval_off20#1");
                break;
            case "zm_dovvom_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_dovvom_off20#1");
                break;
            case "zm_sevvom_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_sevvom_off20#1");
                break;
            case "zm_chaharom_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_chaharom_off20#1");
                break;
            case "zm_panjom_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_panjom_off20#1");
                break;
            case "zm_sheshom_off20":
                zarinPayIRPaymentRequest.setAmount(39200L);
                zarinPayIRPaymentRequest.setDescription("zm_sheshom_off20#1");
                break;
            // The off30 packages are charged a fixed 34000.
            case "zm_avval_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_avval_off30#1");
                break;
            case "zm_dovvom_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_dovvom_off30#1");
                break;
            case "zm_sevvom_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_sevvom_off30#1");
                break;
            case "zm_chaharom_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_chaharom_off30#1");
                break;
            case "zm_panjom_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_panjom_off30#1");
                break;
            case "zm_sheshom_off30":
                zarinPayIRPaymentRequest.setAmount(34000L);
                zarinPayIRPaymentRequest.setDescription("zm_sheshom_off30#1");
                break;
        }
        // Return address the gateway is told to use once the payment ends.
        zarinPayIRPaymentRequest.setCallbackURL("return://zarinpalpaymentt");

        // The request result arrives in a callback. Status 100 opens the gateway intent tagged
        // with the extra FRAGMENT set to shop; any other status shows an error toast.
        zarinPayIRPaymentManager.startPayment(zarinPayIRPaymentRequest, new OnCallbackRequestPaymentListener() {
            @Override
            public void onCallbackResultPaymentRequest(int initializationStatus, String authority, Uri paymentGatewayUri, Intent paymentIntent) {
                // 100: the payment request was created
                if (initializationStatus == 100) {
                    paymentIntent.putExtra("FRAGMENT", "shop");
                    // Started from appContext, so it needs the activity context stored in
                    // onCreate.
                    appContext.startActivity(paymentIntent);
                } else
                    Toast.makeText(appContext, "خطا در ایجاد درخواست پرداخت." , Toast.LENGTH_SHORT).show();
            }
        });
    }

  /**
   * Sends the key and the payment message from verifyPurchaseFromUri to the validity endpoint and
   * parses Result[0].isvalid. A parse or read error is only printed.
   */
  private void checkPaymentValidity(String ToeketToken,
      String cleartoken) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
    // Both arguments are joined into the path; the message may contain characters that are not
    // safe in a URL path.
    Call<ResponseBody> call =
        apiService.getRequest(ApiClient.VALIDITY_CHECK_URL + "/" + ToeketToken + "/" + cleartoken);
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response != null) {
          try {
            String abcder = new JSONObject(response.body()
                .string()).toString();
            JSONArray jsonArray =
                new JSONObject(abcder).getJSONArray(
                    "Result");
            // The value is read here and nothing else in this method uses it.
            Boolean isvalid =
                jsonArray.getJSONObject(0).getBoolean("isvalid");
          } catch (JSONException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          try {
            Log.e("Response error ",
                new JSONObject(response.errorBody().string()).toString());
          } catch (JSONException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
      }
    });
  }

    /**
     * Activity that lists store products fetched from the server, followed by extra entries built from
     * the keys held in pendingItems.
     */
    // Requests the product list from the server and shows it, followed by an entry for each key in pendingItems.
    private void loadProducts(final String ghObject) {

        // Built on the static appContext, which must be the live activity, with an empty title and
        // a non-cancelable style because its last argument is true. Each response path below
        // dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(appContext, "", "Loading. Please wait...", true);
        // ghObject becomes the last path segment; callers pass either the user id or the device
        // ANDROID_ID.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class).
                getProducts(ApiClient.BASE_URL + "/" + ghObject);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                } else {
                    try {
                        // A null body throws NullPointerException here, which neither catch below
                        // handles.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // An empty JSON object means the server has no products for this id; the
                        // list is then built only from pendingItems.
                        if (jsonObject.length() == 0) {

                            // Replaced rather than cleared, so any adapter built earlier keeps its
                            // old list.
                            lessons = new ArrayList<>();

                            // With no pending codes either, the empty-list text replaces the
                            // recycler.
                            if (!pendingItems.isEmpty()) {
                                for (int i = 0; i < pendingItems.size(); i++) {
                                    Lesson lesson = new Lesson();
                                    // Each known code gets a fixed description; a code not listed
                                    // leaves the description unset and still adds the entry.
                                    switch (pendingItems.get(i)) {
                                        case "zm_one_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zn_one_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_avval":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_dovvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_sevvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_chaharom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_panjom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_sheshom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                    }

                                    // Every other field of a pending entry is an empty string, so
                                    // these entries carry a description and nothing else.
                                    lesson.setProductToken("");
                                    lesson.setPrice("");
                                    lesson.setImageUrl("");
                                    lesson.setName("");
                                    lesson.setIconUrl("");
                                    lesson.setIsFeatured("");

                                    lessons.add(lesson);
                                }

                                txvNoActiveProduct.setVisibility(View.GONE);
                                recyclerViewActiveProduct.setVisibility(View.VISIBLE);

                                // The adapter gets the new lessons list, which hasPurchase reads
                                // from now on.
                                ProductAdapter serviceAdapter = new ProductAdapter(appContext, lessons);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                                recyclerViewActiveProduct.setLayoutManager(mLayoutManager);
                                recyclerViewActiveProduct.setAdapter(serviceAdapter);

                            } else {
                                txvNoActiveProduct.setVisibility(View.VISIBLE);
                                recyclerViewActiveProduct.setVisibility(View.GONE);
                            }

                            // Dismissed after the list is set in both empty-object branches.
                            progressDialog.dismiss();

                        } else {
                            // A non-empty object must contain a Product array; without one, a
                            // JSONException is thrown and the empty-list text is shown.
                            JSONArray jsonArray = jsonObject.getJSONArray("Product");
                            lessons = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Lesson lesson=new Lesson();
                                JSONObject jsObj = jsonArray.getJSONObject(i);
                                // All seven keys are required for each product; one missing key
                                // throws and abandons the whole list.
                                lesson.setProductToken(jsObj.getString("producttoken"));
                                lesson.setName(jsObj.getString("name"));
                                lesson.setPrice(jsObj.getString("price"));
                                lesson.setImageUrl(jsObj.getString("imageurl"));
                                lesson.setDescription(jsObj.getString("description"));
                                lesson.setIconUrl(jsObj.getString("iconurl"));
                                lesson.setIsFeatured(jsObj.getString("isfeatured"));
                                lessons.add(lesson);
                            }

                            // Pending codes are appended after the server products, in the order
                            // the inventory listener added them.
                            if (!pendingItems.isEmpty()) {
                                for (int i = 0; i < pendingItems.size(); i++) {
                                    Lesson lesson = new Lesson();
                                    switch (pendingItems.get(i)) {
                                        case "zm_one_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zn_one_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_avval":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_dovvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_sevvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_chaharom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_panjom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_sheshom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                    }

                                    lesson.setProductToken("");
                                    lesson.setPrice("");
                                    lesson.setImageUrl("");
                                    lesson.setName("");
                                    lesson.setIconUrl("");
                                    lesson.setIsFeatured("");

                                    lessons.add(lesson);
                                }
                            }


                            // The count includes the pending entries, so owned codes alone are
                            // enough to show the list.
                            if (lessons.size() > 0) {
                                txvNoActiveProduct.setVisibility(View.GONE);
                                recyclerViewActiveProduct.setVisibility(View.VISIBLE);
                            } else {
                                txvNoActiveProduct.setVisibility(View.VISIBLE);
                                recyclerViewActiveProduct.setVisibility(View.GONE);
                            }

                            // A new adapter and layout manager are set on each load instead of
                            // updating the old adapter.
                            ProductAdapter serviceAdapter = new ProductAdapter(appContext, lessons);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                            recyclerViewActiveProduct.setLayoutManager(mLayoutManager);
                            recyclerViewActiveProduct.setAdapter(serviceAdapter);
                            progressDialog.dismiss();
                        }

                    } catch (JSONException e) {
                        // A parse error shows the exception text and the empty-list state and
                        // dismisses the dialog; lessons keeps whatever the code above had assigned
                        // before the error.
                        e.printStackTrace();
                        Toast.makeText(G.context, e.toString(), Toast.LENGTH_SHORT).show();
                        txvNoActiveProduct.setVisibility(View.VISIBLE);
                        recyclerViewActiveProduct.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    } catch (IOException e) {
                        // A body that cannot be read is handled the same way as a parse error.
                        e.printStackTrace();
                        Toast.makeText(G.context, e.toString(), Toast.LENGTH_SHORT).show();
                        txvNoActiveProduct.setVisibility(View.VISIBLE);
                        recyclerViewActiveProduct.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows a toast and dismisses the dialog; lessons and the
                // list on screen are left unchanged.
                Toast.makeText(G.context, "\u062e\u0637\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 ", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
}
