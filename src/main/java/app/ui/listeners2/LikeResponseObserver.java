/*
 * Applies the result of a like request to a PortraitVideoLayout. An ok response increments the
 * content's like count, keeps the filled icon and passes the content to each subscriber registered
 * under "liked" in AppAgent. A failure or a response that is not ok restores the empty icon and
 * enables the like button again. Both paths then write the like count to the screen.
 */
package app.ui.listeners2;

import app.util.AppExtensionsKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;

import java.util.List;

import app.agent.AppAgent;

public final class LikeResponseObserver implements Observer {
    public final PortraitVideoLayout layout;
    public final RemoteContent remoteContent;

    public LikeResponseObserver(PortraitVideoLayout portraitVideoLayout, RemoteContent remoteContent) {
        this.layout = portraitVideoLayout;
        this.remoteContent = remoteContent;
    }

    @Override
    public final void onChanged(Object obj) {
        PortraitVideoLayout layout = this.layout;
        RemoteContent remoteContent = this.remoteContent;
        Object result = obj;
        int style = PortraitVideoLayout.DEFAULT_STYLE;
        // A failed result carries no response
        BaseResponse baseResponse = (BaseResponse) (AppExtensionsKt.resultValue(result) instanceof kotlin.Result.Failure ? null : AppExtensionsKt.resultValue(result));
        if (baseResponse != null && baseResponse.isOk()) {
            RemoteContent content = layout.getContent();
            // Example: a count of 12 becomes 13 here. That is the number shown below only when
            // remoteContent is the same object as the layout's content.
            content.setLikeCount(content.getLikeCount() + 1);
            ((AppCompatImageView) layout.findViewById(R$id.like_icon)).setImageResource(R.drawable.player_like_filled);
            AppAgent agent = AppAgent.Companion.getInstance();
            RemoteContent it = layout.getContent();
            // Notify everyone subscribed to "liked"
            Iterable<kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>> iterable = (List<kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>>) agent.getSubscribers().get("liked");
            // When nothing is registered under "liked", get returns null and no subscriber is
            // called.
            if (iterable != null) {
                for (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> listener : iterable) {
                    // Each subscriber receives null as its first argument and the liked content as
                    // its second.
                    listener.invoke(null, it);
                }
            }
        } else {
            ((AppCompatImageView) layout.findViewById(R$id.like_icon)).setImageResource(R.drawable.player_like);
            ((LinearLayoutCompat) layout.findViewById(R$id.like_button)).setEnabled(true);
        }
        ((AppCompatTextView) layout.findViewById(R$id.like_count)).setText(String.valueOf(remoteContent.getLikeCount()));
    }
}
