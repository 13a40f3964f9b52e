/*
 * Runs a two-step phone sign-up in a dialog the user cannot cancel. In the first step,
 * validatePhoneNumber normalizes the typed number into phoneNumber and requestToken sends it to
 * the service; a Status_Code of 100 swaps layoutOne for layoutTwo. In the second step, a
 * five-character code goes to verifyToken with the same phoneNumber. A 100 there stores the number
 * in SessionManager and dismisses the dialog. Both requests read the first entry of the reply's
 * Result array and map other status codes to toasts or to a MessageDialogCustom.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;


import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDialog extends Dialog {

    //region Var
    public static Context appContext;
    /**
     * Created only when verification returns 100.
     */
    SessionManager sessionManager;
    /**
     * Holds the normalized number written by validatePhoneNumber. The verify step reuses it, so it
     * carries whatever the last btnOk press produced.
     */
    String phoneNumber;

    //endregion

    Button btnOk;
    Button btnFinalOk;
    ImageView imgClose;
    EditText editTextNumber;
    EditText editTextToken;
    /**
     * layoutOne and layoutTwo are the two steps. requestToken hides the first and shows the second
     * on status 100, and nothing here switches back.
     */
    LinearLayout layoutOne;
    LinearLayout layoutTwo;


    public RegisterDialog(final Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register);
        appContext = context;
        new RegisterDialog_ViewBinding(this, getWindow().getDecorView());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps no longer close the dialog. With the empty imgClose
        // handler, the user can leave only through a successful verification.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);


        // load the animation
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.bouncing);

        // Only the first-step button bounces; btnFinalOk gets no animation.
        btnOk.startAnimation(animation);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validatePhoneNumber also rewrites phoneNumber, and on success the field's text,
                // so requestToken receives the normalized form.
                if (validatePhoneNumber(editTextNumber.getText().toString())) {
                    requestToken(phoneNumber);
                    // Disabled to block repeat requests. It is re-enabled when the request
                    // completes.
                    btnOk.setEnabled(false);
                } else {
                    Toast.makeText(context, "شماره موبایل وارد شده صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnFinalOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editTextToken.getText().toString();
                // Only the length is checked, so any five characters are sent. The number sent
                // with them is the one saved at the first step.
                if (code.length() == 5) {
                    // Re-enabled when the verifyToken request completes.
                    btnFinalOk.setEnabled(false);
                    verifyToken(phoneNumber, code);
                } else {
                    Toast.makeText(context, "کد وارد شده می بایست 5 رقمی باشد", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog is disabled
            }
        });

    }

    /**
     * Strips spaces and dashes, then rewrites an international prefix to a leading 0. It accepts
     * only an 11-character result that starts with 09. Example: '+98 912-123-4567' becomes
     * '+989121234567'. The + branch drops the + and the next two characters, giving '09121234567',
     * which passes and is written back to the field.
     */
    private Boolean validatePhoneNumber(String num) {
        num = num.toString();
        // Spaces are removed everywhere, not only at the ends, so '0912 123 4567' becomes
        // '09121234567'.
        num = num.trim().replace(" ", "").trim().replace("-", "");
        // This is set before any check, so a rejected number is still left in phoneNumber.
        phoneNumber = num;
        // Too short for a phone number
        if (num.length() < 4) {
            return false;
        }
        // The length check above keeps every substring below in range. firstFour is everything
        // after the first four characters.
        String firstNumber = num.substring(0, 1);
        String secondPart = num.substring(1, num.length());
        String firstTwo = num.substring(0, 2);
        String firstFour = num.substring(4, num.length());

        if (firstNumber.contentEquals("+")) {
            phoneNumber = "0" + secondPart.substring(2, secondPart.length());
        }
        // A 00 prefix drops four characters: '00989121234567' gives '0' + '9121234567' =
        // '09121234567'. The two prefix checks cannot both match the same string.
        if (firstTwo.contentEquals("00")) {
            phoneNumber = "0" + firstFour;
        }
        // A number with neither prefix, such as '09121234567', reaches this test unchanged.
        if (phoneNumber.length() == 11 && phoneNumber.substring(0, 2).contentEquals("09")) {
            editTextNumber.setText(phoneNumber);
            return true;
        }
        return false;
    }

    /**
     * token is the normalized phone number, appended as the last path segment after the request
     * URL and the app token, for example requestTokenUrl/appToken/09121234567.
     */
    private void requestToken(String token) {
        Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class)
                .get(ApiClient.requestTokenUrl
                        + "/" + ApiClient.appToken
                        + "/"
                        + token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every branch of this callback, and onFailure, re-enables btnOk, so the user can
                // retry after any outcome.
                if (!response.isSuccessful()) {
                    btnOk.setEnabled(true);
                    try {
                        // An error body that is not JSON throws JSONException, which is only
                        // printed.
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        btnOk.setEnabled(true);
                        // A missing Result key, an empty array or a missing field throws
                        // JSONException, which leads to the json_error_message toast.
                        JSONObject jObj = new JSONObject(response.body().string());
                        JSONArray jArray = jObj.getJSONArray("Result");


                        Boolean Isvalid = jArray.getJSONObject(0).getBoolean("isvalid");
                        Boolean Status = jArray.getJSONObject(0).getBoolean("Status");

                        int Status_Code = jArray.getJSONObject(0).getInt("Status_Code");
                        String Message = jArray.getJSONObject(0).getString("Message");

                        // A false isvalid only adds a toast; the switch on Status_Code still runs.
                        if (!Isvalid) {
                            Toast.makeText(appContext, "مقادیر ورودی صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                        }
                        switch (Status_Code) {
                            case 100:
                                // On 100, the number layout is hidden and the code layout is
                                // shown, which starts the second step.
                                layoutOne.setVisibility(View.GONE);
                                layoutTwo.setVisibility(View.VISIBLE);
                                break;
                            case 200:
                                Toast.makeText(appContext, "Invalid Input format", Toast.LENGTH_SHORT).show();
                                break;
                            case 201:
                                Toast.makeText(appContext, "App token is invalid", Toast.LENGTH_SHORT).show();
                                break;
                            case 202:
                                Toast.makeText(appContext, "Sending Error", Toast.LENGTH_SHORT).show();
                                break;
                            case 203:
                                Toast.makeText(appContext, "Too many request, try after 60 sec.", Toast.LENGTH_SHORT).show();
                                break;
                            case 204:
                                Toast.makeText(appContext, "Too many request, try after 2 hours.", Toast.LENGTH_SHORT).show();
                                break;
                            case 205:
                                // A 205 opens MessageDialogCustom from appContext instead of
                                // showing a toast. Codes not listed fall to default and show
                                // nothing.
                                MessageDialogCustom dialogCustom = new MessageDialogCustom(appContext);
                                dialogCustom.show();
                                break;
                            case 206:
                                Toast.makeText(appContext, "Invalid Input", Toast.LENGTH_SHORT).show();
                                break;
                            case 209:
                                Toast.makeText(appContext, "unknown err", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    } catch (IOException e) {
                        Toast.makeText(appContext, appContext.getResources().getString(R.string.json_error_message), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        Toast.makeText(appContext, appContext.getResources().getString(R.string.json_error_message), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure shows a connectivity hint, and btnOk is re-enabled.
                btnOk.setEnabled(true);
                Toast.makeText(appContext, appContext.getResources().getString(R.string.turnOnInternet_tryegain), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Builds verifyTokenUrl/appToken/number/token, with number taken from phoneNumber and token
     * the five-character code. The reply is read the same way as in requestToken.
     */
    private void verifyToken(String number, String token) {
        Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class)
                .get(ApiClient.verifyTokenUrl
                        + "/" + ApiClient.appToken
                        + "/" + number
                        + "/" + token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    btnFinalOk.setEnabled(true);
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The button is re-enabled before parsing, so a malformed reply still allows
                    // another attempt.
                    btnFinalOk.setEnabled(true);
                    try {
                        JSONObject jObj = new JSONObject(response.body().string());
                        JSONArray jArray = jObj.getJSONArray("Result");


                        Boolean Isvalid = jArray.getJSONObject(0).getBoolean("isvalid");
                        Boolean Status = jArray.getJSONObject(0).getBoolean("Status");

                        int Status_Code = jArray.getJSONObject(0).getInt("Status_Code");
                        String Message = jArray.getJSONObject(0).getString("Message");

                        if (!Isvalid) {
                            Toast.makeText(appContext, "مقادیر ورودی صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                        }
                        switch (Status_Code) {
                            case 100:
                                // The number is persisted only on 100. The SessionManager is
                                // created here, so the field stays null until then.
                                sessionManager = new SessionManager(appContext);
                                sessionManager.setPhoneNumber(phoneNumber);
                                dismiss();
                                break;
                            case 200:
                                Toast.makeText(appContext, "Invalid Input format", Toast.LENGTH_SHORT).show();
                                break;
                            case 201:
                                Toast.makeText(appContext, "App token is invalid", Toast.LENGTH_SHORT).show();
                                break;
                            case 202:
                                Toast.makeText(appContext, "Sending Error", Toast.LENGTH_SHORT).show();
                                break;
                            case 203:
                                Toast.makeText(appContext, "Too many request, try after 60 sec.", Toast.LENGTH_SHORT).show();
                                break;
                            case 204:
                                Toast.makeText(appContext, "Too many request, try after 2 hours.", Toast.LENGTH_SHORT).show();
                                break;
                            case 205:
                                // Handled as in requestToken: 205 opens MessageDialogCustom, and
                                // unlisted codes do nothing.
                                MessageDialogCustom dialogCustom = new MessageDialogCustom(appContext);
                                dialogCustom.show();
                                break;
                            case 206:
                                Toast.makeText(appContext, "Invalid Input", Toast.LENGTH_SHORT).show();
                                break;
                            case 209:
                                Toast.makeText(appContext, "unknown err", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    } catch (IOException e) {
                        Toast.makeText(appContext, appContext.getResources().getString(R.string.json_error_message), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        Toast.makeText(appContext, appContext.getResources().getString(R.string.json_error_message), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnFinalOk.setEnabled(true);
                // A network failure here shows json_error_message, not the connectivity string
                // used by requestToken, and the code button becomes usable again.
                Toast.makeText(appContext, appContext.getResources().getString(R.string.json_error_message), Toast.LENGTH_LONG).show();
            }
        });


    }
}
