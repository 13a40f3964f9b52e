package app.data.viewmodel;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.UserProductResult;
import ir.brilabex.zangemadrese.data.remote.BookFaktorResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same flow as UserProductObserver, but it reads the token from a BookFaktorResponse, so the two
 * must be kept in step when either changes.
 */
public final class BookFaktorObserver implements Observer {
    public final androidx.lifecycle.MutableLiveData result;

    public BookFaktorObserver(androidx.lifecycle.MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.result;
        d.l_2 result = (d.l_2) value;
        Intrinsics.checkNotNullParameter(liveData, "$ld");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object response = null;
        Object responseValue = result.b;
        if (!(responseValue instanceof d.l_2.a)) {
            response = responseValue;
        }
        BookFaktorResponse bookFaktorResponse = (BookFaktorResponse) response;
        if (bookFaktorResponse != null && bookFaktorResponse.isOk()) {
            Object body = result.b;
            if (body instanceof d.l_2.a) {
                body = null;
            }
            // An ok reply whose result or faktor token is null throws at one of these checks and
            // posts nothing.
            Intrinsics.checkNotNull(body);
            UserProductResult userProductResult = ((BookFaktorResponse) body).getResult();
            Intrinsics.checkNotNull(userProductResult);
            String faktorToken = userProductResult.getFaktorToken();
            Intrinsics.checkNotNull(faktorToken);
            liveData.j(new d.l_2<>(faktorToken));
            return;
        }
        // When the reply is simply not ok there is no throwable, hence the "Unknown error"
        // fallback.
        Throwable failure = d.l_2.a(result.b);
        if (failure == null) {
            failure = new Exception("Unknown error");
        }
        liveData.j(new d.l_2<>(k.f.b.f.q.d_2.l0(failure)));
    }
}
