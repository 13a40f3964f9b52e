/*
 * Records in shared preferences that a content item was liked once the like request comes back ok.
 * The key is "did-like-" followed by the content id, so id 42 gives "did-like-42". Failed results
 * and responses that are not ok write nothing.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LikeStatusObserver implements Observer {
    public final ContentViewModel viewModel;
    public final String contentId;

    public LikeStatusObserver(ContentViewModel contentViewModel, String contentId) {
        this.viewModel = contentViewModel;
        this.contentId = contentId;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseViewModel baseViewModel = this.viewModel;
        String contentId = this.contentId;
        Object result = value;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(contentId, "$contentId");
        Object response = null;
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object responseValue = AppExtensionsKt.resultValue(result);
        // A failed result means no response body, which leaves the preference untouched.
        if (!(responseValue instanceof kotlin.Result.Failure)) {
            response = responseValue;
        }
        BaseResponse baseResponse = (BaseResponse) response;
        // Each ok response writes true again, so repeated likes just rewrite the same key; apply()
        // saves the edit without blocking this call.
        if (baseResponse != null && baseResponse.isOk()) {
            // Remember locally that this content has been liked
            baseViewModel.getPreferences().edit().putBoolean(Intrinsics.stringPlus("did-like-", contentId), true).apply();
        }
    }
}
