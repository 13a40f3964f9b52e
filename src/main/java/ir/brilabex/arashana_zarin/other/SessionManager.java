package ir.brilabex.arashana_zarin.other;

import android.content.Context;
import android.content.SharedPreferences;

/** The old screens' saved state: grade, login, flags (shown once / bought) and codes. */
public class SessionManager {
    public static final String KEY_LOGIN = "login";
    public static final String KEY_ACTIVE_PRODUCT = "activeProduct";
    public static String classLevel = "";
    /** What the old screens read under other names: the grade, as classLevel. */
    public static String gradeTitle = "", currentClass = "", userGrade = "", level = "";
    public static String userId = "";
    /** The registered mobile number, as the info screen reads it: the same value as userId. */
    public static String mobileNumber = "";
    /** The logged-in user's id (the mobile number), as the products endpoint takes it. */
    public static String userToken = "";
    public static String token = "";
    public static int lastPosition = 0;
    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("arashana_zarin", Context.MODE_PRIVATE);
        refresh();
    }

    /** Loads the statics from the saved values. */
    public void refresh() {
        gradeTitle = currentClass = userGrade = level = prefs.getString("level", "");
        classLevel = prefs.getString("level", "");
        userToken = userId = mobileNumber = prefs.getString("phone", "");
        token = prefs.getString("factorToken", "");
    }

    public void save() {
        prefs.edit().commit();
    }

    public boolean isFlagSet(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setFlag(String key) {
        setFlag(key, true);
    }

    public void saveFlag(String key) { setFlag(key); }

    public void markShown(String key) { setFlag(key); }

    public void setFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setPurchased(String key, boolean value) { setFlag(key, value); }

    public void saveSetting(String key, boolean value) { setFlag(key, value); }

    public boolean isLevelSet() {
        refresh();
        return !classLevel.isEmpty();
    }

    public boolean hasClassLevel() { return isLevelSet(); }

    public void setLevel(String level) {
        prefs.edit().putString("level", level).apply();
        classLevel = level;
        gradeTitle = currentClass = userGrade = SessionManager.level = level;
    }

    public void setValues(String key, String value) {
        prefs.edit().putString("value_" + key, value).apply();
    }

    public boolean isLoggedIn() {
        refresh();
        return !userId.isEmpty();
    }

    public boolean isRegistered() { return isLoggedIn(); }

    public boolean hasMobileNumber() {
        return isLoggedIn();
    }

    public void setPhoneNumber(String phone) {
        prefs.edit().putString("phone", phone).apply();
        userToken = userId = mobileNumber = phone;
    }

    public void addMessageId(String id) {
        prefs.edit().putBoolean("message_" + id, true).apply();
    }

    public String getLastMessageId() {
        return prefs.getString("lastMessage", "");
    }

    public void setLastMessageId(String id) {
        prefs.edit().putString("lastMessage", id).apply();
    }

    /** True when the category is the one seen last time; it becomes the one seen last. */
    public boolean isCurrentCategory(String category) {
        boolean same = category.equals(prefs.getString("category", ""));
        prefs.edit().putString("category", category).apply();
        return same;
    }

    public boolean hasToken() {
        refresh();
        return !token.isEmpty();
    }

    public void setFactorToken(String factorToken) {
        prefs.edit().putString("factorToken", factorToken).apply();
        token = factorToken;
    }

    public boolean isCodeUsed(String code) {
        return prefs.getBoolean("code_" + code, false);
    }

    public void saveActivatedCode(String code) {
        prefs.edit().putBoolean("code_" + code, true).apply();
    }

    /** The window in which the built-in code is accepted is not known: it is never open. */
    public boolean isDateValid() {
        return false;
    }
}
