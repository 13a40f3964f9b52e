/*
 * Share button handler for the video lesson screen. It builds a plain-text SEND intent with the
 * app's arash_o_ana string as subject and a fixed link as text, and shows it in a chooser. It then
 * records the same event with Market and Version attributes.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;

public final class VideoShareListener implements View.OnClickListener{

    public final VideoLessonActivity activity;

    public VideoShareListener(VideoLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        /** Activity that instantiate this share action*/

        VideoLessonActivity activity = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.arash_o_ana));
        intent.putExtra("android.intent.extra.TEXT", "https://www.app-share.example");
        activity.startActivity(Intent.createChooser(intent, "Share via:"));
        // The event fires once per click, whether or not the user picks a share target.
        ir.dorravo.sdk.Metrix.getInstance().newEvent("ffyiv", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Market", "playstore"), new kotlin.Pair<>("Version", "5.2.653")));
    }


}
