/*
 * Shows the content items of one category. onCreate reads the category id and label texts from the
 * intent extras, colours the breadcrumb labels and, when the network is up, calls loadContent.
 * loadContent fetches JSON through Retrofit, stores items in the local database and fills a
 * horizontal RecyclerView. When Bazaar is installed, onCreate also starts in-app billing setup and
 * queries the inventory, whose result is only checked for failure. The binding class fills the
 * view fields, so onCreate must create it before touching any view.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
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
import app.core.data.adapter.ContentAdapter;
import app.core.data.model.ContentItem;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraningAndFun_ContentActivity extends AppCompatActivity {

    TextView tryToConnection;
    LinearLayout errorConentionLayout;
    TextView gradeLableTv;
    LinearLayout waitLayout;
    RecyclerView recycler;
    TextView listIsEmptyTv;
    TextView mainLableTv;
    TextView kindLableTv;
    TextView monthLableTv;
    Context activityContext;
    long insertedRowId;
    AppInitializer contentDb;
    String kind;
    String funCatName;
    String catName;
    String categoryId;

    BillingHelper billingHelper;
    /**
     * Set once in onCreate, and it decides whether billing is set up at all.
     */
    public Boolean isBazaarInstalled = false;

    private void loadContent(String categoryId) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // The id is appended with no separator, so the base URL must already end where the id
        // belongs; id 12 gives contentUrl followed directly by 12.
        String url = ApiClient.contentUrl + categoryId;


        // Copied into a final local so the anonymous callback can capture it.
        final String finalCategoryId = categoryId;
        service.getData(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For an unsuccessful HTTP code the error body is only logged, and only if it
                // parses as a JSON object; otherwise the JSONException is caught and printed. In
                // both cases the wait layout stays visible.
                if (!response.isSuccessful()) {
                    try {
                        String res = response.errorBody().string();
                        Log.e("Response error ", new JSONObject(res).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String res = response.body().string();
                        JSONObject root = new JSONObject(res);
                        // Both the Root and Content arrays are required; a missing key throws
                        // JSONException, which is caught below and shows listIsEmptyTv.
                        JSONArray catJO = root.getJSONArray("Root");
                        ArrayList<String> catNames = new ArrayList<>();
                        for (int i = 0; i < catJO.length(); i++) {
                            JSONObject rootJSON = catJO.getJSONObject(i);

                            String CatName = rootJSON.getString("Name");
                            String CategoryID = rootJSON.getString("CategoryID");
                            catNames.add(CatName);
                        }

                        JSONArray contenetJA = root.getJSONArray("Content");
                        int n = contenetJA.length();

                        ArrayList<ContentItem> contents = new ArrayList<ContentItem>();
                        for (int i = 0; i < n; i++) {
                            ContentItem contentItem = new ContentItem();
                            JSONObject contenetJO = contenetJA.getJSONObject(i);
                            contentItem.setCategoryId(finalCategoryId);
                            contentItem.setContentId(contenetJO.getString("ContenetID"));
                            contentItem.setTitle(contenetJO.getString("Title"));
                            contentItem.setDescription(contenetJO.getString("Description"));
                            contentItem.setSummary(contenetJO.getString("Summary"));
                            contentItem.setPubDate(contenetJO.getString("PubDate"));
                            contentItem.setImageUrl(contenetJO.getString("Image_URL"));
                            contentItem.setLinkUrl(contenetJO.getString("Link_URL"));
                            contentItem.setRate(contenetJO.getString("Rate"));
                            contentItem.setCommentCount(contenetJO.getString("CommentCount"));
                            // Spaces in the file URL become %20 so the value can be used as a
                            // request URL; other characters are left as received.
                            contentItem.setFileUrl(contenetJO.getString("File_URL").replace(" ", "%20"));
                            contentItem.setStatus("0");
                            // The stored count for this category is re-read before each item, and
                            // the item is inserted only while that count differs from n, the
                            // number of items in this response. The item is added to the displayed
                            // list either way.
                            if (contentDb.getContents(finalCategoryId).size() != n) {
                                insertedRowId = contentDb.insert(contentItem);
                            }
                            contents.add(contentItem);
                        }
                        ContentAdapter adapter = new ContentAdapter(TraningAndFun_ContentActivity.this, contents, false);

                        recycler.setAdapter(adapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                        recycler.setLayoutManager(layoutManager);
                        // The wait layout is hidden only after the adapter and layout manager are
                        // set; on a read or parse error it stays visible alongside listIsEmptyTv.
                        waitLayout.setVisibility(View.GONE);

                    } catch (IOException e) {
                        e.printStackTrace();
                        listIsEmptyTv.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listIsEmptyTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, such as no connection or a timeout, shows the server error
                // text and closes the screen.
                showMessageAndExit(getResources().getString(R.string.server_error));
            }

        });

    }

    void showMessageAndExit(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traning_and_fun__content);
        // Must follow setContentView, because the binding searches the decor view for every
        // required id, assigns the view fields and attaches the click listeners used below.
        new TraningAndFun_ContentActivity_ViewBinding(this, getWindow().getDecorView());
        activityContext = this;
        // Billing is set up only when the Bazaar store package is installed; otherwise
        // billingHelper stays null.
        isBazaarInstalled = MenuNavigator.isPackageInstalled(activityContext, "com.farsitel.bazaar");
        final String base64EncodedPublicKey = "YOUR_BAZAAR_PUBLIC_KEY";
        if(isBazaarInstalled) {
            billingHelper = new BillingHelper(activityContext, base64EncodedPublicKey);

            billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() {
                @Override
                public void onSetupFinished(BillingResult result) {
                    if (!result.isSuccess()) {
                        return;
                    }
                    if (billingHelper == null) return;

                    // IAB is fully set up. Now, let's get an inventory of stuff we own.
                    try {
                        // Any exception from starting the inventory query is caught and dropped,
                        // so it does not reach the screen.
                        billingHelper.queryInventoryAsync(purchaseFinishedListener);
                    } catch (Exception e) {
                    }
                }
            });
        }
        waitLayout.setVisibility(View.VISIBLE);
        contentDb = new AppInitializer(getApplicationContext());
        // The launching intent must carry extras; each missing key falls back to an empty string.
        Bundle extras = getIntent().getExtras();
        kind = extras.getString("Kind", "");
        funCatName = extras.getString("FunCatName", "");
        catName = extras.getString("CatName", "");
        categoryId = extras.getString("CategoryId", "");
        // The strings are wrapped in font tags so Html.fromHtml below renders kind and funCatName
        // in white and catName in a highlight colour.
        kind = "<font color='#FFFFFF'>" + kind + "</font>";
        funCatName = "<font color='#FFFFFF'>" + funCatName + "</font>";
        catName = "<font color='#F5F23F'>" + catName + "</font>";
        mainLableTv.setVisibility(View.VISIBLE);
        // The grade label gets its text but is hidden, so the visible breadcrumb is the main
        // label, then ' / kind', then ' / catName / '.
        gradeLableTv.setVisibility(View.GONE);
        gradeLableTv.setText(Html.fromHtml(" / " + funCatName));
        kindLableTv.setVisibility(View.VISIBLE);
        kindLableTv.setText(Html.fromHtml(" / " + kind));
        monthLableTv.setVisibility(View.VISIBLE);
        monthLableTv.setText(Html.fromHtml(" / " + catName + " / "));


        // Without a network no request is sent. The error layout appears instead, and its retry
        // text calls onViewClicked() to repeat this same check.
        if(NetworkUtil.isNetworkAvailable(getApplicationContext())){
            errorConentionLayout.setVisibility(View.GONE);
            loadContent(categoryId);
        }else{
            errorConentionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a failed result is acted on, by logging it.
     */
    BillingHelper.InventoryFinishedListener purchaseFinishedListener = new BillingHelper.InventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result,
                                             Inventory inventory) {

            // Is it a failure?
            if (result.isFailure()) {
                Log.d("Error", "Error");
                return;
            }

        }
    };


    /**
     * Called by the retry text. It repeats the network check from onCreate and, when online,
     * reloads using the categoryId read there.
     */
    public void onViewClicked() {
        if(NetworkUtil.isNetworkAvailable(getApplicationContext())){
            errorConentionLayout.setVisibility(View.GONE);
            loadContent(categoryId);
        }else{
            errorConentionLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The label clicks also arrive here but match no case, so only the back image does anything.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_training_and_fun_content_back:
                finish();
                break;
        }
    }

}
