package app.model;

import com.google.gson.annotations.SerializedName;

public class MetaInfoResponse {
    @SerializedName("stale")
    private boolean stale;

    public boolean isStale() { return stale; }
}
