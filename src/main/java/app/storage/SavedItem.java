package app.storage;

import app.model.NotificationItem2;

public class SavedItem extends NotificationItem2 {

    @com.google.gson.annotations.SerializedName("publishCount")
    private int publishCount;

    /**
     * Copies action, icon, message, title and id from the given item. publishCount starts at zero.
     */
    public SavedItem(NotificationItem2 copyTo) {
        this.setAction(copyTo.getAction());
        this.setIcon(copyTo.getIcon());
        this.setMessage(copyTo.getMessage());
        copyTo.getSound();
        this.applySound();
        copyTo.getVibrate();
        this.applyVibrate();
        this.setTitle(copyTo.getTitle());
        this.setId(copyTo.getId());
    }

    /**
     * Leaves every field at its default, publishCount included.
     */
    public SavedItem() {
        /*left empty intentionally*/
    }

    public int getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

}
