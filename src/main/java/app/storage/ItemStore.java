package app.storage;

import app.model.NotificationItem2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps saved items in insertion order next to a separate id set; addItem and updateItem never
 * touch that set.
 */
public class ItemStore {

    @com.google.gson.annotations.SerializedName("idSet")
    private Set<String> idSet = new HashSet<>();
    @com.google.gson.annotations.SerializedName("savedItems")
    private List<SavedItem> savedItems = new ArrayList<>();

    public ItemStore() {
    }

    /**
     * Linear scan that returns the first item whose id matches, or null when none does.
     */
    public SavedItem findItem(String id) {

        for (SavedItem item : savedItems) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the live set, so changes made by callers alter this store.
     */
    public Set<String> getIdSet() {
        return idSet;
    }

    public void addItem(NotificationItem2 item) {
        savedItems.add(new SavedItem(item));
    }

    /**
     * Only the first item with a matching id is changed, and its id is kept. With no match nothing
     * happens.
     */
    public void updateItem(String id, NotificationItem2 item) {
        for (SavedItem savedItem : savedItems) {
            if (savedItem.getId().equals(id)) {
                savedItem.setVibrate(item.getVibrate());
                savedItem.setTitle(item.getTitle());
                savedItem.setSound(item.getSound());
                savedItem.setMessage(item.getMessage());
                savedItem.setIcon(item.getIcon());
                savedItem.setAction(item.getAction());
                break;
            }
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<SavedItem> getSavedItems() {
        return savedItems;
    }
}
