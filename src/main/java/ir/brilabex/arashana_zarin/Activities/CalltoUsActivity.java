/*
 * A contact and share screen. onViewClicked maps each image button to a helper that builds an
 * implicit intent (view a URL, open the dialer, share text, send email or open a store page) and
 * hands it to the system with startActivity. Only dialPhone and rateApp wrap startActivity in a
 * try/catch that shows a toast. Views are bound by CalltoUsActivity_ViewBinding in onCreate.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ir.brilabex.arashana_zarin.R;

public class CalltoUsActivity extends AppCompatActivity {

    /**
     * These three addresses are only used through openUrl, so changing one here changes only what
     * its button opens.
     */
    String websiteUrl = "https://www.learning-app.example/";
    String developerWebsiteUrl = "http://developer.example";
    String telegramUrl = "https://t.me/ExampleChannel";

    @BindView(R.id.arashAnnaWebSite_btn)
    ImageView arashAnnaWebSiteBtn;
    @BindView(R.id.calltoUs_btn)
    ImageView calltoUsBtn;
    @BindView(R.id.shareApp_btn)
    ImageView shareAppBtn;
    @BindView(R.id.telegram_chanelBtn)
    ImageView telegramChanelBtn;
    @BindView(R.id.email_Btn)
    ImageView emailBtn;
    @BindView(R.id.hamrahanWebSite_Btn)
    ImageView hamrahanWebSiteBtn;
    @BindView(R.id.donateRate_Btn)
    ImageView donateRateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callto_us);
        new CalltoUsActivity_ViewBinding(this, getWindow().getDecorView());
    }

    /**
     * Both website buttons and the channel button share openUrl and differ only in the address
     * they pass.
     */
    @OnClick({R.id.img_back_call_to_us, R.id.arashAnnaWebSite_btn, R.id.hamrahanWebSite_Btn, R.id.calltoUs_btn, R.id.shareApp_btn, R.id.telegram_chanelBtn, R.id.donateRate_Btn,
            R.id.email_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_call_to_us:
                finish();
                break;
            case R.id.arashAnnaWebSite_btn:
                openUrl(websiteUrl);
                break;
            case R.id.hamrahanWebSite_Btn:
                openUrl(developerWebsiteUrl);
                break;
            case R.id.calltoUs_btn:
                dialPhone();
                break;
            case R.id.shareApp_btn:
                shareText(getResources().getString(R.string.sharAppMessage), getResources().getString(R.string.app_link));
                break;
            case R.id.telegram_chanelBtn:
                openUrl(telegramUrl);
                break;
            case R.id.email_Btn:
                sendEmail();
                break;
            case R.id.donateRate_Btn:
                rateApp();
                break;
        }
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system choose a browser or an app registered for
     * that link.
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    //send text via other apps
    private void shareText(String body, String downloadLink) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The body and link are joined with a blank line, e.g. "Get the app" and a link L give
        // "Get the app\n\n L".
        sendIntent.putExtra(Intent.EXTRA_TEXT, body + "\n\n " + downloadLink);
        // createChooser shows the app picker every time, even if the user has set a default app
        // for plain-text sharing.
        startActivity(Intent.createChooser(sendIntent, "ارسال  با :"));
    }

    private void dialPhone() {
        try {
            Uri number = Uri.parse("tel:02100000000");
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed and the user places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.cant_dial_number), Toast.LENGTH_SHORT).show();
        }
    }

    private void rateApp() {

        Intent intent = new Intent(Intent.ACTION_EDIT);
        try {
            // The store page URL is built from this app's own package name. If no installed app
            // handles ACTION_EDIT for it, startActivity throws, and the catch shows a long toast
            // instead.
            intent.setData(Uri.parse("http://cafebazaar.ir/app/" + getPackageName() + "/"));
            startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.rateAppMessage), Toast.LENGTH_LONG).show();
        }
    }

    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes an array of recipient addresses; no subject or body is set.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"info@developer.example"});
        // The message/rfc822 type limits the chooser to apps that declare they handle email
        // messages.
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "ارسال ایمل با : "));
    }
}
