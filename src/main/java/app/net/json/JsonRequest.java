package app.net.json;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import k.a.d.n_2;
import k.a.d.p_2;
import k.a.d.u;

/**
 * A request for retrieving a T type response body at a given URL that also
 * optionally sends along a JSON body in the request specified.
 *
 * @param <T> JSON type of response expected
 */
public abstract class JsonRequest<T> extends n_2<T> {
    /** Default content type for request. */
    public static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");

    /**
     * Lock to guard mListener as it is read on delivery.
     */
    public final Object mLock = new Object();

    /** Listener for the parsed response. */
    public p_2.b<T> mListener;

    /** Source of the JSON body. */
    public final String requestBody;

    public JsonRequest(int method,String url, String requestBody, p_2.b<T> listener,
                       p_2.a errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        this.requestBody = requestBody;
    }



    /**
     * The listener is read once under mLock, so the null check and the call use the same value.
     */
    @Override
    public void c(T response) {
        p_2.b<T> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        // The listener must be a k.j.a.a.b, or this cast throws ClassCastException.
        if (listener != null) {
            ((k.j.a.a.b) listener).b(response);
        }
    }

    /**
     * @deprecated Use {@link #h()}.
     */
    @Override
    @Deprecated
    public byte[] n() {
        // The deprecated n() delegates so both return the same bytes.
        return h();
    }

    @Override
    public String j() {
        // This declares utf-8, matching the encoding in h(), so change both together.
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public byte[] h() {
        try {
            // A null body gives null bytes. Every Java platform must support UTF-8, so the catch
            // branch is not expected to run.
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            Log.wtf("Volley", u.a("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8"));
            return null;
        }
    }
}
