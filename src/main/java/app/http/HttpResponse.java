package app.http;

import j.a.a.a.i_2;
import j.a.a.a.l_2;

public class HttpResponse {

    /**
     * the numeric response code from the server
     */
    public int code;
    public ResponseBody body;


    /**
     * code is copied as is. body stays null when the response carries none.
     */
    public HttpResponse(i_2 response) {
        this.code = response.d;
        l_2 respBody = response.h;
        if (respBody != null) {
            body = new ResponseBody(respBody);
        }
    }

    /**
     * With no body this prints, for example, "code: 200 body: null".
     */
    @Override
    public String toString() {
        StringBuilder resp = new StringBuilder();
        resp.append("code: ").append(code);
        resp.append(" body: ").append(body != null ? body.asString() : null);
        return resp.toString();
    }


}
