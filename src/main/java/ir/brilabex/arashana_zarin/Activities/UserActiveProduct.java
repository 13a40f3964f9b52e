/*
 * Lists the products owned by the logged-in user. onCreate checks the session and either calls
 * loadProducts with the stored user token or shows the registration dialog. loadProducts requests
 * the product URL for that token through Retrofit, turns each JSON entry into a Lesson and shows
 * the results in a horizontal RecyclerView through ProductAdapter. Results build up in the
 * products field, which is handed straight to the adapter.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.adapter.ProductAdapter;
import app.core.data.model.Lesson;
import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserActiveProduct extends AppCompatActivity {
    Context activityContext;
    RecyclerView productRecycler;
    /**
     * Never cleared, so each successful load appends to whatever earlier loads added.
     */
    ArrayList<Lesson> products = new ArrayList<>();
    SessionManager userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_active_product);
        activityContext = this;
        // Looked up directly by id rather than through a binding class, so it must come after
        // setContentView.
        productRecycler = (RecyclerView) findViewById(R.id.recycler_active_product);

        userSession = new SessionManager(UserActiveProduct.this);
        if(userSession.isLoggedIn()){
            // The token is read from SessionManager's static field, not from the userSession
            // instance.
            loadProducts(SessionManager.userToken);
        }else {
            // When the user is not logged in, no request is made and the list stays empty.
            new RegisterDialog(UserActiveProduct.this).show();
        }
    }

    private void loadProducts(String token) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // A char '/' joined to a String becomes text, so a productUrl of base and a token of abc
        // give base/abc.
        String url = ApiClient.productUrl + '/'+token;
        service.getData(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Error responses are only logged, and only when the body parses as JSON; the list
                // is left unchanged.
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
                        JSONArray productsJA = root.getJSONArray("Product");

                        // Products are added in reverse order
                        for (int i =productsJA.length() - 1; i > -1 ; i--) {
                            Lesson product = new Lesson();
                            JSONObject productJO = productsJA.getJSONObject(i);
                            // Every listed key must be present. A missing key throws
                            // JSONException, which ends the loop with the earlier items already in
                            // products but no adapter set.
                            product.setProductToken(productJO.getString("producttoken"));
                            product.setName(productJO.getString("name"));
                            product.setPrice(productJO.getString("price"));
                            product.setImageUrl(productJO.getString("imageurl"));
                            product.setDescription(productJO.getString("description"));
                            product.setIconUrl(productJO.getString("iconurl"));
                            product.setFeatured(productJO.getString("isfeatured"));
                            products.add(product);
                        }
                        ProductAdapter productsAdapter = new ProductAdapter(activityContext , products);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                        // The layout manager is set before the adapter, and items scroll
                        // horizontally.
                        productRecycler.setLayoutManager(layoutManager);
                        productRecycler.setAdapter(productsAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
