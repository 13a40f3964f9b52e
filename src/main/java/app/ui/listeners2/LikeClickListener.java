/*
 * Handles a like tap on a portrait video. The button is disabled and the filled icon is shown at
 * once, and then a like request is sent for the layout's current content with the stored token.
 * The resulting LiveData gets two observers: a LikeStatusObserver for the view model, attached
 * with observeForever, and a LikeResponseObserver tied to the layout's lifecycle owner, which
 * either keeps the change or undoes it.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;

import app.data.api.ApiService;
import app.data.viewmodel.ContentViewModel;
import app.data.viewmodel.LikeStatusObserver;
import app.util.AppExtensionsKt;

public final class LikeClickListener implements View.OnClickListener {
    public final PortraitVideoLayout layout;
    public final ContentViewModel viewModel;
    public final RemoteContent remoteContent;

    public LikeClickListener(PortraitVideoLayout portraitVideoLayout, ContentViewModel contentViewModel, RemoteContent remoteContent) {
        this.layout = portraitVideoLayout;
        this.viewModel = contentViewModel;
        this.remoteContent = remoteContent;
    }

    @Override
    public final void onClick(View view) {
        PortraitVideoLayout layout = this.layout;
        ContentViewModel viewModel = this.viewModel;
        RemoteContent remoteContent = this.remoteContent;
        int style = PortraitVideoLayout.DEFAULT_STYLE;
        ((LinearLayoutCompat) layout.findViewById(R$id.like_button)).setEnabled(false);
        ((AppCompatImageView) layout.findViewById(R$id.like_icon)).setImageResource(R.drawable.player_like_filled);
        // The content id comes from the layout's current content. The remoteContent field is only
        // passed on to LikeResponseObserver.
        RemoteContent content = layout.getContent();
        String contentId = content.getContentId();
        ApiService api = viewModel.getApi();
        // The token is read from the view model's preferences under the key "token" on every tap.
        String token = viewModel.getPreferences().getString("token", "");
        // Send the like request and observe its result
        LiveData liveData = AppExtensionsKt.cache(api.likeContent(contentId, token), true);
        liveData.observeForever(new LikeStatusObserver(viewModel, contentId));
        liveData.observe(layout.getLifecycleOwner(), new LikeResponseObserver(layout, remoteContent));
    }
}
