/*
 * Handles the reply to a content purchase. After the loading dialog closes, an OK reply stores a
 * purchased flag for the content in the view model's preferences and then opens the content
 * through BankPurchaseAction. A reply that is not OK shows its message, or the retry string when
 * it has none.
 */
package app.content.ui;

import android.app.Dialog;
import android.widget.Toast;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class PurchaseObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingDialog;
    public final QuestionsBankFragment fragment;
    public final RemoteContent content;
    public final ContentViewModel viewModel;

    public PurchaseObserver(LoadingDialog loadingDialog, QuestionsBankFragment booksPagerFragment, RemoteContent remoteContent, ContentViewModel contentViewModel) {
        this.loadingDialog = loadingDialog;
        this.fragment = booksPagerFragment;
        this.content = remoteContent;
        this.viewModel = contentViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog loadingDialog = this.loadingDialog;
        QuestionsBankFragment booksPagerFragment = this.fragment;
        RemoteContent remoteContent = this.content;
        ContentViewModel contentViewModel = this.viewModel;
        loadingDialog.dismiss();
        Object obj = AppExtensionsKt.resultValue(o);
        BaseResponse baseResponse = (ProductListResponse) obj;
        // isResultOK decides success; a reply that exists but is not OK falls through to the
        // message toast below.
        if (baseResponse != null && baseResponse.isResultOK()) {
            String contentId = remoteContent.getContentId();
            int i = QuestionsBankFragment.INITIAL_STATE;
            // Remember the purchase locally before opening the content
            contentViewModel.getPreferences().edit().putBoolean(Intrinsics.stringPlus(contentId, "-purchased"), true).apply();
            BankPurchaseAction.openContentAndMarkRead(booksPagerFragment, remoteContent, contentViewModel);
            return;
        }
        // A failed Result yields no response object, so no error is shown for it.
        ProductListResponse productListResponse = (ProductListResponse) obj;
        if (productListResponse != null) {
            String message = productListResponse.getResultMessage();
            Toast.makeText(booksPagerFragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
