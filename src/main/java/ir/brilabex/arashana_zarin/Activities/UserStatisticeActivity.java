/*
 * Shows a user's results for one quiz. onCreate binds the views, reads the quiz details from the
 * starting intent, settles on a mobile number and asks the statistics endpoint for that token and
 * mobile. onResponse then fills in the status, counts, bonus and the two-bar diagram. The mobile
 * comes from MenuNavigator when one is saved; otherwise a random one is generated and saved so
 * later visits reuse it. onResume repeats the request, so the screen refreshes whenever it returns
 * to the front, and the continue button opens QuestionsActivity with the same token and mobile.
 */
package ir.brilabex.arashana_zarin.Activities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;


import okhttp3.ResponseBody;

import retrofit2.Response;

import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserStatisticeActivity extends AppCompatActivity {
    /**
     * The view fields below are assigned by UserStatisticeActivity_ViewBinding, so they stay null
     * until onCreate has run that binding. They are package-private so the binder can set them.
     */
    TextView emptyTv;
    TextView azmoonTitle;
    TextView azmoonStatus;
    TextView azmoonQperDay;
    TextView azmoonTrueCount;
    TextView azmoonFalseCount;
    TextView azmoonAllBonus;
    Button azmoonContinueBtn;
    LinearLayout statisticLayout;
    LinearLayout waitLayout;
    TextView diagramTitle;
    TextView trueAndFalseCountTv;
    ImageView diagramTrueCountImg;
    ImageView diagramFalseCountImg;
    TextView diagramTrueCountTv;
    TextView diagramFalseCountTv;
    MediaPlayer mediaPlayer;
    String competitionId = "";//کلید مسابقه
    String name = "";//نام مسابقه
    String description = "";//توضیحات
    String token = "";//کلید یکتا
    String imageUrl = "";//تصویر مسابقه
    String fileUrl = "";
    String createDate = "";//تاریخ ایجاد
    String userId = "";//آیدی  کاربر
    /**
     * Only a placeholder: onCreate replaces it with the saved or generated mobile before the first
     * request is sent.
     */
    String userMobile = "989120000000";//موبایل کاربر

    /**
     * Sends a GET to STATISTIC_URL/token/mobile asynchronously. On Android, Retrofit delivers
     * these callbacks on the main thread, which is why they can update views directly.
     */
    private void loadStatistics(String token, String mobile) {
        new ArrayList<>();
        Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class).get(ApiClient.STATISTIC_URL + "/" + token + "/" + mobile);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null) {
                        try {
                            // Retrofit leaves body() null on a non-2xx reply, so string() then
                            // throws NullPointerException. The outer catch handles it, showing the
                            // server error toast and calling finish().
                            String res = response.body().string();
                            JSONObject jsonObject = new JSONObject(res);
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            // An empty Result array counts as no data: a toast is shown and the
                            // screen closes.
                            if (jsonArray.length() > 0) {
                                // Every element writes into the same views, so when there are
                                // several entries the last one is what stays on screen.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = (JSONObject) jsonArray.getJSONObject(i);
                                    // getString throws JSONException if any of these keys is
                                    // missing, which skips the remaining fields and entries and
                                    // shows the empty message instead.
                                    String isvalide = obj.getString("isvalid");
                                    String status = obj.getString("status");
                                    String name = obj.getString("name");
                                    String qPerDay = obj.getString("qperday");
                                    String lastupdate = obj.getString("lastupdate");
                                    String falsecount = obj.getString("falsecount");
                                    String truecount = obj.getString("truecount");
                                    String truebonus = obj.getString("truebonus");
                                    String falsebonus = obj.getString("falsebonus");
                                    String allBonus = obj.getString("allbonus");
                                    String groupId = obj.getString("groupid");
                                    String groupAllBonus = obj.getString("groupallbonus");
                                    Log.e("JSONObject", obj.toString());
                                    if (isvalide.equals("true")) {
                                    }

                                    // Status is compared as the exact text "true"; any other
                                    // value, including "True", shows the inactive label and
                                    // background.
                                    if (status.equals("true"))

                                    {
                                        azmoonStatus.setText("فعال");
                                        azmoonStatus.setBackgroundResource(R.drawable.bg_user_statistice_status_on);
                                    } else {
                                        azmoonStatus.setText("غیر فعال");
                                        azmoonStatus.setBackgroundResource(R.drawable.bg_user_statistice_status_off);
                                    }
                                    diagramFalseCountTv.setText(falsecount);
                                    diagramTrueCountTv.setText(truecount);
                                    azmoonTitle.setText(name);
                                    azmoonQperDay.setText(qPerDay);
                                    azmoonFalseCount.setText(falsecount);
                                    azmoonTrueCount.setText(truecount);
                                    azmoonAllBonus.setText(allBonus);
                                    // The counts must be integer text. A non-numeric value makes
                                    // parseInt throw NumberFormatException, which only the outer
                                    // catch handles, closing the screen.
                                    updateDiagram(falsecount, truecount);
                                }

                                // The wait layout is hidden only after every entry has been
                                // applied.
                                waitLayout.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(UserStatisticeActivity.this, getResources().getString(R.string.list_empty), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (IOException e) {
                            // A read or parse failure keeps the screen open and swaps the spinner
                            // for the empty message, unlike the outer catch, which closes it.
                            e.printStackTrace();
                            waitLayout.setVisibility(View.GONE);
                            emptyTv.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            waitLayout.setVisibility(View.GONE);
                            emptyTv.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }

                    } else {

                        // The dialog tells the user there are no questions for this quiz yet and
                        // to come back later.
                        new HelpDialog(UserStatisticeActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();
                        try {
                            String res = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(res);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(UserStatisticeActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure or an unconvertible response ends here: the user sees the
                // server error toast and the screen closes.
                Toast.makeText(UserStatisticeActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_statistice);
        // Binding must run after setContentView, because it looks the views up in the inflated
        // decor view; the visibility calls below depend on it.
        new UserStatisticeActivity_ViewBinding(this, getWindow().getDecorView());
        statisticLayout.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.GONE);
        waitLayout.setVisibility(View.VISIBLE);
        // The starting intent must carry extras, since getExtras returns null otherwise. Each
        // getString falls back to the field's current default when its key is absent.
        Bundle extras = getIntent().getExtras();
        competitionId = extras.getString("competitionid", competitionId);
        name = extras.getString("name", name);
        description = extras.getString("description", description);
        token = extras.getString("token", token);

        imageUrl = extras.getString("imageurl", imageUrl);
        fileUrl = extras.getString("fileurl", fileUrl);
        createDate = extras.getString("createdate", createDate);
        userId = extras.getString("userid", userId);

        MenuNavigator navigator = new MenuNavigator(getApplicationContext());
        if (navigator.hasMobile()) {
            userMobile = MenuNavigator.mobile;
            loadStatistics(token, userMobile);
        } else {
            // nextInt(99) gives 0 to 98, so each part is 100 to 198 and the number always has 12
            // characters; for example, 989 + 105 + 163 + 198 gives 989105163198. Saving it means
            // later visits use the same number.
            Random random = new Random();
            String first = String.valueOf((random.nextInt(99)) + 100);
            String sec = String.valueOf((random.nextInt(99)) + 100);
            String third = String.valueOf((random.nextInt(99)) + 100);
            navigator.saveMobile("989" + first + sec + third);
            userMobile = "989" + first + sec + third;
            loadStatistics(token, userMobile);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first open this sends a second request
        // after the one from onCreate; both update the same views.
        loadStatistics(token, userMobile);
    }

    /**
     * Receives clicks from the continue button and the back image, both wired in the binding
     * class; the view id decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.azmoon_ContinueBtn:
                playClickSound();
                // QuestionsActivity receives the quiz token, the mobile used for the statistics,
                // and the description as its title.
                Intent intent = new Intent(this, QuestionsActivity.class);
                intent.putExtra("Qtoken", token);
                intent.putExtra("UserMob", userMobile);
                intent.putExtra("Title", description);
                startActivity(intent);
                break;

            case R.id.img_user_statistic_back:
                finish();

                break;
        }

       }

    /**
     * Sets each bar's height to its share of the answers in percent, used directly as a pixel
     * height, and builds the colored caption. For example, 3 true and 1 false give 75 and 25. With
     * 0 and 0 the division yields NaN, which casts to 0 and is then raised to 2.
     */
    void updateDiagram(String falseCount, String trueCount) {
        int FalseCount = Integer.parseInt(falseCount);
        int trueCount_ = Integer.parseInt(trueCount);

        int imgFalseWidth = diagramFalseCountImg.getLayoutParams().width;
        int imgTrueWidth = diagramTrueCountImg.getLayoutParams().width;

        int truePercentage = (int) (((double) trueCount_ / (double) (trueCount_ + FalseCount)) * 100);
        int falsePercentage = (int) (((double) FalseCount / (double) (trueCount_ + FalseCount)) * 100);

        // The minimum of 2 keeps an empty bar visible as a thin line.
        if (truePercentage < 2) truePercentage = 2;
        if (falsePercentage < 2) falsePercentage = 2;

        // The new params keep the current width but replace the params from the layout, so any
        // margins or weight set there are not carried over.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgFalseWidth, falsePercentage);
        diagramFalseCountImg.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(imgTrueWidth, truePercentage);
        diagramTrueCountImg.setLayoutParams(layoutParams2);

        String trueString = this.getResources().getString(R.string._true);
        String falseString = this.getResources().getString(R.string._false);
        String trueAndFalseCount = this.getResources().getString(R.string.trueAndFalse_counter);

        // The true word is wrapped in green and the false word in red, joined with the Persian
        // word for "and"; Html.fromHtml turns the markup into styled text.
        String trueTemp  = "<font color='#32ae3d'>" + trueString + "</font>";
        String falseTemp = "<font color='#DD2C00'>" + falseString + "</font>";

        String html = trueAndFalseCount + " "+trueTemp+" و "+falseTemp ;
        trueAndFalseCountTv.setText(Html.fromHtml(html));


    }
    /**
     * Plays the click sound only when the ringer is in normal mode; silent and vibrate modes just
     * log. A new MediaPlayer is created on every click and replaces the field.
     */
    void playClickSound() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                Log.i("MyApp", "Silent mode");
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                Log.i("MyApp", "Normal mode");
                mediaPlayer = MediaPlayer.create(UserStatisticeActivity.this,R.raw.click_sound);
                mediaPlayer.start();
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("MyApp", "Vibrate mode");
                break;
        }
    }
}
