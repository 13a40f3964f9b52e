/*
 * Shows the app's version name and the stored mobile number, and closes when the back image is
 * tapped. The version comes from the package manager. The number line depends on the
 * SessionManager check.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

public class InfoActivity extends AppCompatActivity {


    TextView versionApp;
    TextView txvAndroidId;

    SessionManager deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        new InfoActivity_ViewBinding(this, getWindow().getDecorView());

        // version stays null if the package lookup throws, and string concatenation then shows the
        // text "ver :null".
        String version=null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
             version = pInfo.versionName;
        }catch (PackageManager.NameNotFoundException E){
            E.printStackTrace();
        }
        versionApp.setText("ver :"+version);
        deviceInfo=new SessionManager(this);
        // The check runs on this instance, but the text reads the static
        // SessionManager.mobileNumber. When the check fails, a fixed placeholder is shown instead.
        if(deviceInfo.hasMobileNumber()) {
            txvAndroidId.setText("mobile number: " + SessionManager.mobileNumber);
        } else {
            txvAndroidId.setText("mobile number: --------- " );
        }

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back_info) {
            finish();
        }
    }
}
