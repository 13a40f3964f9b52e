package app.content.ui;

import android.app.Dialog;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

/**
 * Handles a purchase result. On success it stores a purchased flag and opens the content;
 * otherwise it shows an error if a response exists.
 */
public final class PurchaseObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingDialog;
    public final BooksPagerFragment fragment;
    public final RemoteContent content;
    public final ContentViewModel viewModel;

    public PurchaseObserver(LoadingDialog loadingDialog, BooksPagerFragment booksPagerFragment, RemoteContent remoteContent, ContentViewModel contentViewModel) {
        this.loadingDialog = loadingDialog;
        this.fragment = booksPagerFragment;
        this.content = remoteContent;
        this.viewModel = contentViewModel;
    }

    @Override
    public final void a(Object o) {
        Dialog loadingDialog = this.loadingDialog;
        BooksPagerFragment booksPagerFragment = this.fragment;
        RemoteContent remoteContent = this.content;
        ContentViewModel contentViewModel = this.viewModel;
        d.l_2 result = (d.l_2) o;
        // Dismissed before branching, so no path leaves the loading dialog open.
        loadingDialog.dismiss();
        Object obj = result.b;
        if (obj instanceof d.l_2.a) {
            obj = null;
        }
        BaseResponse baseResponse = (ProductListResponse) obj;
        if (baseResponse != null && baseResponse.isResultOK()) {
            // The flag key is the content id plus "-purchased", so id "42" gives "42-purchased"
            // and a null id gives "null-purchased".
            String contentId = remoteContent.getContentId();
            int i = BooksPagerFragment.INITIAL_STATE;
            // Remember the purchase locally before opening the content
            booksPagerFragment.A0().putBoolean(Intrinsics.stringPlus(contentId, "-purchased"), true);
            BankPurchaseAction.openContentAndMarkRead(booksPagerFragment, remoteContent, contentViewModel);
            return;
        }
        Object obj2 = result.b;
        // A d.l_2.a payload yields no response object, so no error is shown for it.
        ProductListResponse productListResponse = obj2 instanceof d.l_2.a ? null : (ProductListResponse) obj2;
        if (productListResponse != null) {
            k.f.b.f.q.d_2.w3(productListResponse, AppExtensionsKt.getStringRes(R.string.error_try_again));
        }
    }
}
