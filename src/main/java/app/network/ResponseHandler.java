package app.network;

import app.http.HttpResponse;

import java.io.IOException;

/**
 * Abstract receiver for an HTTP outcome: onFailure gets the IOException and onSuccess the
 * response; NO_OP ignores both, for calls whose result nobody needs.
 */
public abstract class ResponseHandler {
    public static final ResponseHandler NO_OP = new ResponseHandler() {
        @Override
        public void onFailure(IOException e) {

        }

        @Override
        public void onSuccess(HttpResponse response) {

        }
    };

    public abstract void onFailure(IOException e);

    public abstract void onSuccess(HttpResponse response);
}
