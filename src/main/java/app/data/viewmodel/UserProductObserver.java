/*
 * Extracts the invoice token from a user product response and posts it as a successful result to
 * the live data given at construction. Only a response that is present and reports ok yields a
 * token. A failed result, a null response or a not-ok response posts a failure with the result's
 * exception or a generic one.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.UserProductResult;
import ir.brilabex.zangemadrese.data.remote.UserProductResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserProductObserver implements Observer {
    public final androidx.lifecycle.MutableLiveData result;

    public UserProductObserver(androidx.lifecycle.MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.result;
        Object result = value;
        Intrinsics.checkNotNullParameter(liveData, "$ld");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object response = null;
        // A kotlin.Result.Failure from resultValue means the request failed; it becomes null so
        // the cast below cannot fail on it.
        Object responseValue = AppExtensionsKt.resultValue(result);
        if (!(responseValue instanceof kotlin.Result.Failure)) {
            response = responseValue;
        }
        UserProductResponse userProductResponse = (UserProductResponse) response;
        if (userProductResponse != null && userProductResponse.isOk()) {
            Object body = AppExtensionsKt.resultValue(result);
            if (body instanceof kotlin.Result.Failure) {
                body = null;
            }
            // An ok response with no result object or no token throws here rather than posting.
            Intrinsics.checkNotNull(body);
            UserProductResult userProductResult = ((UserProductResponse) body).getResult();
            Intrinsics.checkNotNull(userProductResult);
            String faktorToken = userProductResult.getFaktorToken();
            Intrinsics.checkNotNull(faktorToken);
            liveData.postValue(AppExtensionsKt.resultOf(faktorToken));
            return;
        }
        // A not-ok response carries no exception, so the "Unknown error" exception stands in for
        // it.
        Throwable failure = AppExtensionsKt.resultException(result);
        if (failure == null) {
            failure = new Exception("Unknown error");
        }
        liveData.postValue(AppExtensionsKt.failureOf(failure));
    }
}
