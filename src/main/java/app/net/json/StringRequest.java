package app.net.json;

import java.io.UnsupportedEncodingException;

import k.a.d.k_2;
import k.a.d.n_2;
import k.a.d.p_2;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class StringRequest extends n_2<String> {
    public StringRequest(int method, String url, p_2.b<String> listener, p_2.a errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    /** Lock to guard mListener as it is read on delivery. */
    public final Object mLock = new Object();

    public p_2.b<String> mListener;

    /**
     * The listener is read once under mLock, so the null check and the call see the same value.
     */
    @Override
    public void c(String response) {
        p_2.b<String> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            ((k.j.a.a.b) listener).b(response);
        }
    }

    @Override
    public p_2<String> r(k_2 response) {
        String parsed;
        try {
            parsed = new String(response.b, h.z.a.j0(response.c, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // If the charset is rejected, the body is decoded with the platform default charset
            // instead of failing.
            parsed = new String(response.b);
        }
        return new p_2<>(parsed,  h.z.a.i0(response));
    }
}
