package ir.brilabex.arashana_zarin.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import data.app.store.api.ApiClient;
import data.app.store.model.Lesson;
import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.Dialog.WhichClassDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.G;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import java.util.ArrayList;

/**
 * Store screen built as a chain of layouts shown one at a time: contentLayout, then layoutOne,
 * then layoutTwo (pick a lesson or package), then layoutVoucher, then activationLayout. Each back
 * button hides the current layout and shows the one before it. alreadyUsed selects the mode: true
 * for single lessons, false for whole-grade packages.
 */
public class StoreActivity extends AppCompatActivity {

    ImageView imgBackStepThree;
    ImageView imgNextStepTwo;
    ImageView imgBackStepTwo;
    ImageView imgNextStepOne;
    Button btnCheckVocherStepTwo;
    public static Button chooseClassButton;
    Button btnKharidDars;
    Button btnKharidAzmoon;
    LinearLayout layoutVoucher;
    LinearLayout layoutTwo;
    LinearLayout layoutOne;
    ImageView imgBackStepOne;
    Button btnKharidPackage;
    TextView txvTakdarsNoActiveLesson;
    CardView cardViewGift;
    ImageView imgGift;
    LinearLayout activationLayout;
    TextView txvTotalPaymentStepOne;
    TextView txvDscStepTwo;
    TextView txvPriceStepTwo;
    EditText edtCodeVocherStepTwo;
    TextView txvDesPriceStepOne;
    TextView txvDesStepThree;
    TextView txvPriceStepThree;
    TextView txvPriceVocherStepThree;
    TextView txvEndPriceStepThree;
    TextView txvDescriptionStepOne;
    TextView txtTakdarsLevelStepOne;
    TextView txvGift;
    Button btnKharidBaCode;
    LinearLayout contentLayout;
    LinearLayout classesTakdarsStepOne;
    LinearLayout classesPackageStepOne;
    LinearLayout layoutActiveProduct;
    Button btnKharidGhabli;
    ImageView btnBackActiveProduct;
    Button btnKharidOfaalsazi;
    TextView tryToConnection;
    Button btnKharidStepThree;

    String subjectKey = "";
    public static String gradeCode = "";
    public static Context appContext;
    ArrayList<Lesson> lessons;
    String errorMessage;
    /**
     * Boxed Boolean that is never initialised here. It is first assigned when btnKharidDars or
     * btnKharidPackage opens layoutTwo, and the later step handlers unbox it.
     */
    Boolean alreadyUsed;
    public BillingHelper billingHelper;
    int packageIndex, activeCount;

    View bottomView;
    ArrayList<String> pendingItems;
    LinearLayout btnPayOlom;
    LinearLayout btnPayFarsi;
    LinearLayout btnPayMotaleat;
    LinearLayout btnPayHedyeAsemani;
    LinearLayout btnPayQuran;
    LinearLayout btnPayNegaresh;
    ImageView btnPayAval;
    ImageView btnPayDovom;
    ImageView btnPaySevom;
    ImageView btnPayCharom;
    ImageView btnPayPanjom;
    ImageView btnPaySheshom;
    LinearLayout btnPayRiazi;

    public static RegisterDialog registerDialog;
    Boolean isLoading;
    static SessionManager configHelper;

