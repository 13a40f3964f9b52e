package app.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.http.HttpResponse;

import java.io.IOException;

/**
 * Bridges okhttp3.Callback: onResponse wraps the response in HttpResponse for onSuccess, and onFailure passes the
 * IOException to onFailure.
 */
public class CallbackAdapter implements Callback {
    public final ResponseHandler handler;

    public CallbackAdapter(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call call, Response response) {
        handler.onSuccess(new HttpResponse(response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.onFailure(e);
    }
}
