package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import c.f.a.a.d_2;
import c.f.a.a.f_2;
import c.f.a.a.h_2;
import ir.brilabex.arashana_zarin.R;

/**
 * Only startPayment has logic here; it is static and reaches the system solely through the static
 * appContext, so it can be called without an instance of this class.
 */
public class StoreActivity extends AppCompatActivity {
    Boolean isLoading;
    int activeCount;
    /**
     * Static and read by startPayment with no null check, so it must be assigned before any
     * payment starts; a Context held here outlives the activity that set it.
     */
    public static Context appContext;

    // Builds the payment request for the given product code and opens the payment gateway.
    private static void startPayment(String productCode, String mobileNumber) {
        h_2 zarinPayIRPaymentManager =
                h_2.a(appContext);
        f_2
                zarinPayIRPaymentRequest =
                h_2.a();

        // Reads a string resource through appContext, which throws NullPointerException if
        // appContext was never set.
        zarinPayIRPaymentRequest.e(appContext.getString(R.string.zarinpal_payment_id));
        zarinPayIRPaymentRequest.f(mobileNumber);
        // Switching on a String throws NullPointerException when productCode is null. A code
        // matching no case makes neither the a nor the d call, and the request is still sent with
        // only the values set outside the switch.
        switch (productCode) {
            // Each case passes a long amount to a and, to d, the case label followed by "#0" or
            // "#1". Single-subject codes use 15000 with "#0"; grade codes and their discounted
            // forms use "#1". A new case should keep the tag equal to its own label.
            case "zm_one_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_riazi#0");
                break;
            case "zm_two_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_riazi#0");
                break;
            case "zm_three_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_riazi#0");
                break;
            case "zm_four_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_riazi#0");
                break;
            case "zm_five_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_riazi#0");
                break;
            case "zm_six_riazi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_riazi#0");
                break;
            case "zm_one_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_oloum#0");
                break;
            case "zm_two_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_oloum#0");
                break;
            case "zm_three_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_oloum#0");
                break;
            case "zm_four_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_oloum#0");
                break;
            case "zm_five_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_oloum#0");
                break;
            case "zm_six_oloum":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_oloum#0");
                break;
            // This label starts with "zn_" where its neighbours use "zm_"; a caller must pass it
            // exactly as written here or no case matches.
            case "zn_one_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zn_one_farsi#0");
                break;
            case "zm_two_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_farsi#0");
                break;
            case "zm_three_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_farsi#0");
                break;
            case "zm_four_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_farsi#0");
                break;
            case "zm_five_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_farsi#0");
                break;
            case "zm_six_farsi":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_farsi#0");
                break;
            case "zm_one_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_negaresh#0");
                break;
            case "zm_two_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_negaresh#0");
                break;
            case "zm_three_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_negaresh#0");
                break;
            case "zm_four_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_negaresh#0");
                break;
            case "zm_five_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_negaresh#0");
                break;
            case "zm_six_negaresh":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_negaresh#0");
                break;
            case "zm_one_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_quran#0");
                break;
            case "zm_two_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_quran#0");
                break;
            case "zm_three_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_quran#0");
                break;
            case "zm_four_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_quran#0");
                break;
            case "zm_five_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_quran#0");
                break;
            case "zm_six_quran":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_quran#0");
                break;
            case "zm_one_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_hedie#0");
                break;
            case "zm_two_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_hedie#0");
                break;
            case "zm_three_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_hedie#0");
                break;
            case "zm_four_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_hedie#0");
                break;
            case "zm_five_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_hedie#0");
                break;
            case "zm_six_hedie":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_hedie#0");
                break;
            case "zm_one_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_one_motaleat#0");
                break;
            case "zm_two_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_two_motaleat#0");
                break;
            case "zm_three_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_three_motaleat#0");
                break;
            case "zm_four_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_four_motaleat#0");
                break;
            case "zm_five_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_five_motaleat#0");
                break;
            case "zm_six_motaleat":
                zarinPayIRPaymentRequest.a(15000L);
                zarinPayIRPaymentRequest.d("zm_six_motaleat#0");
                break;
            case "zm_avval":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_avval#1");
                break;
            case "zm_dovvom":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_dovvom#1");
                break;
            case "zm_sevvom":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_sevvom#1");
                break;
            case "zm_chaharom":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_chaharom#1");
                break;
            case "zm_panjom":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_panjom#1");
                break;
            case "zm_sheshom":
                zarinPayIRPaymentRequest.a(49000L);
                zarinPayIRPaymentRequest.d("zm_sheshom#1");
                break;
            // The off50 amount is derived from the 49000 base: 49000 × 0.5 = 24500. Changing the
            // base means updating this block too.
            case "zm_avval_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_avval_off50#1");
                break;
            case "zm_dovvom_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_dovvom_off50#1");
                break;
            case "zm_sevvom_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_sevvom_off50#1");
                break;
            case "zm_chaharom_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_chaharom_off50#1");
                break;
            case "zm_panjom_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_panjom_off50#1");
                break;
            case "zm_sheshom_off50":
                zarinPayIRPaymentRequest.a(24500L);
                zarinPayIRPaymentRequest.d("zm_sheshom_off50#1");
                break;
            // The off20 amount is derived from the 49000 base: 49000 × 0.8 = 39200.
            case "zm_avval_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_avval_off20#1");
                break;
            case "zm_dovvom_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_dovvom_off20#1");
                break;
            case "zm_sevvom_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_sevvom_off20#1");
                break;
            case "zm_chaharom_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_chaharom_off20#1");
                break;
            case "zm_panjom_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_panjom_off20#1");
                break;
            case "zm_sheshom_off20":
                zarinPayIRPaymentRequest.a(39200L);
                zarinPayIRPaymentRequest.d("zm_sheshom_off20#1");
                break;
            case "zm_avval_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_avval_off30#1");
                break;
            case "zm_dovvom_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_dovvom_off30#1");
                break;
            case "zm_sevvom_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_sevvom_off30#1");
                break;
            case "zm_chaharom_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_chaharom_off30#1");
                break;
            case "zm_panjom_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_panjom_off30#1");
                break;
            case "zm_sheshom_off30":
                zarinPayIRPaymentRequest.a(34000L);
                zarinPayIRPaymentRequest.d("zm_sheshom_off30#1");
                break;
        }
        // Passed as a literal string, so its exact spelling, including the doubled final letter,
        // is what gets sent with the request.
        zarinPayIRPaymentRequest.c("return://zarinpalpaymentt");

        // Every value is placed on the request before it is handed over here; the callback runs
        // later, so nothing after this line can still change what was sent.
        zarinPayIRPaymentManager.a(zarinPayIRPaymentRequest, new d_2() {
            @Override
            public void a(int initializationStatus, String url, Uri authority, Intent paymentIntent) {
                // 100: the payment request was created
                if (initializationStatus == 100) {
                    // The extra is attached before the start call, so the launched screen receives
                    // it with the intent. paymentIntent is touched only when the status is 100;
                    // for any other status it is ignored.
                    paymentIntent.putExtra("FRAGMENT", "shop");
                    // Starting an activity from a Context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK on the intent, so appContext must be an Activity
                    // unless paymentIntent already carries that flag.
                    appContext.startActivity(paymentIntent);
                } else
                    Toast.makeText(appContext, "خطا در ایجاد درخواست پرداخت." , Toast.LENGTH_SHORT).show();
            }
        });
    }
}
