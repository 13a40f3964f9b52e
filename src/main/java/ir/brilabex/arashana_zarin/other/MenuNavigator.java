package ir.brilabex.arashana_zarin.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.brilabex.arashana_zarin.Activities.Choose_Fun_TraningActivity;
import ir.brilabex.arashana_zarin.Activities.GiftActivity;
import ir.brilabex.arashana_zarin.Activities.MainActivity;
import ir.brilabex.arashana_zarin.Activities.SettingActivity;
import ir.brilabex.arashana_zarin.Activities.AzmoonActivity;
import ir.brilabex.arashana_zarin.R;

/** The old screens' bottom menu: highlighting the current item, opening the others, the click sound. */
public class MenuNavigator {
    public static String mobile = "";
    private final SharedPreferences prefs;

    public MenuNavigator(Context context) {
        prefs = context.getSharedPreferences("arashana_zarin", Context.MODE_PRIVATE);
    }

    public boolean hasMobile() {
        mobile = prefs.getString("statisticMobile", "");
        return !mobile.isEmpty();
    }

    public void saveMobile(String number) {
        prefs.edit().putString("statisticMobile", number).apply();
        mobile = number;
    }

    public static void setActiveMenu(Context context, CardView card, TextView text, ImageView image) {
        card.setCardBackgroundColor(Color.WHITE);
        text.setTextColor(Color.BLACK);
        image.setColorFilter(Color.BLACK);
    }

    /** setActiveMenu under the names some screens call it by. */
    public static void setupMenu(Context context, CardView card, TextView text, ImageView image) { setActiveMenu(context, card, text, image); }

    public static void highlightMenu(Context context, CardView card, TextView text, ImageView image) { setActiveMenu(context, card, text, image); }

    public static void highlightMenuItem(Context context, CardView card, TextView text, ImageView image) { setActiveMenu(context, card, text, image); }

    public static void setupGift(Context context, CardView card, TextView text, ImageView image) { setActiveMenu(context, card, text, image); }

    public static void handleClick(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.click_sound);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /** handleClick under the names some screens call it by. */
    public static void prepareNavigation(Context context) { handleClick(context); }

    public static void onCategorySelected(Context context) { handleClick(context); }

    public static void startPurchase(Context context) { handleClick(context); }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, Class<?> screen) {
        open(context, new Intent(context, screen));
    }

    private static void open(Context context, Intent intent) {
        handleClick(context);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (context instanceof Activity) ((Activity) context).finish();
    }

    public static void openHome(Context activity) {
        open(activity, MainActivity.class);
    }

    public static void openEducation(Context activity) {
        open(activity, MainActivity.class);
    }

    public static void openTest(Context activity) {
        open(activity, AzmoonActivity.class);
    }

    public static void openFun(Context activity) {
        // the grade, and the category of fun and training (its root menu, 2580)
        String grade = new SessionManager(activity).isLevelSet() ? SessionManager.classLevel : "";
        open(activity, new Intent(activity, Choose_Fun_TraningActivity.class).putExtra("Grade", grade).putExtra("CategoryId", "2580"));
    }

    public static void openGift(Context activity) {
        open(activity, GiftActivity.class);
    }

    public static void openSetting(Context activity) {
        open(activity, SettingActivity.class);
    }

    public static void openSettings(Context activity) { openSetting(activity); }
}
