package app.network;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppConfigHolder;
import app.device.DateFormats;
import app.device.Logger;
import app.device.ResultListener;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.model.ErrorResponse;
import app.model.MetaInfoResponse;

import java.io.IOException;
import java.util.Set;

import com.google.gson.JsonSyntaxException;

/**
 * Turns a raw HttpResponse into listener calls: transport failures and non-2xx responses become
 * ErrorResponse objects passed to onError, while a 2xx body is parsed as MetaInfoResponse. For a
 * parsed meta-info response it stores the helper's installed-app set in the "AbrStudio" shared
 * preferences, and it may ask the helper to resend meta info when the response reports staleness.
 * The listener is cast to ResultListener on every error and success path, so it has to be one.
 */
public class SimpleCallback<T> extends ResponseHandler  {
    public TypedListener<T> listener;

    /**
     * Parses json as an ErrorResponse; if the text is not valid JSON or parses to null, the raw
     * text becomes the message instead. The given code always becomes httpStatus, so an
     * unparseable body with code 500 yields that body as message and status 500.
     */
    public static ErrorResponse parseError(int code, String json) {
        ErrorResponse errorResponse;
        try {
            errorResponse = DateFormats.dateFormat.fromJson(json, ErrorResponse.class);
        } catch (JsonSyntaxException e) {
            Logger.exception("AbrSimpleCallback" ,"Failed to make ErrorResponse from: " + json, e);
            errorResponse = new ErrorResponse();
            errorResponse.setMessage(json);
        }

        if (errorResponse == null) {
            errorResponse = new ErrorResponse();
            errorResponse.setMessage(json);
        }

        errorResponse.setHttpStatus(code);
        return errorResponse;
    }

    public SimpleCallback(TypedListener<T> listener, Class<? extends T> tClass) {
        this.listener = listener;
    }

    @Override
    public void onFailure(IOException e) {
        // With a listener present, an I/O failure is reported as errorCode 2000 with httpStatus
        // 400 and the exception's message; without one it is only logged.
        Logger.error("AbrSimpleCallback", "Request failed, message: " + e.getMessage());
        TypedListener<T> listener = this.listener;
        if (listener != null) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorCode(2000);
            errorResponse.setMessage(e.getMessage());
            errorResponse.setHttpStatus(400);
            ((ResultListener)listener).onError(errorResponse);
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        if (listener == null)
            return;

        ResponseBody responseBody = response.body;
        if (responseBody == null) {
            // A missing body is reported through parseError, so the fixed text becomes the
            // message.
            ErrorResponse errorResponse = parseError(2000, "response is null!");
            ((ResultListener)listener).onError(errorResponse);
            return;
        }

        String responseString = responseBody.asString();

        Logger.debug("AbrSimpleCallback", "response: " + responseString);

        if (listener == null)
            return;
        int code = response.code;
        // Only codes 200 to 299 are parsed as meta info; for example 204 is parsed, while 301 or
        // 500 go to parseError with the body text as message.
        boolean isSuccessResponse = code >= 200 && code < 300;
        if (isSuccessResponse) {
            Object responseObject;
            try {
                // A body that is not valid JSON is reported as an error carrying the 2xx code,
                // even though the request succeeded.
                responseObject = DateFormats.dateFormat.fromJson(responseString, MetaInfoResponse.class);
            } catch (JsonSyntaxException e) {
                ((ResultListener) listener).onError(parseError(code, responseString));
                return;
            }
            ResultListener resultListener = (ResultListener) listener;
            MetaInfoResponse metaInfo = (MetaInfoResponse) responseObject;
            if (metaInfo == null) {
                Logger.error("MetaInfoHelper", "MetaInfo response is null.");
            } else {
                // Persist the set of installed apps known to the helper.
                Set<String> installedApps = resultListener.metaInfoHelper.fullMetaInfo;
                // Writing needs both a non-null set and a context from the shared config, so
                // AppConfigHolder.config must already be set when a response arrives; apply()
                // writes asynchronously.
                if (installedApps != null && AppConfigHolder.config.settings.getContext() != null) {
                    SharedPreferences sharedPreferences = AppConfigHolder.config.settings.getContext()
                            .getSharedPreferences("AbrStudio", 0);
                    if (sharedPreferences != null && !TextUtils.isEmpty("installedApps")) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putStringSet("AbrStudioSDK_installedApps", installedApps);
                        editor.apply();
                    }
                }
                // When the listener asked for refreshing and the response is stale, meta info is
                // sent again with false; the listener itself gets no call on this success path.
                if (resultListener.fetchIfStale && metaInfo.isStale()) {
                    resultListener.metaInfoHelper.sendMetaInfo(false);
                }
            }
        } else {
            ErrorResponse errorResponse = parseError(code, responseString);
            ((ResultListener) listener).onError(errorResponse);
        }
    }
}
