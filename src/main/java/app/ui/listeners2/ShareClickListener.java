/*
 * On click, opens the system share chooser with a plain-text message, using a string resource as
 * the subject and a fixed link as the text. It then records a share event with an analytics SDK.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;

public final class ShareClickListener implements View.OnClickListener {
    public final PortraitVideoLayout layout;

    public ShareClickListener(PortraitVideoLayout portraitVideoLayout) {
        this.layout = portraitVideoLayout;
    }

    @Override
    public final void onClick(View view) {
        PortraitVideoLayout layout = this.layout;
        int style = PortraitVideoLayout.DEFAULT_STYLE;
        Context context = layout.getContext();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.arash_o_ana));
        intent.putExtra("android.intent.extra.TEXT", "https://www.kidsvideos.example");
        // createChooser makes the system show the target picker every time instead of using a
        // remembered default app.
        context.startActivity(Intent.createChooser(intent, "Share via:"));
        // Report the share as an analytics event
        ir.dorravo.sdk.Metrix.getInstance().newEvent("ffyiv", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Market", "playstore"), new kotlin.Pair<>("Version", "5.2.653")));
    }
}
