/*
 * Shows the lessons of one category for a chosen grade. onCreate reads grade, category and kind
 * from the launching intent, binds the views and highlights the education menu card, then calls
 * loadLessons when the device is online. loadLessons fetches the category's sub-menu as JSON
 * through Retrofit and turns each entry into a LessonItem, which it may also store in the local
 * lesson database, then fills a horizontal RecyclerView with the items. The wait layout covers the
 * screen until a successful parse, and without a connection an error layout with a retry view is
 * shown instead of a request. A sound plays on the first successful load, and onStop releases it.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.core.base.config.AppConfig;
import core.app.database.AppInitializer;
import app.core.base.helper.LessonAdapter;
import app.core.base.model.LessonItem;
import app.core.data.network.ApiService;
import app.core.data.network.ApiClient;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmoozeshActivity extends AppCompatActivity {

    TextView gradeLableTv;
    RecyclerView lessonRecycler;
    LinearLayout waitLayout;
    TextView tryToConnection;
    LinearLayout errorConentionLayout;
    TextView listIsEmptyTv;
    /**
     * Holds this activity as a Context, and is passed to LessonAdapter alongside the activity
     * itself.
     */
    Context activity;
    /**
     * Assigned only in loadLessons when the chooseBook flag is unset, so it can still be null when
     * onStop runs.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Public static, so these values outlive this instance and each onCreate overwrites them;
     * after onCreate, kind holds the font-wrapped text rather than the raw extra.
     */
    public static String grade = "";
    public static String categoryId = "";
    public static String kind = "";
    AppInitializer lessonDatabase;
    /**
     * Receives the value returned by the latest insertLesson call.
     */
    long lessonId;
    SessionManager prefs;
    CardView cardViewEducation;
    TextView txvEducation;
    ImageView imgEducation;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
           Intent intent=new Intent(AmoozeshActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amoozesh);
        // Must run after setContentView, because the binding looks up views in the decor view and
        // throws if a required one is missing; it fills every view field used below.
        new AmoozeshActivity_ViewBinding(this, getWindow().getDecorView());
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A second inflation of the same layout that is never attached, handed to
        // MainActivity.initView; its views are not the ones on screen.
        View view = inflater.inflate(R.layout.activity_amoozesh, null);
        activity=AmoozeshActivity.this;
        // Stays visible until lessons load and parse; no other path hides it.
        waitLayout.setVisibility(View.VISIBLE);
        lessonDatabase = new AppInitializer(this.getApplicationContext());
        //-______________________navigate menu section___________________
        MenuNavigator.setActiveMenu(
                this.getApplicationContext()
                ,cardViewEducation
                ,txvEducation
                ,imgEducation
        );
        prefs = new SessionManager(this.getApplicationContext());
        MainActivity.initView(this, view);
        VideoActivity.cachePath = AppConfig.cachePath;

        // Missing keys fall back to an empty string.
        grade = getIntent().getExtras().getString("Grade", "");
        categoryId = getIntent().getExtras().getString("CategoryId", "");
        kind = getIntent().getExtras().getString("Kind", "");
        // With Grade "A" and Kind "B", the label becomes "A / <font color='#F5F23F'>B</font>", and
        // Html.fromHtml renders B in that colour.
        kind = "<font color='#F5F23F'>" + kind + "</font>";
        gradeLableTv.setText(Html.fromHtml(grade + " / " + kind));
        // With no connection nothing is requested; the retry view leads to onViewClicked, which
        // repeats this same check.
        if (NetworkUtil.isConnected(this.getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);
            loadLessons(categoryId);
        } else
            errorConentionLayout.setVisibility(View.VISIBLE);
    }



    @Override
    protected void onStop() {
        super.onStop();
        // The player exists only if the first-load sound was started; when it is null the
        // NullPointerException is caught and ignored, as is any other failure here.
        try {
            this.mediaPlayer.release();
        }catch (Exception e){

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.try_to_Connection:
                if (NetworkUtil.isConnected(this.getApplicationContext())) {
                    errorConentionLayout.setVisibility(View.GONE);
                    loadLessons(categoryId);
                } else
                    errorConentionLayout.setVisibility(View.VISIBLE);
                break;
            //__________________menu navigator_______________
            case R.id.card_view_main_activity_menu_education:
                // The education card belongs to this screen, so a click on it does nothing.
                break;
            case R.id.card_view_main_activity_menu_test:
                MenuNavigator.openTest(AmoozeshActivity.this);
                break;
            case R.id.card_view_main_activity_menu_fun:
                MenuNavigator.openFun(AmoozeshActivity.this);
                break;
            case R.id.card_view_main_activity_menu_gift:
                MenuNavigator.openGift(AmoozeshActivity.this);
                break;
            case R.id.card_view_main_activity_menu_setting:
                MenuNavigator.openSetting(AmoozeshActivity.this);
                break;
            case R.id.card_view_main_activity_menu_home:
                MenuNavigator.openHome(AmoozeshActivity.this);
                break;
        }
    }

    /**
     * Asynchronous: enqueue returns at once, and Retrofit on Android delivers the callback later
     * on the main thread, so the views can be changed inside it.
     */
    private void loadLessons(String id) {
        waitLayout.setVisibility(View.VISIBLE);
        ApiService apiService;
        apiService = ApiClient.getClient().create(ApiService.class);
        final ArrayList<LessonItem> lessons = new ArrayList<>();
        // The category id is appended directly to the sub-menu URL.
        Call<ResponseBody> subMenuCall = apiService.get(AppConfig.subMenuUrl + id);
        subMenuCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-success response is only logged; the wait layout stays visible and no
                // message is shown.
                if (!response.isSuccessful()) {
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Expects an object with a SubRoot array; a missing key or field throws
                        // JSONException, which leads to the JSON error toast.
                        JSONArray root = jsonObject.getJSONArray("SubRoot");
                        int rootLen = root.length();
                        for (int i = 0; i < rootLen; i++) {
                            LessonItem item = new LessonItem();
                            JSONObject child = root.getJSONObject(i);
                            item.setName(child.getString("Name"));
                            item.setCategoryId(child.getString("CategoryID"));
                            item.setSortOrder(child.getString("SortOrder"));
                            item.setImage(child.getString("Image"));
                            // Decides per entry whether to store it by comparing the stored lesson
                            // count with the response length, reading the count again before each
                            // insert; with 3 entries and 3 stored lessons, nothing is inserted.
                            if (lessonDatabase.getLessons().size() != rootLen) {
                                lessonId = lessonDatabase.insertLesson(item);
                            }
                            // An entry with this CategoryID is still stored but is left out of the
                            // displayed list.
                            if (!child.getString("CategoryID").equals("2661"))
                                lessons.add(item);
                        }
                        LessonAdapter adapter = new LessonAdapter(AmoozeshActivity.this, activity, lessons);
                        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                        lessonRecycler.setLayoutManager(manager);
                        lessonRecycler.setAdapter(adapter);

                        prefs = new SessionManager(getApplicationContext());
                        // Setting chooseBook before playing keeps every later successful load
                        // silent, so the sound plays once.
                        if (!prefs.isFlagSet("chooseBook")) {
                            prefs.setFlag("chooseBook");
                            mediaPlayer = MediaPlayer.create(AmoozeshActivity.this, R.raw.book_choose);
                            mediaPlayer.start();
                        }

                        waitLayout.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast(getResources().getString(R.string.json_error_message));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast(getResources().getString(R.string.json_error_message));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows a toast; the wait layout remains visible.
                showToast(getResources().getString(R.string.server_error));
            }
        });

    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
