package ir.brilabex.arashana_zarin.Activities;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import java.util.ArrayList;

public class StoreActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every StoreActivity instance and stays referenced after
     * the activity finishes.
     */
    public static Context appContext;
    public static RegisterDialog registerDialog;
    public static Button chooseClassButton;
    static SessionManager configHelper;
    /**
     * Static and starts empty, so a grade set by one instance is seen by the next.
     */
    public static String gradeCode = "";
    public BillingHelper billingHelper;
    String defaultPrice = "0";
    String subjectKey = "";
    /**
     * Unlike subjectKey, categoryName and errorMessage start as null.
     */
    String categoryName;
    LinearLayout errorConentionLayout;
    TextView tryToConnection;
    CardView cardViewHome, cardViewEducation, cardViewSetting, cardViewTest, cardViewFun, cardViewGift;


    //takdrs
    TextView txtTakdarsLevelStepOne, txvTakdarsNoActiveLesson, txvDescriptionStepOne;
    ImageView imgBackStepOne, imgNextStepOne;
    LinearLayout classesTakdarsStepOne, classesPackageStepOne;
    View bottomView;

    //takdrs-one
    Button btnKharidDars, btnKharidPackage;
    ImageView btnPayAval, btnPayDovom, btnPayCharom, btnPaySheshom, btnPayPanjom, btnPaySevom;
    LinearLayout btnPayOlom, btnPayQuran, btnPayMotaleat, btnPayHedyeAsemani, btnPayRiazi, btnPayFarsi, btnPayNegaresh;
    ImageView imgPayOlom, imgPayQuran, imgPayMotaleat, imgPayHedyeAsemani, imgPayRiazi, imgPayFarsi, imgPayNegaresh;
    EditText edtCodeVocherStepTwo;

    //activity layout
    LinearLayout contentStepOne, contentStepTwo, contentStepThree, activationLayout, layoutVoucher, layoutActiveProduct;

    //takdars-step-two
    RelativeLayout factorCountVocher;
    ImageView imgBackStepTwo, imgNextStepTwo;
    TextView txvDscStepTwo, txvPriceStepTwo, txvGift;
    Button btnCheckVocherStepTwo, btnKharidGhabli, btnKharidAzmoon, btnKharidOfaalsazi, btnKharidBaCode, btnKharidStepThree;

    //takdars-step-three
    TextView txvEndPriceStepThree, txvPriceVocherStepThree, txvPriceStepThree, txvDesStepThree, txvDesPriceStepOne;
    ImageView imgBackStepThree;

    //take active product
    ImageView btnBackActiveProduct;
    RecyclerView recyclerViewActiveProduct;
    TextView txvNoActiveProduct;


    //gift
    ImageView imgGift;
    int activeCount;
    /**
     * Boolean wrappers with no initializer start as null, not false, so unboxing isLoading,
     * flagTwo or alreadyUsed in a condition before assignment throws NullPointerException.
     */
    Boolean isLoading;
    Boolean flagTwo;
    int packageIndex;


    /**
     * Both lists stay null until assigned, so reading or adding to them first throws
     * NullPointerException.
     */
    ArrayList<d.a.a.c.a_2> lessons;


    ArrayList<String> pendingItems;
    Boolean alreadyUsed;
    String errorMessage;
}
