package app.network;

import j.a.a.a.i_2;
import j.a.a.a.j_2;
import j.a.a.a.m_2;

import app.http.HttpResponse;

import java.io.IOException;

/**
 * Bridges m_2 callbacks: a wraps the response in HttpResponse for onSuccess, and b passes the
 * IOException to onFailure.
 */
public class CallbackAdapter implements m_2 {
    public final ResponseHandler handler;

    public CallbackAdapter(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void a(j_2 call, i_2 response) {
        handler.onSuccess(new HttpResponse(response));
    }

    @Override
    public void b(j_2 call, IOException e) {
        handler.onFailure(e);
    }
}
