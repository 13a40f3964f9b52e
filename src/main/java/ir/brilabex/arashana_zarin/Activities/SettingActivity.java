/*
 * Settings screen that binds its views, highlights the settings entry in the shared menu and
 * routes every tap through `onViewClicked`. That method switches on the view id to open other
 * screens, dialogs, links, the dialer or a store page. Binding must come before highlighting,
 * because the three menu fields are only set by SettingActivity_ViewBinding. Back navigation
 * returns to MainActivity instead of to whatever screen came before.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;


import core.app.database.AppInitializer;
import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.Dialog.WhichClassDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;

public class SettingActivity extends AppCompatActivity {
    /**
     * Filled in by SettingActivity_ViewBinding during `onCreate` and null until then; they are
     * package-visible so that class can assign them.
     */
    CardView cardViewSetting;
    TextView txvSetting;
    ImageView imgSetting;

    /**
     * Assigned by the binding but never read in this class; clicks are told apart by view id in
     * `onViewClicked`, not through these fields.
     */
    Button btnAboutUs;
    Button btnSubscribe;
    Button btnEmail;
    Button btnMessages;
    Button btnPhone;
    Button btnShare;
    Button btnTelegram;
    Button btnWeb;
    Button btnWebArashAna;
    /**
     * Targets for the share, web and telegram buttons respectively, each opened through `openUrl`.
     */
    String websiteUrl = "https://www.learning-app.example/";
    String developerUrl = "http://developer.example";
    String telegramUrl = "https://t.me/ExampleChannel";

    /**
     * `super.onBackPressed` finishes this activity. The intent then brings MainActivity forward,
     * and CLEAR_TOP removes any activities above an existing MainActivity in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after `setContentView`, because the binding searches the decor view and throws
        // for any id not yet inflated.
        new SettingActivity_ViewBinding(this, getWindow().getDecorView());

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflates a second, unattached copy of the same layout, so `MainActivity.applyLayout`
        // receives this copy and not the views shown on screen.
        View layout = inflater.inflate(R.layout.activity_setting, null);
        MainActivity.applyLayout(this, layout);

        new AppInitializer(getApplicationContext());

        // Relies on the binding above having set `cardViewSetting`, `txvSetting` and `imgSetting`.
        MenuNavigator.highlightMenuItem(getApplicationContext(), cardViewSetting, txvSetting, imgSetting);
    }

    /**
     * Uses no chooser and no catch: the system picks a handler for the URI scheme, and
     * `startActivity` throws if there is none.
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void showHelpDialog(String s) {
        HelpDialog helpDialog = new HelpDialog(this, s);
        helpDialog.show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. If no app can handle it, the exception is caught and a toast is shown instead.
     */
    private void dialPhone() {
        try {
            Uri number = Uri.parse("tel:0000000000");
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.cant_dial_number), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls `MenuNavigator.prepareNavigation` before starting InfoActivity; `openMessages` keeps
     * the same order for InboxActivity.
     */
    public void openAboutUs() {
        MenuNavigator.prepareNavigation(getApplicationContext());
        Intent intent = new Intent(this, InfoActivity.class);
        startActivity(intent);
    }

    public void openMessages() {
        MenuNavigator.prepareNavigation(getApplicationContext());
        startActivity(new Intent(this, InboxActivity.class));
    }

    public void openInstagram() {
        Intent intent;
        try {
            // Open the profile in the Instagram app when it is installed, otherwise in the browser
            getPackageManager().getPackageInfo("com.instagram.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example_account"));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_account"));
        }
        startActivity(intent);
    }

    /**
     * Single entry point for every listener the binding installs. The first five cases pass this
     * activity to MenuNavigator, and the rest act locally. An id with no case, such as the
     * settings card itself, matches nothing and the tap has no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main_activity_menu_education:
                MenuNavigator.openEducation(this);
                break;
            case R.id.card_view_main_activity_menu_test:
                MenuNavigator.openTest(this);
                break;
            case R.id.card_view_main_activity_menu_fun:
                MenuNavigator.openFun(this);
                break;
            case R.id.card_view_main_activity_menu_home:
                MenuNavigator.openHome(this);
                break;
            case R.id.card_view_main_activity_menu_gift:
                MenuNavigator.openGift(this);
                break;


            case R.id.btn_activity_setting_about_us:
                openAboutUs();
                break;
            case R.id.btn_activity_setting_subscribe:
                showHelpDialog("جهت غیرفعال سازی سرویس کلمه off یا کلمه خاموش را به سرشماره 3000000  ارسال نمایید.");
                break;
            case R.id.btn_activity_setting_messages:
                openMessages();
                break;
            case R.id.btn_activity_setting_phone:
                dialPhone();
                break;
            case R.id.btn_activity_setting_share:
                openUrl(websiteUrl);
                break;
            case R.id.btn_activity_setting_web:
                openUrl(developerUrl);
                break;
            case R.id.btn_activity_setting_telegram:
                openUrl(telegramUrl);
                break;
            // `setPackage` limits the edit intent to that one store app. When it is not installed,
            // `startActivity` throws and the catch shows a fixed toast.
            case R.id.btn_activity_setting_rate:
                try {
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=ir.brilabex.zangemadrese"));
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "مشکلی در نظرسنجی پیش آمده است.لطفا کافه بازار را نصب کنید.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Shows a WhichClassDialog tied to this activity instead of opening a link.
            case R.id.btn_activity_setting_web_arash_ana:
                WhichClassDialog whichClassDialog = new WhichClassDialog(this);
                whichClassDialog.show();
                break;
            case R.id.btn_activity_setting_insta:
                openInstagram();
                break;
        }
    }
}
