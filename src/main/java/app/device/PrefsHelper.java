package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsHelper {

    public static PrefsHelper instance = new PrefsHelper();

    /**
     * Every key gets a prefix, so "id" is stored as "VendorSDK_id".
     */
    public final String getPrefKey(String key) {
        return "VendorSDK_" + key;
    }

    /**
     * Returns null when nothing is stored under the prefixed key.
     */
    public String getString(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
        if (sharedPref != null) {
            return sharedPref.getString(getPrefKey(key), null);
        }
        return null;

    }

    /**
     * A null or empty key is ignored. apply() updates memory at once, so a later read in this
     * process sees the value.
     */
    public void putString(Context context, String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
        if (sharedPref != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(getPrefKey(key), value);
            editor.apply();
        }
    }

}
