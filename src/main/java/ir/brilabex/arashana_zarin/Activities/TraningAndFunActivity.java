/*
 * Shows the children of one server category in a horizontal list. It first asks for sub-categories
 * and, when that reply cannot be read as a SubRoot list, asks for the category's content items
 * instead. onCreate sets the layout and binds the views. initData then reads the Kind, CatName and
 * CategoryId extras, fills the title labels and starts the request chain; both requests run
 * asynchronously and update the shared RecyclerView and wait layout from their callbacks, while
 * parsed rows are also written to the local database. When the Bazaar store app is installed,
 * billing setup starts and then queries the inventory.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import core.app.database.AppInitializer;
import shared.core.lib.adapter.CategoryAdapter;
import app.core.data.adapter.ContentAdapter;

import app.core.base.config.AppConfig;

import app.core.data.model.ContentItem;
import app.core.base.model.LessonItem;

import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import ir.brilabex.arashana_zarin.other.billing.BillingResult;
import ir.brilabex.arashana_zarin.other.billing.Inventory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraningAndFunActivity extends AppCompatActivity {

    AppInitializer dbHelper;
    /**
     * Holds only the row id of the most recent insert; each insert overwrites it.
     */
    long lastRowId;
    /**
     * Set to true only for one fixed category name, and passed on to ContentAdapter.
     */
    Boolean isEducation = false;
    /**
     * kind and catName are static, so the values from the latest launch stay readable from other
     * classes after this screen closes; once initData has run, catName holds the HTML-wrapped
     * form.
     */
    public static String kind = "";
    public static String catName = "";
    String categoryId;
    RecyclerView recycler;

    LinearLayout waitLayout;
    TextView listIsEmptyTv;
    LinearLayout errorConentionLayout;
    TextView tryToConnection;
    TextView mainLableTv;
    TextView gradeLableTv;
    TextView kindLableTv;
    TextView monthLableTv;
    public static Boolean isBazaarInstalled = false;
    BillingHelper billingHelper;

    /**
     * Queues a request for subCategoryUrl + categoryId and returns at once. Retrofit delivers the
     * callbacks on Android's main thread, which is why they can change views directly.
     */
    private void loadSubCategories(String categoryId) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Call<ResponseBody> call;
        final List<LessonItem> lessons = new ArrayList<>();
        call = api.getData(ApiClient.subCategoryUrl + categoryId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response == null) {
                        try {
                            JSONObject jsonobject = new JSONObject(response.errorBody().string());
                            Log.e("Response error ", jsonobject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An error status leaves body() null, so the call below throws
                        // NullPointerException and the outer catch falls back to loadContent, the
                        // same path taken by a reply without a SubRoot array.
                        try {
                            JSONObject obj = new JSONObject(response.body().string());
                            JSONArray slist = obj.getJSONArray("SubRoot");

                            int length = slist.length();
                            for (int i = 0; i < length; i++) {
                                LessonItem item = new LessonItem();
                                JSONObject line = slist.getJSONObject(i);
                                item.setName(line.getString("Name"));
                                item.setCategoryId(line.getString("CategoryID"));
                                item.setSortOrder(line.getString("SortOrder"));
                                item.setImage(line.getString("Image"));

                                // Inserts an item only while the size from getSubCategories()
                                // differs from this reply's length. The size is read again for
                                // each item, so once the stored count equals length the remaining
                                // items are not inserted; if the table already holds that many
                                // rows, nothing is inserted.
                                if (dbHelper.getSubCategories().size() != length)
                                    lastRowId = dbHelper.insertSubCategory(item);
                                lessons.add(item);
                            }
                            // The wait layout is hidden only after the whole list parses; if
                            // parsing throws midway it stays visible while the fallback request
                            // runs.
                            waitLayout.setVisibility(View.GONE);

                            // The adapter gets the items parsed from this reply; the stored
                            // database copy is not read back here.
                            CategoryAdapter categoryAdapter = new CategoryAdapter(getApplicationContext(), lessons);
                            recycler.setAdapter(categoryAdapter);
                            LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                            recycler.setLayoutManager(lm);
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadContent(categoryId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadContent(categoryId);
                        }
                    }
                } catch (Exception ex) {
                    // Fall back to the category's content list
                    ex.printStackTrace();
                    loadContent(categoryId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, with no reply at all, shows the server-error toast and
                // closes the screen instead of falling back to loadContent.
                showToast(getResources().getString(R.string.server_error));
                finish();
            }
        });
    }

    /**
     * Fallback request for contentUrl + categoryId. The reply must hold both a Root array and a
     * Content array; a missing key or field shows the empty-list message.
     */
    private void loadContent(String categoryId) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Call<ResponseBody> call;
        final List<String> names = new ArrayList<>();
        final List<ContentItem> contents = new ArrayList<>();
        call = api.getData(ApiClient.contentUrl + categoryId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For a non-success status the error body is only logged as JSON and no view is
                // touched, so the wait layout stays visible.
                if (response == null || !response.isSuccessful()) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.errorBody().string());
                        Log.e("Response error ", jsonobject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The body is read into a string once because an OkHttp ResponseBody can
                        // be consumed only once; both JSON parses below reuse this string.
                        String resultBody = response.body().string();
                        JSONObject obj = new JSONObject(resultBody);

                        JSONArray slist = obj.getJSONArray("Root");
                        for (int i = 0; i < slist.length(); i++) {
                            JSONObject line = slist.getJSONObject(i);
                            String temp = line.getString("Name");
                            // The return value is discarded, but getString still throws
                            // JSONException when CategoryID is absent, so every Root entry must
                            // carry it.
                            line.getString("CategoryID");
                            names.add(temp);
                        }
                        JSONArray clist = new JSONObject(resultBody).getJSONArray("Content");
                        int length = clist.length();
                        for (int i = 0; i < length; i++) {
                            ContentItem item = new ContentItem();
                            JSONObject line = clist.getJSONObject(i);
                            item.setCategoryId(categoryId);
                            // Keys are read exactly as spelled here, including ContenetID; any key
                            // missing from an entry throws, and parsing ends with the empty-list
                            // message.
                            item.setContentId(line.getString("ContenetID"));
                            item.setTitle(line.getString("Title"));
                            item.setDescription(line.getString("Description"));
                            item.setSummary(line.getString("Summary"));
                            item.setPubDate(line.getString("PubDate"));
                            item.setImageUrl(line.getString("Image_URL"));
                            item.setLinkUrl(line.getString("Link_URL"));
                            item.setRate(line.getString("Rate"));
                            item.setCommentCount(line.getString("CommentCount"));
                            // Spaces in file URLs are percent-encoded, so "a b.mp4" becomes
                            // "a%20b.mp4"; no other character is escaped.
                            item.setFileUrl(line.getString("File_URL").replace(" ", "%20"));
                            item.setDownloadState("0");


                            // Same count guard as for sub-categories, but counted only for this
                            // categoryId, so rows stored for other categories do not affect it.
                            if (dbHelper.getContentsByCategory(categoryId).size() != length)
                                lastRowId = dbHelper.insertContent(item);
                            contents.add(item);
                        }

                        // Unlike the sub-category adapter, this adapter gets the activity as its
                        // context, together with isEducation.
                        ContentAdapter contentAdapter = new ContentAdapter(TraningAndFunActivity.this, contents, isEducation);
                        recycler.setAdapter(contentAdapter);
                        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                        recycler.setLayoutManager(lm);
                        waitLayout.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read or parse error hides the wait layout and shows the empty-list
                        // text in place of a list.
                        listIsEmptyTv.setVisibility(View.VISIBLE);
                        waitLayout.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listIsEmptyTv.setVisibility(View.VISIBLE);
                        waitLayout.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showToast(getResources().getString(R.string.server_error));
                finish();
            }
        });
    }

    /**
     * Must run after the views are bound, since it changes their visibility at once; getExtras()
     * must not be null, so the launching intent has to carry extras.
     */
    private void initData() {
        waitLayout.setVisibility(View.VISIBLE);

        // dbHelper is created before any request starts because both response callbacks write to
        // it.
        dbHelper = new AppInitializer(getApplicationContext());

        VideoActivity.cachePath = AppConfig.cachePath;
        Bundle b = getIntent().getExtras();
        kind = b.getString("Kind", "");
        catName = b.getString("CatName", "");
        // The comparison uses the raw extra, so it has to stay before catName is wrapped in a font
        // tag below; after that it would never match.
        if (catName.equals("آموزش کار دستی"))
            isEducation = true;

        categoryId = b.getString("CategoryId", "");

        // catName now holds HTML markup, which Html.fromHtml turns into coloured text in the month
        // label; kindLableTv gets the plain kind string.
        catName = "<font color='#F5F23F'>" + catName + "</font>";
        mainLableTv.setVisibility(View.VISIBLE);
        gradeLableTv.setVisibility(View.GONE);
        kindLableTv.setVisibility(View.VISIBLE);
        kindLableTv.setText(" / " + kind);
        monthLableTv.setVisibility(View.VISIBLE);
        monthLableTv.setText(Html.fromHtml(" / " + catName));
        // With no connection only the error layout is shown and no request is made; the wait
        // layout set visible above stays visible.
        if (NetworkUtil.isConnected(getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);

            // This catch covers only errors while the call is built and queued; reply and
            // transport errors are handled inside the callbacks.
            try {
                loadSubCategories(categoryId);
            } catch (Exception ex) {
                ex.printStackTrace();
                waitLayout.setVisibility(View.GONE);
                listIsEmptyTv.setVisibility(View.VISIBLE);
            }
        } else
            errorConentionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and MainActivity is then started
        // explicitly rather than reached through the back stack.
        super.onBackPressed();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // setContentView has to come before the binding, and the binding before initData, which
        // reads the bound fields straight away.
        setContentView(R.layout.activity_traning_and_fun);
        new TraningAndFunActivity_ViewBinding(this, getWindow().getDecorView());
        context = this;
        initData();
        // Bazaar detection runs after the list request is queued, so billing setup and list
        // loading proceed independently of each other.
        isBazaarInstalled = MenuNavigator.isPackageInstalled(context, "com.farsitel.bazaar");
        if (isBazaarInstalled) {
            billingHelper = new BillingHelper(context, "YOUR_BAZAAR_RSA_PUBLIC_KEY");
            // Setup runs asynchronously; the inventory query starts only after a successful setup,
            // and any exception it throws is swallowed.
            billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() {
                @Override
                public void onIamSetupFinished(BillingResult billingResult) {
                    if (!billingResult.isSuccess())
                        return;
                    if (billingHelper == null) return;
                    try {
                        billingHelper.queryInventoryAsync(queryListener);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Assigned when the activity object is constructed, before onCreate, so it already exists when
     * the setup callback passes it on.
     */
    BillingHelper.InventoryFinishedListener queryListener = new BillingHelper.InventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
            // Only failures are logged; a successful inventory result is not read here.
            if (result.isFailure()) {
                Log.d("Error", "Error");
            }
        }
    };

    /**
     * Retry path: checks connectivity again and restarts from the sub-category request, without
     * showing the wait layout again.
     */
    public void onViewClicked() {
        if (NetworkUtil.isConnected(getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);
            loadSubCategories(categoryId);
        } else
            errorConentionLayout.setVisibility(View.VISIBLE);

    }

    void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles clicks by view id; only the back image acts, finishing the activity without the
     * MainActivity launch that onBackPressed adds.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_training_and_fun_back:
                finish();
                break;
            default:
                break;
        }
    }
}
