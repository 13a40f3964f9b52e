package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import payment.gateway.sdk.core.PaymentGateway;
import payment.gateway.sdk.core.PaymentRequest;
import payment.gateway.sdk.core.VerificationListener;

import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;

public class StoreActivity extends AppCompatActivity {
    public BillingHelper billingHelper = null;
    static SessionManager configHelper;
     String categoryName;
    public static Context appContext;

    LinearLayout classesPackageStepOne, contentLayout, layoutActiveProduct, errorConentionLayout;
    ImageView imgNextStepOne,btnPayAval, btnPayCharom, btnPayDovom, btnPayPanjom, btnPaySevom, btnPaySheshom;
    TextView txvTakdarsNoActiveLesson;
    View bottomView;
    int activeCount;
    Boolean isLoading, flagTwo, alreadyUsed;



    private void checkLoginStatus() {
        configHelper = new SessionManager(this);
        if (configHelper.isLoggedIn()) {
            loadProducts(SessionManager.KEY_LOGIN);
        } else {
            new RegisterDialog(this).show();
        }
    }


    private void verifyPurchaseFromUri() {
        Uri _intentData = getIntent().getData();
        PaymentGateway.from(appContext).verifyPayment(_intentData, new VerificationListener() {
            @Override
            public void onVerificationResult(boolean _status, String _msg, PaymentRequest _result) {
                if (_status) {
                    Toast.makeText(appContext, "پرداخت با موفقیت انجام شد." + _msg, Toast.LENGTH_SHORT).show();
                    // the description holds "<setting key>#<0|1>"
                    String[] part = _result.getDescription().split("#");
                    configHelper = new SessionManager(appContext);
                    if (part[1].equals("0")) {
                        configHelper.saveSetting(part[0], false);
                    } else if (part[1].equals("1")) {
                        configHelper.saveSetting(part[0], true);
                    }
                    configHelper.save();
                    checkPaymentValidity(SessionManager.KEY_ACTIVE_PRODUCT, _msg);
                } else {
                    Toast.makeText(appContext, "پرداختی صورت نگرفت.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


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


    public void updatePurchaseButtons() {
        Boolean isLastLessonEnded = false;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("TrivialDriveCafeBazaar", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        super.onActivityResult(requestCode, resultCode, data);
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intentMain = new Intent(StoreActivity.this, MainActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMain);
        finish();
    }
}
