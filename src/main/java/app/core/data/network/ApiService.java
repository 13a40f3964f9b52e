package app.core.data.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Call<ResponseBody> get(@Url String url);

    /** The same request under the names the old screens call it by. */
    @GET Call<ResponseBody> getData(@Url String url);
    @GET Call<ResponseBody> fetch(@Url String url);
    @GET Call<ResponseBody> getRequest(@Url String url);
    @GET Call<ResponseBody> getContent(@Url String url);
    @GET Call<ResponseBody> getProducts(@Url String url);
    @GET Call<ResponseBody> getFactor(@Url String url);
}
