package app.model;

import app.storage.SerialRecord;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A notification sent by the SDK's server; repeat is how often it may be shown. */
public class NotificationItem2 extends SerialRecord {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("icon")
    private String icon;
    @SerializedName("action")
    private String action;
    @SerializedName("content")
    private String content;
    @SerializedName("sound")
    private boolean sound;
    @SerializedName("vibrate")
    private boolean vibrate;
    @SerializedName("showTime")
    protected Date showTime;
    @SerializedName("repeat")
    protected int repeat = 1;
    @SerializedName("channels")
    private List<String> channels = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getContent() { return content; }
    public boolean getSound() { return sound; }
    public void setSound(boolean sound) { this.sound = sound; }
    public boolean getVibrate() { return vibrate; }
    public void setVibrate(boolean vibrate) { this.vibrate = vibrate; }
    public Date getShowTime() { return showTime; }
    public int getRepeat() { return repeat; }
    public List<String> getChannels() { return channels; }
}
