package app.storage;

import app.model.NotificationItem2;

public class SavedItem extends NotificationItem2 {

    @com.google.gson.annotations.SerializedName("publishCount")
    private int publishCount;

    /**
     * Copies action, icon, message, sound, vibrate, title, id, show time and repeat from the given item. publishCount starts at zero.
     */
    public SavedItem(NotificationItem2 copyTo) {
        this.setAction(copyTo.getAction());
        this.setIcon(copyTo.getIcon());
        this.setMessage(copyTo.getMessage());
        this.setSound(copyTo.getSound());
        this.setVibrate(copyTo.getVibrate());
        this.setTitle(copyTo.getTitle());
        this.setId(copyTo.getId());
        this.showTime = copyTo.getShowTime();
        this.repeat = copyTo.getRepeat();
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
