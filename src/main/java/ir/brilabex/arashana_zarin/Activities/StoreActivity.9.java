package ir.brilabex.arashana_zarin.Activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import data.app.core.model.Lesson;
import data.app.core.network.ApiClient;
import data.app.core.network.ApiService;

import okhttp3.ResponseBody;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Store screen that builds the purchase caption, checks the titles in lessons for an existing
 * package, and requests a factor token for a lesson code.
 */
public class StoreActivity extends AppCompatActivity {

    //region variables
    ArrayList<String> pendingItems;

    /**
     * setPurchaseText maps only the values 1 to 6 to grade words.
     */
    int packageIndex;
    String categoryName;
    /**
     * configHelper is shared by every instance. It must be assigned before setPurchaseText runs
     * with alreadyUsed true, and before a token response arrives; otherwise the call throws
     * NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    static SessionManager configHelper;

    ArrayList<Lesson> lessons;
    Boolean isLoading;
    Boolean alreadyUsed;
    /**
     * The empty default lets the switch on subjectKey run without a NullPointerException. An empty
     * key matches no case.
     */
    String subjectKey = "";
    int activeCount;
    //endregion

    void applyBorder(LinearLayout cardLayout, int strokeWidth)
    {
        // The alpha byte FF makes the stroke opaque black. Without it the border would be fully
        // transparent.
        final int color = 0xFF000000;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);

        // setting the border width and color
        drawable.setStroke(strokeWidth, color);


        // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            cardLayout.setBackgroundDrawable(drawable);
        } else
            {
                cardLayout.setBackground(drawable);
            }
    }
    /**
     * The toast is queued before finish(), so the message still appears while the screen closes.
     */
    void showMessageAndClose(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * alreadyUsed chooses between a per-subject title built from subjectKey and a per-grade title
     * built from packageIndex. A null alreadyUsed throws when it is unboxed. An unknown key, or an
     * index outside 1..6, leaves curtitle empty, so the text still shows with that part blank.
     */
    public void setPurchaseText(TextView purchaseTxt)
    {
        String curtitle = "";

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
            // This runs before SessionManager.gradeTitle is read, so the text uses whatever value
            // refresh leaves there.
            configHelper.refresh();
            purchaseTxt.setText("خرید بسته آموزشی درس " + curtitle + " " + SessionManager.gradeTitle);
        } else
            {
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
     * Each listed code is passed unchanged to startPayment along with SessionManager.userId. A
     * code that is not listed falls through and does nothing. Being static, this method reads only
     * static state.
     */
    public static void openLessonByCode(String code)
    {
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
     * Titles are matched by substring, not by equality, and the first match returns true. An empty
     * list gives false. With fullBook the title must contain both name and categoryName. Otherwise
     * it must contain name and the package word. fullBook is a Boolean, so a null value throws
     * when it is unboxed.
     */
    private Boolean hasPurchase(String name, String categoryName, Boolean fullBook, String lessonName)
    {
        if (fullBook)
        {
            for (int a = 0; a < lessons.size(); a++)
            {
                if (lessons.get(a).getTitle().contains(name) && lessons.get(a).getTitle().contains(categoryName))
                {
                    return true;
                }
            }

        } else
            {
                // The full label is cut to the bare grade word so that it also matches titles that
                // carry only "ششم".
                if (name.equals("کلاس ششم"))
                    name = "ششم";

                // a whole-grade package is marked by the word "بسته" in its title
                for (int a = 0; a < lessons.size(); a++)
                {
                    if (lessons.get(a).getTitle().contains(name) && lessons.get(a).getTitle().contains("بسته"))
                    {
                        return true;
                    }
                }
            }
        return false;
    }


    private void requestFactorToken(String s, String lessonCode)
    {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // The path is built by plain concatenation. For example, s = "12" with lessonCode
        // "zm_avval" requests basePath/12/zm_avval.
        final Call<ResponseBody> call = apiService.getFactor(ApiClient.basePath + "/" + s + "/" + lessonCode);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onFailure(Call<ResponseBody> request, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> request, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx responses. In that case only the error
                // body is logged, no token is stored, and the screen stays open. If the error body
                // is not JSON, a JSONException is thrown and caught.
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
                    // The expected shape is {"Result":[{"faktortoken":...}]}, and only the first
                    // array element is read. An empty array or a missing key throws JSONException,
                    // which shows the error message and closes the screen. body.string() consumes
                    // the stream, so the body can be read only once.
                    JSONObject result = new JSONObject(body.string());
                    JSONArray array = result.getJSONArray("Result");
                    result = array.getJSONObject(0);
                    String token = result.getString("faktortoken");
                    // The token is saved only after the whole response has parsed. configHelper
                    // must be set by this point.
                    configHelper.setFactorToken(token);
                } catch (IOException e) {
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
}
