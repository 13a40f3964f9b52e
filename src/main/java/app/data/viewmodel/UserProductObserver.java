package app.data.viewmodel;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.UserProductResult;
import ir.brilabex.zangemadrese.data.remote.UserProductResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the faktor token of an ok user-product reply, otherwise a failure built from the reply's
 * throwable.
 */
public final class UserProductObserver implements Observer {
    public final androidx.lifecycle.MutableLiveData result;

    public UserProductObserver(androidx.lifecycle.MutableLiveData liveData) {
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
        UserProductResponse userProductResponse = (UserProductResponse) response;
        if (userProductResponse != null && userProductResponse.isOk()) {
            Object body = result.b;
            if (body instanceof d.l_2.a) {
                body = null;
            }
            // Even on an ok reply, a missing result or token throws here instead of posting a
            // failure.
            Intrinsics.checkNotNull(body);
            UserProductResult userProductResult = ((UserProductResponse) body).getResult();
            Intrinsics.checkNotNull(userProductResult);
            String faktorToken = userProductResult.getFaktorToken();
            Intrinsics.checkNotNull(faktorToken);
            liveData.j(new d.l_2<>(faktorToken));
            return;
        }
        // A reply that is not ok but not a d.l_2.a either has no throwable, so "Unknown error"
        // stands in.
        Throwable failure = d.l_2.a(result.b);
        if (failure == null) {
            failure = new Exception("Unknown error");
        }
        liveData.j(new d.l_2<>(k.f.b.f.q.d_2.l0(failure)));
    }
}
