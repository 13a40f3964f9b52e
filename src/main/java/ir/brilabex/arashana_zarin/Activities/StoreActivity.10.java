package ir.brilabex.arashana_zarin.Activities;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ir.brilabex.arashana_zarin.other.G;
import app.store.core.network.ApiClient;
import app.store.core.network.ApiService;
import app.store.core.model.Lesson;
import app.store.core.adapter.ProductAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that lists store products fetched from the server, followed by extra entries built from
 * the keys held in pendingItems.
 */
public class StoreActivity extends AppCompatActivity {

    /**
     * This is replaced by a new list on every response that parses, so a stored reference to an
     * older list does not see later loads.
     */
    ArrayList<Lesson> lessons;
    /**
     * Keys matched against the switch labels in loadProducts; each key becomes one extra row with
     * only a description.
     */
    ArrayList<String> pendingItems;

    String categoryName ;
    TextView txvNoActiveProduct;
    RecyclerView recyclerViewActiveProduct;
    Boolean isLoading;

    /**
     * This is static, so it is shared by all instances of the activity. It must be assigned before
     * loadProducts is called, because both the progress dialog and the adapter are built on it.
     */
    public static Context appContext;
    Boolean flagTwo;
    int activeCount ;

    // Requests the product list from the server and shows it, followed by an entry for each key in pendingItems.
    private void loadProducts(final String ghObject) {

        // The dialog is shown before the request is sent, and every exit path of both callbacks
        // calls dismiss on it. appContext has to be set before this method runs, and it must be a
        // context that can host a dialog window.
        final ProgressDialog progressDialog = ProgressDialog.show(appContext, "", "Loading. Please wait...", true);
        // The path is joined by plain concatenation, without any encoding. For example, ghObject
        // "abc" requests BASE_URL + "/abc", and an empty ghObject requests BASE_URL with a
        // trailing slash.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiService.class).
                getProducts(ApiClient.BASE_URL + "/" + ghObject);
        // enqueue returns at once and the callbacks run later. On Android, Retrofit delivers them
        // on the main thread, which is why they touch the views directly.
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    try {
                        Log.e("Response error ", new JSONObject(response.errorBody().string()).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                } else {
                    try {
                        // string() reads the whole body into memory and consumes it, so the body
                        // cannot be read a second time.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // An empty object such as {} means the server sent no product list. In
                        // that case the screen depends only on pendingItems, and no "Product" key
                        // is read.
                        if (jsonObject.length() == 0) {

                            lessons = new ArrayList<>();

                            // pendingItems must be non-null by the time the response arrives,
                            // because it is read here without a check.
                            if (!pendingItems.isEmpty()) {
                                for (int i = 0; i < pendingItems.size(); i++) {
                                    Lesson lesson = new Lesson();
                                    // A key not listed here matches no case. The entry is still
                                    // added, but with no description set and only the blank fields
                                    // below. A key that appears twice in pendingItems produces two
                                    // entries.
                                    switch (pendingItems.get(i)) {
                                        case "zm_one_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zn_one_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_avval":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_dovvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_sevvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_chaharom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_panjom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_sheshom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                    }

                                    // Pending entries carry only a description. Every other field
                                    // is set to an empty string rather than left at Lesson's
                                    // defaults, so the adapter gets strings for these fields just
                                    // as it does for server products.
                                    lesson.setProductToken("");
                                    lesson.setPrice("");
                                    lesson.setImageUrl("");
                                    lesson.setName("");
                                    lesson.setIconUrl("");
                                    lesson.setIsFeatured("");

                                    lessons.add(lesson);
                                }

                                // The list is shown only when at least one pending key exists;
                                // otherwise the else branch shows the empty-state text.
                                txvNoActiveProduct.setVisibility(View.GONE);
                                recyclerViewActiveProduct.setVisibility(View.VISIBLE);

                                // A new adapter and layout manager replace the previous ones on
                                // every load, so the view reflects only the latest response and
                                // does not append to earlier rows.
                                ProductAdapter serviceAdapter = new ProductAdapter(appContext, lessons);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                                recyclerViewActiveProduct.setLayoutManager(mLayoutManager);
                                recyclerViewActiveProduct.setAdapter(serviceAdapter);

                            } else {
                                txvNoActiveProduct.setVisibility(View.VISIBLE);
                                recyclerViewActiveProduct.setVisibility(View.GONE);
                            }

                            // This is reached for both outcomes of the pendingItems check, so the
                            // dialog closes whether or not the list is shown.
                            progressDialog.dismiss();

                        } else {
                            // Any non-empty object is expected to carry a "Product" array. If that
                            // key is missing, or is not an array, this throws JSONException and
                            // the catch below shows the empty-state text instead of the list.
                            JSONArray jsonArray = jsonObject.getJSONArray("Product");
                            lessons = new ArrayList<>();
                            // Items are added in the order the server sends them; an empty array
                            // adds none.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Lesson lesson=new Lesson();
                                JSONObject jsObj = jsonArray.getJSONObject(i);
                                // Every item must have all seven keys, because getString throws on
                                // a missing one and that abandons the loop. lessons then holds
                                // only the items read so far, and the adapter below is not
                                // replaced, so the list view keeps its previous adapter while it
                                // is hidden.
                                lesson.setProductToken(jsObj.getString("producttoken"));
                                lesson.setName(jsObj.getString("name"));
                                lesson.setPrice(jsObj.getString("price"));
                                lesson.setImageUrl(jsObj.getString("imageurl"));
                                lesson.setDescription(jsObj.getString("description"));
                                lesson.setIconUrl(jsObj.getString("iconurl"));
                                lesson.setIsFeatured(jsObj.getString("isfeatured"));
                                lessons.add(lesson);
                            }

                            // Pending entries go after the server items, in the order of
                            // pendingItems. For example, 3 products from the server and 2 pending
                            // keys give 5 rows, with the pending ones at positions 3 and 4.
                            if (!pendingItems.isEmpty()) {
                                for (int i = 0; i < pendingItems.size(); i++) {
                                    Lesson lesson = new Lesson();
                                    // This switch must list the same keys with the same texts as
                                    // the one in the empty-object branch. If the two drift apart,
                                    // a key shows a different description depending on whether the
                                    // server returned any products.
                                    switch (pendingItems.get(i)) {
                                        case "zm_one_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_riazi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0631\u06cc\u0627\u0636\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_oloum":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0639\u0644\u0648\u0645 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zn_one_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_farsi":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0641\u0627\u0631\u0633\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_negaresh":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0646\u06af\u0627\u0631\u0634 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_quran":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0642\u0631\u0627\u0646 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_hedie":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0647\u062f\u06cc\u0647 \u0622\u0633\u0645\u0627\u0646\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_one_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_two_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_three_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_four_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_five_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_six_motaleat":
                                            lesson.setDescription("\u06a9\u062a\u0627\u0628 \u0645\u0637\u0627\u0644\u0639\u0627\u062a \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                        case "zm_avval":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0627\u0648\u0644");
                                            break;
                                        case "zm_dovvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u062f\u0648\u0645");
                                            break;
                                        case "zm_sevvom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0633\u0648\u0645");
                                            break;
                                        case "zm_chaharom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0686\u0647\u0627\u0631\u0645");
                                            break;
                                        case "zm_panjom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u067e\u0646\u062c\u0645");
                                            break;
                                        case "zm_sheshom":
                                            lesson.setDescription("\u0628\u0633\u062a\u0647 \u06cc\u06a9 \u0633\u0627\u0644\u0647 \u06a9\u0644\u0627\u0633 \u0634\u0634\u0645");
                                            break;
                                    }

                                    lesson.setProductToken("");
                                    lesson.setPrice("");
                                    lesson.setImageUrl("");
                                    lesson.setName("");
                                    lesson.setIconUrl("");
                                    lesson.setIsFeatured("");

                                    lessons.add(lesson);
                                }
                            }


