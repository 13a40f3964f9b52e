package app.network2;

import app.http.HttpRequest;
import app.http.interceptor.RequestSignInterceptor;
import app.http.interceptor.ResponseInterceptor;
import app.network.CallbackAdapter;
import app.network.ResponseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends the SDK's requests through OkHttp with the signing and response interceptors; the client
 * is built once the SDK is initialized.
 */
public class HttpRequestManager {
    public final RuntimeInfo settings;
    public final AppComponents notifications;
    public OkHttpClient client;

    public HttpRequestManager(RuntimeInfo settings, AppComponents notifications) {
        this.settings = settings;
        this.notifications = notifications;
    }

    public synchronized void onInitialized() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestSignInterceptor(settings))
                    .addInterceptor(new ResponseInterceptor(settings, notifications))
                    .build();
        }
    }

    /** Sends the request in the background when async, else on this thread. */
    public void send(HttpRequest request, ResponseHandler handler, boolean async) {
        onInitialized();
        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.headers != null) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        if (request.method == HttpRequest.HttpMethod.POST) {
            builder.post(RequestBody.create(HttpRequest.JSON, request.body == null ? "" : request.body));
        }
        CallbackAdapter callback = new CallbackAdapter(handler);
        okhttp3.Call call = client.newCall(builder.build());
        if (async) {
            call.enqueue(callback);
            return;
        }
        try {
            callback.onResponse(call, call.execute());
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}
