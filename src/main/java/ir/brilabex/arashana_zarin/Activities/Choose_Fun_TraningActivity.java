/*
 * Shows a screen that fetches the subcategories of one category from the server, stores any the
 * local category table lacks, and lets the user open one of two fixed categories. onCreate reads
 * Grade and CategoryId from the intent, binds views and highlights the fun menu entry. It starts
 * loadCategories only when a connection is available; otherwise it shows the connection error
 * layout, whose retry view runs the same check again. loadCategories fills categoryStore
 * asynchronously, and openCategory later reads it by name to find the id it passes to
 * TraningAndFunActivity.
 */
package ir.brilabex.arashana_zarin.Activities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;


import core.app.contract.DatabaseContract;
import core.app.database.AppInitializer;
import app.core.base.model.LessonItem;
import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Choose_Fun_TraningActivity extends AppCompatActivity {


    /**
     * Local category store. loadCategories writes to it and openCategory reads from it, so an id
     * is found only after some load has stored that name.
     */
    AppInitializer categoryStore;
    String grade;
    String categoryId;
    TextView tryToConnection;
    LinearLayout errorConentionLayout;
    LinearLayout waitLayout;

    CardView cardViewEducation;
    CardView cardViewExam;
    CardView cardViewFun;
    CardView cardViewGift;
    CardView cardViewSetting;
    CardView cardViewHome;
    TextView txvFun;
    ImageView imgFun;


    /**
     * Row id returned by the most recent insertCategory call; each insert overwrites it.
     */
    long lastInsertId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose__fun__traning);
        // Binding must follow setContentView so the decor view holds the layout's ids. It must
        // also come before every use of cardViewFun, errorConentionLayout and waitLayout below,
        // which are null until it runs.
        new Choose_Fun_TraningActivity_ViewBinding(this, getWindow().getDecorView());

        categoryStore=new AppInitializer(getApplicationContext());
        // v is a separate inflation of the same layout and is not attached to the window.
        // setupLayout receives this copy, not the views bound above.
        View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_choose__fun__traning, null);
        MainActivity.setupLayout(this, v);
        MenuNavigator.highlightMenu(getApplicationContext(),cardViewFun,txvFun,imgFun);

        new Handler();


        new SessionManager(getApplicationContext());

        // getExtras is dereferenced directly, so this activity must be started with extras. A
        // missing key falls back to an empty string, and an empty categoryId requests CATEGORY_URL
        // with nothing appended.
        Bundle bundle=getIntent().getExtras();
        grade=bundle.getString("Grade","");
        categoryId=bundle.getString("CategoryId","");
        if(NetworkUtil.isConnected(getApplicationContext())){
            errorConentionLayout.setVisibility(View.GONE);
            loadCategories(categoryId);
        }else {
            errorConentionLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The intent then starts MainActivity, and
        // NEW_TASK with CLEAR_TASK clears the task so MainActivity becomes its only activity.
        super.onBackPressed();

        Intent intent = new Intent(Choose_Fun_TraningActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Single click handler for every bound view; the view id picks the action. Selecting the fun
     * card while on this screen does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main_activity_menu_education:
                MenuNavigator.openEducation(this);
                break;
            case R.id.card_view_main_activity_menu_test:
                MenuNavigator.openTest(this);
                break;
            case R.id.card_view_main_activity_menu_fun:
                break;
            case R.id.card_view_main_activity_menu_gift:
                MenuNavigator.openGift(this);
                break;
            case R.id.card_view_main_activity_menu_setting:
                MenuNavigator.openSetting(this);
                break;
            case R.id.card_view_main_activity_menu_home:
                MenuNavigator.openHome(this);
                break;
            // Both image buttons pass fixed category names. Each name must equal a Name value
            // stored from the server for the id lookup in openCategory to find a row.
            case R.id.img_KarDasti_btn:
                openCategory("آموزش کار دستی");
                break;
            case R.id.img_Zaban_Btn:
                openCategory("آموزش زبان");
                break;
            // Retry repeats the connectivity check from onCreate, using the categoryId read there.
            case R.id.try_to_Connection:
                if(NetworkUtil.isConnected(getApplicationContext())){
                    errorConentionLayout.setVisibility(View.GONE);
                    loadCategories(categoryId);
                }else {
                    errorConentionLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The id comes from the local table, so if no load has stored catName yet, the lookup yields
     * the empty value that loadCategories tests with isEmpty. The next activity receives grade
     * under the key Kind, not Grade.
     */
    public void openCategory(String catName) {
        MenuNavigator.onCategorySelected(getApplicationContext());
        String id=categoryStore.getCategoryId(DatabaseContract.CATEGORY_TABLE,catName);
        Intent secoundAct = new Intent(Choose_Fun_TraningActivity.this, TraningAndFunActivity.class);
        secoundAct.putExtra("Kind", grade);
        secoundAct.putExtra("CatName", catName);
        secoundAct.putExtra("CategoryId", id);
        startActivity(secoundAct);
    }

    /**
     * For example, categoryId 12 requests CATEGORY_URL followed by 12. The call is enqueued and
     * returns at once. Retrofit later delivers onResponse or onFailure on the main thread, which
     * is why the callbacks can change views.
     */
    private void loadCategories(String categoryId){
        waitLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        final ArrayList<LessonItem> lessonItemArrayList = new ArrayList<>();

        String url= ApiClient.CATEGORY_URL+categoryId;
        Call<ResponseBody> call = apiService.get(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // When response or its body is null, the connection error and a toast show, and the
                // errorBody() text is parsed and logged as a JSON object.
                if (response == null || response.body() == null) {
                    waitLayout.setVisibility(View.GONE);
                    errorConentionLayout.setVisibility(View.VISIBLE);
                    showToast(getResources().getString(R.string.server_error));
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        // string() reads and consumes the body, so it is read only once. The
                        // object must hold a SubRoot array; otherwise a JSONException skips the
                        // whole list.
                        JSONArray subRoot = new JSONObject(response.body().string()).getJSONArray("SubRoot");
                        LessonItem li;
                        int l = subRoot.length();
                        // Each item is looked up by name, so a later load stores only the
                        // categories that the table does not hold yet.
                        for (int i = 0; i < l; i++) {
                            li = new LessonItem();
                            JSONObject lessonObject = subRoot.getJSONObject(i);
                            // getString throws when a key is absent, so an item missing any of
                            // these four keys ends the loop, while the items before it are already
                            // inserted. For three items where the second lacks Image, only the
                            // first is stored.
                            li.setName( lessonObject.getString("Name"));
                            li.setCategoryId(lessonObject.getString("CategoryID"));
                            li.setSortOrder(lessonObject.getString("SortOrder"));
                            li.setImage(lessonObject.getString("Image"));
                            // store the category only when the local table does not hold it
                            if (categoryStore.getCategoryId(DatabaseContract.CATEGORY_TABLE, li.getName()).isEmpty()) {
                                lastInsertId = categoryStore.insertCategory(li);
                            }
                            lessonItemArrayList.add(li);

                        }
                        // On this path waitLayout is hidden only here, after every item has parsed.
                        // The error and failure paths hide it as well.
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
               // Network failure hides waitLayout, shows errorConentionLayout and a toast.
               waitLayout.setVisibility(View.GONE);
               errorConentionLayout.setVisibility(View.VISIBLE);
               showToast(getResources().getString(R.string.server_error));
            }
        });

    }

    /**
     * Short toast shown with the activity as its context.
     */
    void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
