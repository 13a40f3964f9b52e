package app.net.json;

import java.io.UnsupportedEncodingException;

import k.a.d.k_2;
import k.a.d.m_2;
import k.a.d.p_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL,
 * allowing for an optional {@link JSONObject} to be passed in as part of the
 * request body.
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {

    public JsonObjectRequest(int method, String url,  JSONObject jsonRequest, p_2.b<JSONObject> listener, p_2.a errorListener) {
        // A null body stays null, so h() returns null; otherwise the object is sent as its JSON
        // text.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }



    @Override
    public p_2<JSONObject> r(k_2 response) {
        // Encoding and JSON errors come back as a failed p_2 wrapping m_2 rather than being
        // thrown.
        try {
            String jsonString = new String(response.b,
                    h.z.a.j0(response.c, "utf-8"));
            JSONObject jsonObject= new JSONObject(jsonString);
            k.a.d.b.a cacheEntry=h.z.a.i0(response);
            return new p_2<>(jsonObject,cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return new p_2<>(new m_2(e));
        } catch (JSONException je) {
            return new p_2<>(new m_2(je));
        }
    }
}
