/*
 * Displays a NotificationItem2 passed in the "notificationData" extra as an alert dialog over the
 * activity's layout, and closes the activity when the dialog goes away. PushHelper creates the
 * intent that opens it.
 */
package co.calnovik.game.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ir.brilabex.arashana_zarin.R;

import app.model.NotificationItem2;

import java.io.Serializable;

public class NotificationActivity extends Activity implements DialogInterface.OnDismissListener {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("notificationData");
        // Any other extra type, or no extra, ends the activity without showing anything.
        if (serializableExtra == null || !(serializableExtra instanceof NotificationItem2)) {
            finish();
            return;
        }
        NotificationItem2 notificationItem2 = (NotificationItem2) serializableExtra;
        // The item is shown in a dialog whose dismissal closes the activity.
        new AlertDialog.Builder(this)
                .setTitle(notificationItem2.getTitle())
                .setMessage(notificationItem2.getMessage())
                .setOnDismissListener(this)
                .show();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Every dismissal, including back or an outside tap, ends the activity along with the
        // dialog.
        finish();
    }
}
