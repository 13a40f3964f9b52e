package app.lesson.roadmap;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import app.util.AppExtensionsKt;

/**
 * Handles the result of a content request made behind a loading dialog.
 */
public final class ContentLoadObserver implements Observer {
    public final d.x.c.v contentLoader;
    public final RoadMapFragment fragment;
    public final RoadMapItem item;
    public final LoadingDialog loadingDialog;

    public ContentLoadObserver(LoadingDialog dialog, RoadMapFragment fragment, d.x.c.v contentObserver, RoadMapItem mapItem) {
        this.loadingDialog = dialog;
        this.fragment = fragment;
        this.contentLoader = contentObserver;
        this.item = mapItem;
    }

    @Override
    public final void onChanged(Object obj) {
        Dialog dialog = this.loadingDialog;
        RoadMapFragment fragment = this.fragment;
        d.x.c.v contentObserver = this.contentLoader;
        RoadMapItem mapItem = this.item;
        d.l_2 r = (d.l_2) obj;
        // The dialog is dismissed first, whatever the result.
        dialog.dismiss();
        Object result = r.b;
        BaseResponse productListResponse = (ProductListResponse) (result instanceof d.l_2.a ? null : result);
        // Only a response whose isResultOK holds opens the video lesson.
        if (productListResponse != null && productListResponse.isResultOK()) {
            RoadMapFragment.RoadMapItemClickHandler.launchVideoLesson(fragment, contentObserver, mapItem);
        } else {
            Object result2 = r.b;
            ProductListResponse productListResponse2 = (ProductListResponse) (!(result2 instanceof d.l_2.a) ? result2 : null);
            // A response that is not OK is passed to w3 with the retry message; a d.l_2.a result
            // or a missing response does nothing more.
            if (productListResponse2 != null) {
                k.f.b.f.q.d_2.w3(productListResponse2, AppExtensionsKt.getStringRes(R.string.error_try_again));
            }
        }
    }
}
