package app.network2;

import android.content.Context;

import app.device.DateFormats;
import app.device.PrefsHelper;
import app.model.NotificationItem2;
import app.storage.ItemStore;
import app.storage.SavedItem;

import co.calnovik.game.core.helper.notification.PushHelper;

/**
 * The SDK's notifications: the store of received and scheduled items, kept as json under
 * "notificationCache", and their display.
 */
public class AppComponents {
    public final Context context;
    public final PrefsHelper storage = PrefsHelper.instance;
    public final TimeManager timeManager = TimeManager.instance;
    public ItemStore store = new ItemStore();

    public AppComponents(Context context) {
        this.context = context.getApplicationContext();
    }

    /** An item needs an id and something to show. */
    public boolean isValid(NotificationItem2 item) {
        return item.getId() != null && (item.getTitle() != null || item.getMessage() != null);
    }

    public boolean canShowAgain(SavedItem item) {
        return item.getPublishCount() < item.getRepeat();
    }

    public void show(NotificationItem2 item) {
        new PushHelper().showNotification(context, item);
    }

    public void save() {
        storage.putString(context, "notificationCache", DateFormats.dateFormat.toJson(store));
    }
}
