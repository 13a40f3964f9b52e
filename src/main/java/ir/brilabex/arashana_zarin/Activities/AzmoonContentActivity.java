/*
 * Shows the content items of one category in a four-column right-to-left grid, fetched from the
 * server when a network is available. onCreate binds the views, sets up the shared bottom menu and
 * reads the category id from the intent. Depending on connectivity it then either starts
 * loadContent or shows the connection-error layout, and the retry button in onViewClicked repeats
 * that same branch. loadContent queues an asynchronous Retrofit call whose callback parses the
 * JSON body into contentList and attaches a ContentAdapter; server or network failures show a
 * toast and close the screen. contentList is shared: the caller resets it before each load and the
 * callback fills it.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import core.app.database.AppInitializer;
import app.core.data.adapter.ContentAdapter;
import app.core.data.model.ContentItem;
import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.RtlGridLayoutManager;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AzmoonContentActivity extends AppCompatActivity {


    @BindView(R.id.content_azmoon_recycler)
    RecyclerView azmoonContentRecycler;

    @BindView(R.id.grade_Lable_tv)
    TextView gradeLableTv;

    @BindView(R.id.errorConention_content_Layout)
    LinearLayout errorConentionLayout;

    @BindView(R.id.wait_Progress_content)
    ProgressBar waitProgress;

    @BindView(R.id.listIsEmptyTvContent)
    TextView listIsEmptyTv;
    @BindView(R.id.card_view_main_activity_menu_test)
    CardView cardViewTest;
    @BindView(R.id.txv_main_menu_test)
    TextView txvTest;
    @BindView(R.id.img_main_menu_test)
    ImageView imgTest;




    /**
     * Read once from the intent and reused by the retry button, so every reload asks for the same
     * category.
     */
    String categoryId;

    /**
     * Recreated before every loadContent call, so a retry starts from an empty list instead of
     * appending to items from an earlier attempt.
     */
    ArrayList<ContentItem> contentList;

    @BindView(R.id.back_activity_azmoon_content)
    ImageView backAzmoonContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azmoon_content);
        // Must run after setContentView, because it looks the views up in the decor view; Butter
        // Knife's Utils throws if any required id is absent.
        new AzmoonContentActivity_ViewBinding(this, getWindow().getDecorView());

        LayoutInflater myLayout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        myLayout.inflate(R.layout.activity_azmoon_content, null);

        new AppInitializer(getApplicationContext());

        MenuNavigator.setupMenu(getApplicationContext(), cardViewTest, txvTest, imgTest);

        Bundle extras = getIntent().getExtras();
        // Bundle keys are case-sensitive, so the sender must use exactly "categoryId".
        categoryId = extras.getString("categoryId");

        new SessionManager(getApplicationContext());

        // The request is only queued when a connection exists; otherwise the error layout with its
        // retry button is shown.
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {

            errorConentionLayout.setVisibility(View.GONE);

            contentList = new ArrayList<ContentItem>();

            loadContent(categoryId);

            waitProgress.setVisibility(View.INVISIBLE);
        } else {
            errorConentionLayout.setVisibility(View.VISIBLE);
        }

        // The back icon is wired here instead of through the binding class, which only assigns the
        // field; finish returns to the previous screen.
        backAzmoonContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * The test card is listed but has no case in the switch, so a click on it only passes through
     * with no effect.
     */
    @OnClick({R.id.card_view_main_activity_menu_test,
            R.id.card_view_main_activity_menu_education, R.id.card_view_main_activity_menu_fun,
            R.id.card_view_main_activity_menu_gift, R.id.card_view_main_activity_menu_setting,
            R.id.card_view_main_activity_menu_home, R.id.try_to_Connection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main_activity_menu_education:
                MenuNavigator.openEducation(this);
                break;
            case R.id.card_view_main_activity_menu_fun:
                MenuNavigator.openFun(this);
                break;
            case R.id.card_view_main_activity_menu_gift:
                MenuNavigator.openGift(this);
                break;
            case R.id.card_view_main_activity_menu_setting:
                MenuNavigator.openSettings(this);
                break;
            case R.id.card_view_main_activity_menu_home:
                MenuNavigator.openHome(this);
                break;
            // Retry repeats the onCreate connectivity branch, so a user can reload after a lost
            // connection without reopening the screen.
            case R.id.try_to_Connection:
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {

                    errorConentionLayout.setVisibility(View.GONE);

                    contentList = new ArrayList<ContentItem>();

                    loadContent(categoryId);

                    waitProgress.setVisibility(View.INVISIBLE);
                } else {
                    errorConentionLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds the service from the shared Retrofit client, requests the category's content and
     * fills the grid in the callback, which Retrofit delivers on the main thread.
     */
    private void loadContent(String catId) {

        ApiService service = ApiClient.getClient().create(ApiService.class);

        // The category id is appended as a path segment, e.g. catId "12" gives ApiClient.baseUrl +
        // "/12".
        final Call<ResponseBody> SubCategoryCall = service.getContent(ApiClient.baseUrl + "/" + catId);
        SubCategoryCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> subCategoryCall, Response<ResponseBody> response) {
                try {
                    if (response == null) {
                        new HelpDialog(AzmoonContentActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();

                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            // For a non-2xx status Retrofit's body() is null, so bytes() throws a
                            // NullPointerException that only the outer catch handles: server-error
                            // toast, then finish.
                            ResponseBody body = response.body();
                            // Decodes the bytes with the platform default charset, which is UTF-8
                            // on Android.
                            String responseStr = new String(body.bytes());

                            JSONObject jObjAllData = new JSONObject(responseStr);

                            // A missing "Content" key shows the help dialog, while a present but
                            // empty array still sets an empty adapter and shows no dialog.
                            if (jObjAllData.has("Content")) {

                                JSONArray jArrayContent = jObjAllData.getJSONArray("Content");
                                String contentId, title, url;
                                if (jArrayContent.length() > 0) {
                                    for (int i = 0; i < jArrayContent.length(); i++) {
                                        JSONObject jObjContent = jArrayContent.getJSONObject(i);
                                        // getString throws JSONException if any of these keys is
                                        // missing; items added before that point stay in
                                        // contentList, but the adapter below is then never set.
                                        contentId = jObjContent.getString("ContenetID");
                                        title = jObjContent.getString("Title");
                                        url = jObjContent.getString("File_URL");
                                        Log.e("JSONObject", jObjContent.toString());

                                        ContentItem contentItem = new ContentItem();
                                        contentItem.setId(contentId);
                                        contentItem.setTitle(title);
                                        // The server response has no description field, so each
                                        // item gets an empty one.
                                        contentItem.setDescription("");
                                        contentItem.setUrl(url);
                                        contentList.add(contentItem);
                                    }
                                }

                                // A new adapter is created for each response, and the grid is
                                // replaced with it after the whole array has been read.
                                ContentAdapter contentAdapter = new ContentAdapter(AzmoonContentActivity.this, contentList, false);
                                RtlGridLayoutManager rtlGridLayoutManager = new RtlGridLayoutManager(getApplicationContext(), 4);
                                azmoonContentRecycler.setLayoutManager(rtlGridLayoutManager);
                                azmoonContentRecycler.setAdapter(contentAdapter);
                            } else {

                                new HelpDialog(AzmoonContentActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            waitProgress.setVisibility(View.GONE);

                            listIsEmptyTv.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            waitProgress.setVisibility(View.GONE);

                            listIsEmptyTv.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AzmoonContentActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> subCategoryCall, Throwable t) {
                Toast.makeText(AzmoonContentActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }



}
