package app.http;

import okhttp3.Response;

public class HttpResponse {

    /**
     * the numeric response code from the server
     */
    public int code;
    public ResponseBody body;


    /**
     * code is copied as is. body stays null when the response carries none.
     */
    public HttpResponse(Response response) {
        this.code = response.code();
        okhttp3.ResponseBody respBody = response.body();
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
