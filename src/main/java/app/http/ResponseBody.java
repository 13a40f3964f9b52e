package app.http;

import app.device.Logger;

import java.io.UnsupportedEncodingException;

public class ResponseBody {

    public byte[] bytes;

    /**
     * On any read failure the error is only logged and bytes stays null.
     */
    public ResponseBody(okhttp3.ResponseBody responseBody) {
        try {
            bytes = responseBody.bytes();
            responseBody.contentLength();
            String mediaType = responseBody.contentType().toString();
        } catch (Exception e) {
            Logger.error("VendorHttp", "Failed to make ResponseBody", e);
        }
    }

    /**
     * Always decodes as UTF-8, whatever media type the response declared.
     */
    public String asString() {
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

}