                            // Here visibility is decided by the combined count, unlike the
                            // empty-object branch. An empty "Product" array with no pending keys
                            // shows the empty-state text, yet the adapter below is still set.
                            if (lessons.size() > 0) {
                                txvNoActiveProduct.setVisibility(View.GONE);
                                recyclerViewActiveProduct.setVisibility(View.VISIBLE);
                            } else {
                                txvNoActiveProduct.setVisibility(View.VISIBLE);
                                recyclerViewActiveProduct.setVisibility(View.GONE);
                            }

                            ProductAdapter serviceAdapter = new ProductAdapter(appContext, lessons);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                            recyclerViewActiveProduct.setLayoutManager(mLayoutManager);
                            recyclerViewActiveProduct.setAdapter(serviceAdapter);
                            progressDialog.dismiss();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(G.context, e.toString(), Toast.LENGTH_SHORT).show();
                        txvNoActiveProduct.setVisibility(View.VISIBLE);
                        recyclerViewActiveProduct.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(G.context, e.toString(), Toast.LENGTH_SHORT).show();
                        txvNoActiveProduct.setVisibility(View.VISIBLE);
                        recyclerViewActiveProduct.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This is reached when the request could not be completed at all. View visibility
                // is not touched here, so the screen keeps whatever it showed before this load;
                // only the dialog is closed.
                Toast.makeText(G.context, "\u062e\u0637\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 ", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

}
