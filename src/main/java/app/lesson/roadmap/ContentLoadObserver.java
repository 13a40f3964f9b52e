/*
 * Handles the response of a content-load request that runs behind a loading dialog. An OK
 * ProductListResponse hands control to RoadMapItemClickHandler.launchVideoLesson, together with
 * the fragment, the shared loader reference and the item.
 */
package app.lesson.roadmap;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import app.util.AppExtensionsKt;

public final class ContentLoadObserver implements Observer {
    public final Ref.ObjectRef<Runnable> contentLoader;
    public final RoadMapFragment fragment;
    public final RoadMapItem item;
    /**
     * Dialog shown while the request runs; it is dismissed at the start of every onChanged call,
     * whatever the outcome.
     */
    public final LoadingDialog loadingDialog;

    public ContentLoadObserver(LoadingDialog dialog, RoadMapFragment fragment, Ref.ObjectRef<Runnable> contentObserver, RoadMapItem mapItem) {
        this.loadingDialog = dialog;
        this.fragment = fragment;
        this.contentLoader = contentObserver;
        this.item = mapItem;
    }

    @Override
    public final void onChanged(Object obj) {
        Dialog dialog = this.loadingDialog;
        RoadMapFragment fragment = this.fragment;
        Ref.ObjectRef<Runnable> contentObserver = this.contentLoader;
        RoadMapItem mapItem = this.item;
        dialog.dismiss();
        BaseResponse productListResponse = (ProductListResponse) AppExtensionsKt.resultValue(obj);
        // isResultOK on the BaseResponse decides success; a null value, whether from a failed
        // Result or a missing body, falls to the else branch.
        if (productListResponse != null && productListResponse.isResultOK()) {
            // launchVideoLesson is a static helper on the fragment's nested handler, so this
            // observer holds no video logic of its own.
            RoadMapFragment.RoadMapItemClickHandler.launchVideoLesson(fragment, contentObserver, mapItem);
        } else {
            ProductListResponse productListResponse2 = (ProductListResponse) AppExtensionsKt.resultValue(obj);
            // A response that is not OK is toasted with its message (or the retry message); a failed Result
            // or a missing response does nothing more.
            if (productListResponse2 != null) {
                String message = productListResponse2.getResultMessage();
                Toast.makeText(fragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