    String categoryName;
    Boolean flagTwo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        // Kept in a static field so the click handlers and other classes can reach this activity's
        // context.
        appContext = StoreActivity.this;
        MainActivity.fromStore = true;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.activity_store, null);
        MainActivity.setupMenu(StoreActivity.this, v);
        contentLayout = findViewById(R.id.layout_zero_activity_store);
        layoutOne = findViewById(R.id.layout_one_activity_store_tt);
        layoutTwo = findViewById(R.id.layout_two_activity_store);
        layoutVoucher = findViewById(R.id.layout_vocher_activity_store);
        activationLayout = findViewById(R.id.layout_end_step_activity_store);
        bottomView = findViewById(R.id.include_store);
        layoutActiveProduct = findViewById(R.id.layout_active_product);

        // configHelper is static and reassigned in several handlers, so every handler uses
        // whichever instance was created last.
        configHelper = new SessionManager(appContext);


        MenuNavigator.setupGift(this, cardViewGift, txvGift, imgGift);

        verifyPurchaseFromUri();

        configHelper = new SessionManager(StoreActivity.this);

        updateNetworkViews();


        // Lets the user retry the network check without recreating the activity.
        tryToConnection.setOnClickListener(v12 -> updateNetworkViews());

        chooseClassButton = findViewById(R.id.btn_choose_which_classes_activity_store);

        // Dialog.show() does not block. On first run the hasClassLevel check below executes before
        // the user has picked a grade, so the button gets the plain label.
        if (!configHelper.hasClassLevel()) {
            Dialog dialog = new WhichClassDialog(this);
            // Not cancelable, so the dialog can only be closed from inside it; the store is not
            // used without a class level.
            dialog.setCancelable(false);
            dialog.show();
            configHelper.saveFlag("whichClass");
        }
        // Evaluated again rather than folded into the branch above, since the level may already
        // exist from an earlier session.
        if (configHelper.hasClassLevel()) {
            chooseClassButton.setText("مقطع تحصیلی: " + SessionManager.classLevel);
        } else {
            chooseClassButton.setText("مقطع تحصیلی");
        }
        // layoutTwo starts hidden and is shown only by the lesson or package buy buttons.
        layoutTwo.setVisibility(View.GONE);
        checkLoginStatus();
        btnKharidBaCode.setOnClickListener(v1 -> {
            layoutOne.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

            // The permission is requested only when it is not yet granted. 112 identifies this
            // request in the permission result callback.
            if (ContextCompat.checkSelfPermission(StoreActivity.this,
                    Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(StoreActivity.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, 112);
            }
        });
        // This button only shows a notice; no purchase flow starts from it.
        btnKharidAzmoon.setOnClickListener(v1 -> Toast.makeText(StoreActivity.this, "این خرید در حال حاضر موجود نیست و شما می توانید از آزمون ها به رایگان استفاده کنید.", Toast.LENGTH_SHORT).show());
        btnKharidDars.setOnClickListener(v1 -> {
            alreadyUsed = true;
            String code = "";
            // The return value is ignored; the switch reads SessionManager.classLevel directly.
            configHelper.hasClassLevel();
            // No default case, so a level outside the six grades leaves code as the empty string
            // before hasPurchase is called.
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
            // If the whole grade package is already owned, the lesson list is hidden and the next
            // arrow disabled, so this step cannot be left forward.
            if (hasPurchase(SessionManager.classLevel, "", false, code)) {
                txvTakdarsNoActiveLesson.setVisibility(View.VISIBLE);
                imgNextStepOne.setEnabled(false);

                // Shown instead of the lesson list when the grade package is already owned.
                txvTakdarsNoActiveLesson.setText("شما کل دروس این پکیج را خریداری نموده‌اید.");
                classesTakdarsStepOne.setVisibility(View.GONE);
            } else {
                classesTakdarsStepOne.setVisibility(View.VISIBLE);
                // Runs only when the grade package is not owned, so per-lesson buttons are
                // refreshed just for the case where they are shown.
                refreshPayButtons();
            }
            txvDescriptionStepOne.setText("برای خرید هر کدام از درس‌ها، آن را انتخاب نمایید.");
            classesPackageStepOne.setVisibility(View.GONE);
            // Display text only. The amounts passed to the purchase come from errorMessage and
            // gradeCode.
            txvTotalPaymentStepOne.setText("15هزار تومان");
            txvDesPriceStepOne.setText("قیمت هر درس");
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
            txtTakdarsLevelStepOne.setVisibility(View.VISIBLE);
            txtTakdarsLevelStepOne.setText(SessionManager.classLevel + ": ");
            bottomView.setVisibility(View.GONE);
        });
        btnKharidPackage.setOnClickListener(v1 -> {
            // false marks package mode for the step handlers. Package price is 49000 toman against
            // 15000 per lesson.
            alreadyUsed = false;
            txvDescriptionStepOne.setText("با خرید یکی از بسته‌های زیر، به همه درس‌های آن مقطع دسترسی خواهید داشت.");
            classesPackageStepOne.setVisibility(View.VISIBLE);
            updatePurchaseButtons();
            classesTakdarsStepOne.setVisibility(View.GONE);
            txvTotalPaymentStepOne.setText("49هزار تومان");
            txvDesPriceStepOne.setText("قیمت هر مقطع تحصیلی :");
            txtTakdarsLevelStepOne.setVisibility(View.GONE);
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
        });
        chooseClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WhichClassDialog(StoreActivity.this).show();
            }
        });
        btnKharidGhabli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list of earlier purchases over the main content. btnBackActiveProduct
                // reverses this.
                layoutActiveProduct.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);

                // Rebuilt from G.context before isRegistered so the check reads the current
                // session.
                configHelper = new SessionManager(G.context);

                // Unregistered users get the register dialog instead of the product list, while
                // the active-product layout is already visible.
                if (configHelper.isRegistered()) {
                    String userId = SessionManager.userId;
                    loadProducts(userId);

                } else {
                    new RegisterDialog(G.context).show();
                }
            }
        });
        btnBackActiveProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutActiveProduct.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        });

        btnKharidOfaalsazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.GONE);
                layoutOne.setVisibility(View.VISIBLE);
            }
        });

        imgNextStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alreadyUsed was set by whichever buy button opened layoutTwo. In lesson mode the
                // step advances only when isLoading is true; otherwise the user is asked to pick a
                // lesson.
                if (alreadyUsed) {
                    if (!isLoading) {
                        Toast.makeText(G.context,
                                "لطفا یکی از درس‌ها را انتخاب نمایید.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        layoutTwo.setVisibility(View.GONE);
                        layoutVoucher.setVisibility(View.VISIBLE);
                        setPurchaseText(txvDscStepTwo);
                        // Lesson price is fixed at 15000 toman on this step.
                        txvPriceStepTwo.setText(" 15000 تومان ");
                    }
                } else {
                    // packageIndex 0 counts as no package chosen. The grade buttons below use 1 to
                    // 6, so 0 can never be a real selection.
                    if (packageIndex == 0) {
                        Toast.makeText(G.context,
                                "لطفا یکی از بسته‌ها را انتخاب نمایید.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        layoutTwo.setVisibility(View.GONE);
                        layoutVoucher.setVisibility(View.VISIBLE);
                        setPurchaseText(txvDscStepTwo);
                        // Package price is fixed at 49000 toman on this step.
                        txvPriceStepTwo.setText(" 49000 تومان ");
                    }
                }
            }
        });

        imgBackStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutOne.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
            }
        });
        imgNextStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voucher row is always shown as 0, so the final price equals the base price:
                // 15000 - 0 = 15000 for a lesson, 49000 - 0 = 49000 for a package.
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
                // Moves from the voucher step to the final step. imgBackStepThree reverses this.
                layoutVoucher.setVisibility(View.GONE);
                activationLayout.setVisibility(View.VISIBLE);
            }
        });
        imgBackStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTwo.setVisibility(View.VISIBLE);
                layoutVoucher.setVisibility(View.GONE);
            }
        });
        btnCheckVocherStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty voucher field is rejected before any session lookup.
                if (edtCodeVocherStepTwo.getText().toString().isEmpty()) {
                    Toast.makeText(G.context,
                            "لطفا کد تخفیف را وارد نمایید.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    configHelper = new SessionManager(appContext);
                    // categoryName holds the raw voucher text as typed. It is compared exactly,
                    // with no trimming.
                    categoryName = edtCodeVocherStepTwo.getText().toString();
                    if (!configHelper.isCodeUsed(categoryName)) {
                        // The used-code check above runs first, so a code already stored as used
                        // is rejected before any date test.
                        if (!alreadyUsed) {
                            // for packages this code is only accepted while its date is valid
                            if (categoryName.equals("9933012020") &&
                                    configHelper.isDateValid()) {
                                // Date-limited code: accepted in package mode only while
                                // isDateValid is true.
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
        imgBackStepThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutVoucher.setVisibility(View.VISIBLE);
                activationLayout.setVisibility(View.GONE);

            }
        });
        btnKharidStepThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three paths share this button. When flagTwo is set, the typed voucher is sent to
                // activateCode with the saved token. Otherwise lesson mode (alreadyUsed true)
                // passes errorMessage, which holds the ApiClient value stored by the last lesson
                // button, to fetchFactorToken together with the user id. Package mode hands
                // packageIndex to setGradeCode.
                if (flagTwo) {
                    // The voucher is activated only when a token is stored. Without one, a toast
                    // is shown and nothing is sent.
                    if (configHelper.hasToken()) {
                        activateCode(SessionManager.token, edtCodeVocherStepTwo.getText().toString());
                    } else {
                        Toast.makeText(appContext, "شماره توکن صحیح نیست", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (alreadyUsed) {
                        // The return value is ignored. fetchFactorToken then reads
                        // SessionManager.userId.
                        configHelper.isRegistered();

                        fetchFactorToken(errorMessage, SessionManager.userId);
                    } else {
                        setGradeCode(packageIndex);
                    }
                }
            }
        });
        btnPayRiazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the lesson buttons' look with this one as the selection before the
                // product values are set.
                resetPaymentLayout(btnPayRiazi);
                subjectKey = "riazi";
                configHelper.hasClassLevel();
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
                // gradeCode is public static and is set before startPurchase, which receives only
                // the context. If classLevel matches no case, gradeCode keeps its last value.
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
                // Called after errorMessage and gradeCode are set. Moving this call above the
                // switches would start the purchase with the previous subject's values.
                MenuNavigator.startPurchase(appContext);
            }
        });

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

        btnPayMotaleat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayMotaleat);
                subjectKey = "motaleat";
                configHelper.hasClassLevel();
                // Only grades 3, 5 and 6 assign errorMessage here. For any other grade it keeps
                // whatever the previous selection left in it, while gradeCode below is still set
                // for all six grades.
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

        btnPayHedyeAsemani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayHedyeAsemani);
                subjectKey = "hedye";
                configHelper.hasClassLevel();
                // Grades 1 and 4 are absent from this switch, so for those grades errorMessage is
                // left unchanged.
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

        btnPayQuran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetPaymentLayout(btnPayQuran);
                subjectKey = "quran";
                configHelper.hasClassLevel();
                // Grades 5 and 6 are absent from this switch, so for those grades errorMessage
                // keeps its previous value.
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

        btnPayNegaresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaymentLayout(btnPayNegaresh);
                subjectKey = "negaresh";
                configHelper.hasClassLevel();
                // Only grades 1 to 4 set errorMessage. Grades 5 and 6 leave it unchanged.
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

        btnPayAval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each grade button stores its package value in errorMessage. Package mode later
                // uses packageIndex at the purchase step.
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

}
