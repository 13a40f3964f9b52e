package app.network2;

import app.network.ResponseHandler;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.device.Logger;

import java.io.IOException;

/**
 * Logs the outcome of the play log request sent after initialization; it neither retries nor
 * stores anything.
 */
public class PlayLogCallback extends ResponseHandler {

    /**
     * Called when request is finished.
     *
     * @param response The response of the request.
     */
    @Override
    public void onSuccess(HttpResponse response) {
        ResponseBody body = response.body;
        // A missing body or missing body text is logged as a warning, not treated as a failure.
        if (body == null) {
            Logger.warning("AbrStudioManager", "PlayLog response is null.");
            return;
        }
        String result = body.asString();
        if (result == null) {
            Logger.warning("AbrStudioManager", "PlayLog response body is null.");
            return;
        }
        Logger.info("AbrStudioManager", "PlayLog response: " + result);
    }

    /**
     * Called when request fails by an exception.
     *
     * @param ie The exception of request.
     */
    @Override
    public void onFailure(IOException ie) {
        Logger.warning("AbrStudioManager", "Failed to send play log due to exception, " +
                "message: " + ie.getMessage());
        ie.printStackTrace();
    }

    public PlayLogCallback(GameKitCore core) {
    }
}
