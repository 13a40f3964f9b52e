/*
 * Turns a result wrapping a book invoice response into a result carrying only the invoice token,
 * and posts it to the live data given at construction. A response that is present and reports ok
 * yields its token. Every other case becomes a failure that carries the result's own exception or
 * a generic one.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.UserProductResult;
import ir.brilabex.zangemadrese.data.remote.BookFaktorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BookFaktorObserver implements Observer {
    public final androidx.lifecycle.MutableLiveData result;

    public BookFaktorObserver(androidx.lifecycle.MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.result;
        Object result = value;
        Intrinsics.checkNotNullParameter(liveData, "$ld");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object response = null;
        // resultValue can yield a kotlin.Result.Failure for a failed result; that is mapped to
        // null so the cast below only ever sees a real response or null.
        Object responseValue = AppExtensionsKt.resultValue(result);
        if (!(responseValue instanceof kotlin.Result.Failure)) {
            response = responseValue;
        }
        BookFaktorResponse bookFaktorResponse = (BookFaktorResponse) response;
        if (bookFaktorResponse != null && bookFaktorResponse.isOk()) {
            Object body = AppExtensionsKt.resultValue(result);
            if (body instanceof kotlin.Result.Failure) {
                body = null;
            }
            // An ok response with no result object or no token throws at these checks instead of
            // posting anything.
            Intrinsics.checkNotNull(body);
            UserProductResult userProductResult = ((BookFaktorResponse) body).getResult();
            Intrinsics.checkNotNull(userProductResult);
            String faktorToken = userProductResult.getFaktorToken();
            Intrinsics.checkNotNull(faktorToken);
            liveData.postValue(AppExtensionsKt.resultOf(faktorToken));
            return;
        }
        // Reached for a failed result and for a null or not-ok response; the latter carries no
        // exception, hence the "Unknown error" fallback.
        Throwable failure = AppExtensionsKt.resultException(result);
        if (failure == null) {
            failure = new Exception("Unknown error");
        }
        liveData.postValue(AppExtensionsKt.failureOf(failure));
    }
}
