package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.data.remote.api.ApiClient;
import app.data.remote.api.ApiService;

import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.G;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreActivity extends AppCompatActivity
{
  public static Context appContext;
  public static RegisterDialog registerDialog;
  static SessionManager configHelper;
  public static String gradeCode = "";
  int activeCount;
  int packageIndex;
  String defaultPrice = "0";
  Boolean flagTwo;
  Boolean isLoading;
  Boolean alreadyUsed;
  String errorMessage;
  String categoryName;
  ArrayList<String> observableArrayList;
  ImageView btnPayCharom;
  ImageView btnPayDovom;
  ImageView btnPayPanjom;
  ImageView btnPaySheshom;
  ImageView btnPaySevom;
  LinearLayout layoutVoucher;
  ImageView btnPayAval;
  LinearLayout btnPayFarsi;
  LinearLayout btnPayRiazi;
  LinearLayout btnPayHedyeAsemani;
  LinearLayout btnPayOlom;
  LinearLayout btnPayMotaleat;
  LinearLayout btnPayQuran;
  LinearLayout btnPayNegaresh;
  LinearLayout relActivateLayout;
  TextView txvDesStepThree;
  TextView txvPriceStepThree;
  TextView txvPriceVocherStepThree;
  TextView txvEndPriceStepThree;
  public BillingHelper billingHelper;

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

  private void checkVoucher(String code) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
    Call<ResponseBody> call =
        apiService.getRequest(ApiClient.CHECK_VOUCHER_URL + "/" + code);
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response != null) {
          try {
            String abcder = new JSONObject(response.body()
                .string()).toString();
            JSONArray jsonArray =
                new JSONObject(abcder).getJSONArray(
                    "Result");
            Boolean isValid =
                jsonArray.getJSONObject(0).getBoolean("isvalid");
            String factorToken = "";
            configHelper = new SessionManager(G.context);
            if (configHelper.isLoggedIn()) {
              factorToken = SessionManager.token;
            } else {
              new RegisterDialog(G.context).show();
            }
            activeCount = 0;
            defaultPrice = "0";
            if (isValid) {
              Boolean voucherstatus =
                  jsonArray.getJSONObject(0)
                      .getBoolean("vocherstatus");
              if (voucherstatus) {
                int vocherpercent = jsonArray.getJSONObject(0)
                    .getInt("vocherpercent");
                int vocheramount = jsonArray.getJSONObject(0)
                    .getInt("vocheramount");
                if (vocherpercent != 0) {
                  flagTwo = true;
                  defaultPrice = String.valueOf(vocherpercent);
                  requestFactorToken(errorMessage, factorToken);
                  setPurchaseText(txvDesStepThree);
                  layoutVoucher.setVisibility(View.GONE);
                  relActivateLayout.setVisibility(View.VISIBLE);
                  if (alreadyUsed) {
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
                      flagTwo = false;
                      Toast.makeText(appContext,
                          "این کد برای فعال سازی این بخش قابل استفاده نمی\u200cباشد.",
                          Toast.LENGTH_SHORT).show();
                      layoutVoucher.setVisibility(View.VISIBLE);
                      relActivateLayout.setVisibility(View.GONE);
                    }
                  } else {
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
                  if (vocheramount != 0) {
                    // The amount arrives in rials; prices are shown in toman
                    int priceOneToman = vocheramount / 10;
                    if (alreadyUsed) {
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
                        relActivateLayout.setVisibility(View.GONE);
                        return;
                      }
                    } else {
                      int correctPrice = 45000 - priceOneToman;
                      if (correctPrice >= 0) {
                        flagTwo = true;
                        activeCount = priceOneToman;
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
                        relActivateLayout.setVisibility(View.GONE);
                        return;
                      }
                    }
                    setPurchaseText(txvDesStepThree);
                    requestFactorToken(errorMessage, factorToken);
                    layoutVoucher.setVisibility(View.GONE);
                    relActivateLayout.setVisibility(View.VISIBLE);
                  } else {
                    flagTwo = false;
                    Toast.makeText(appContext,
                        "کد اعمال شده معتبر نمی باشد.",
                        Toast.LENGTH_SHORT).show();
                    layoutVoucher.setVisibility(View.VISIBLE);
                    relActivateLayout.setVisibility(View.GONE);
                  }
                }
              } else {
                flagTwo = false;
                Toast.makeText(appContext,
                    "کد اعمال شده درست نمی باشد و یا قبلا استفاده شده است",
                    Toast.LENGTH_SHORT).show();
                layoutVoucher.setVisibility(View.VISIBLE);
                relActivateLayout.setVisibility(View.GONE);
              }
            } else {
              flagTwo = false;
              Toast.makeText(appContext,
                  "کد اعمال شده معتبر نمی باشد.", Toast.LENGTH_SHORT)
                  .show();
              layoutVoucher.setVisibility(View.VISIBLE);
              relActivateLayout.setVisibility(View.GONE);
            }
          } catch (IOException e) {
            flagTwo = false;
            e.printStackTrace();
            Toast.makeText(appContext,
                getResources().getString(R.string.json_error_message),
                Toast.LENGTH_LONG).show();
            layoutVoucher.setVisibility(View.VISIBLE);
            relActivateLayout.setVisibility(View.GONE);
          } catch (JSONException e) {
            flagTwo = false;
            e.printStackTrace();
            Toast.makeText(appContext,
                getResources().getString(R.string.json_error_message),
                Toast.LENGTH_LONG).show();
            layoutVoucher.setVisibility(View.VISIBLE);
            relActivateLayout.setVisibility(View.GONE);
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

  void setGradeCode(int i) {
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
    MenuNavigator.openEducation(appContext);
    startPayment(gradeCode);
  }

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

  private void fetchFactorToken(String resultJson,
      String cleartoken) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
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
            configHelper.setFactorToken(faktortoken);
            if (!flagTwo) {
              startPayment(gradeCode);
            }
          } catch (IOException e) {
            e.printStackTrace();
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

  public void startPayment(String catCode) {
    configHelper = new SessionManager(appContext);
    if (configHelper.isLoggedIn()) {
      openLessonByCode(gradeCode);
    } else {
      registerDialog = new RegisterDialog(appContext);
      registerDialog.show();
    }
  }

  private void checkPaymentValidity(String ToeketToken,
      String cleartoken) {
    ApiService apiService =
        ApiClient.getClient().create(ApiService.class);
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
}
