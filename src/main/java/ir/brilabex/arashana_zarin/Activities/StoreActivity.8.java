package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import data.remote.api.server.ApiClient;
import data.remote.api.server.ApiService;

import f.d0;

import i.b_2;
import i.d_2;
import i.r;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.G;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends AppCompatActivity {

    public static Context appContext;
    static SessionManager configHelper;
    View bottomView;
    String value;
    LinearLayout contentLayout;
    LinearLayout layoutOne;
    LinearLayout layoutTwo;
    LinearLayout layoutVoucher;
    LinearLayout activationLayout;
    String defaultPrice = "0";
    String subjectKey = "";
    int activeCount;
    Boolean state;
    int packageIndex;
    ArrayList<String> items;
    Boolean alreadyUsed;


    private void activateCode(String itemType, final String code) {
        ApiService serverapiservice = ApiClient.getClient().a(ApiService.class);
        b_2<d0> request = serverapiservice.checkCode(ApiClient.baseUrl + "/" + itemType + "/" + code);
        request.a(new d_2<d0>() {
            @Override
            public void a(b_2<d0> call, r<d0> response) {
                if (response == null) {
                    try {
                        Log.e("Response error ", new JSONObject(response.c().f()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONArray result = new JSONObject(response.a().f()).getJSONArray("Result");
                        Boolean isValid = result.getJSONObject(0).getBoolean("isvalid");
                        Boolean codeStatus = result.getJSONObject(0).getBoolean("Status");
                        if (isValid) {
                            if (codeStatus) {
                                //set active code flag
                                if (!alreadyUsed) {
                                    configHelper.saveActivatedCode(code);
                                    if (defaultPrice.equals("100")) {
                                        Toast.makeText(appContext, "این پکیج درسی برای شما فعال شد.", Toast.LENGTH_SHORT).show();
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
                                        setGradeCode(packageIndex);
                                    }
                                } else {
                                    if (defaultPrice.equals("100") || activeCount == 15000) {
                                        //unlock the chosen subject of the current class
                                        configHelper.saveActivatedCode(code);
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
                                Toast.makeText(appContext, "شما از این کد قبلا استفاده کردید و یا دستگاه فعال دیگری دارید", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(appContext, "کد اعمال شده معتبر نمی باشد.", Toast.LENGTH_SHORT).show();
                        }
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
            }

            @Override
            public void a(b_2<d0> call, Throwable t) {
            }

        });
    }

}
