/*
 * Renders the outcome of a messages request into the notifications fragment's panels. Every
 * emission hides the loading panel. A failed result shows the error panel. A success toggles the
 * empty panel and, when messages exist, fills the list with NotificationItems whose unread flag
 * comes from the read-status view model. The adapter gets a NotificationClickHandler built with
 * the same fragment, view model and adapter it serves.
 */
package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NotificationAdapter;
import app.data.viewmodel.ReadStatusViewModel;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.MessageModel;
import ir.brilabex.zangemadrese.data.model.NotificationItem;
import ir.brilabex.zangemadrese.data.remote.MessagesResponse;
import kotlin.Result;
import app.fragment.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProfileMessagesObserver implements Observer {
    public final NotificationsFragment fragment;
    public final ReadStatusViewModel viewModel;

    public ProfileMessagesObserver(NotificationsFragment fragment, ReadStatusViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        View view;
        NotificationsFragment notificationsFragment = this.fragment;
        ReadStatusViewModel readStatusViewModel = this.viewModel;
        Result result = (Result) it;
        View view2 = notificationsFragment.getView();
        View view3 = null;
        View findViewById = view2 == null ? null : view2.findViewById(R$id.loading_state_panel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "loading_state_panel");
        findViewById.setVisibility(View.GONE);
        Object data = AppExtensionsKt.resultValue(result);
        // A null exception marks success. The value may still be null, which is treated as no
        // messages.
        if (AppExtensionsKt.resultException(result) == null) {
            MessagesResponse messagesResponse = (MessagesResponse) data;
            List<MessageModel> messages = messagesResponse == null ? null : messagesResponse.getMessages();
            View view5 = notificationsFragment.getView();
            if (view5 == null) {
                view = null;
            } else {
                view = view5.findViewById(R$id.empty_state_panel);
            }
            // The empty panel shows for a null or empty list and hides otherwise; for example,
            // three messages hide it.
            if (messages == null || messages.isEmpty()) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
            if ((messages == null ? 0 : messages.size()) > 0) {
                View view6 = notificationsFragment.getView();
                View findViewById2 = view6 == null ? null : view6.findViewById(R$id.list_view);
                findViewById2.setVisibility(0);
                View view7 = notificationsFragment.getView();
                if (view7 != null) {
                    view3 = view7.findViewById(R$id.list_view);
                }
                RecyclerView recyclerView = (RecyclerView) view3;
                NotificationAdapter notificationAdapter = new NotificationAdapter();
                // Capacity is the message count, falling back to 10 only for a collection with no
                // known size.
                List<NotificationItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (MessageModel it2 : messages) {
                    NotificationItem item = new NotificationItem(it2.getTitle(), it2.getBody(), it2.getShamsiDate(), it2.getMessageid());
                    // Logged-in users are checked against the private read record and guests
                    // against the public one, keyed by message id. An item is unread when the
                    // matching record does not mark it read.
                    item.setUnread(notificationsFragment.getLoggedIn() ? !readStatusViewModel.isPrivateRead(item.getId()) : !readStatusViewModel.isPublicRead(item.getId()));
                    items.add(item);
                }
                notificationAdapter.setItems(items, 0, true);
                notificationAdapter.listener = new NotificationClickHandler(notificationsFragment, readStatusViewModel, notificationAdapter);
                // A fresh adapter is built on each successful emission with messages, replacing
                // whatever the list showed before.
                recyclerView.setAdapter(notificationAdapter);
            }
            return;
        }
        // On failure only the error panel is shown; the empty panel and the list are left as they
        // were.
        View view8 = notificationsFragment.getView();
        if (view8 != null) {
            view3 = view8.findViewById(R$id.error_state_panel);
        }
        view3.setVisibility(0);
    }
}
