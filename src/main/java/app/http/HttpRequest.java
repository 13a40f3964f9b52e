package app.http;

import okhttp3.MediaType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpRequest {

    public URL url;
    public String body;
    public Map<String, String> headers;
    public HttpMethod method;

    /**
     * A malformed URL is only printed, so url stays as it was (null on a new request). The method
     * is set to POST either way.
     */
    public HttpRequest postUrl(String url) {
        method = HttpMethod.POST;

        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Renders method, url, each header as "key:value," and the body, e.g. "POST <url> a:1,  {}".
     * Creates an empty header map if none exists.
     */
    @Override
    public String toString() {
        StringBuilder hs = new StringBuilder();

        if (headers == null) {
            headers = new HashMap<>();
        }
        Iterator<String> hsIter = headers.keySet().iterator();

        while (hsIter.hasNext()) {
            String k = hsIter.next();
            hs.append(k).append(":");

            if (headers == null) {
                headers = new HashMap<>();
            }

            hs.append(headers.get(k)).append(",");
        }
        return method + " " + url + " " + hs + "  " + body;
    }

    public enum HttpMethod {
        GET, POST
    }

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

}
