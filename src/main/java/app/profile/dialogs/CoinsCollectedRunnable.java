/*
 * Shows a coins-collected dialog and starts playing a coin sound from a remote MP3 with ExoPlayer.
 * It fills the message with a fixed count of 40 and wires the confirm button to DismissBothClick,
 * which closes both this dialog and the SubmitInfoDialog.
 */
package app.profile.dialogs;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import app.ui.dialog.LayoutDialog;
import app.util.AppExtensionsKt;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class CoinsCollectedRunnable implements Runnable {
    public final BaseActivity context;
    public final SubmitInfoDialog owner;

    public CoinsCollectedRunnable(BaseActivity baseActivity, SubmitInfoDialog submitInfoDialog) {
        this.context = baseActivity;
        this.owner = submitInfoDialog;
    }

    @Override
    public final void run() {
        BaseActivity context = this.context;
        SubmitInfoDialog owner = this.owner;
        LayoutDialog layoutDialog = new LayoutDialog(context, R.layout.dialog_coins_collected, 0);
        // play the coin sound
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        player.setMediaItem(MediaItem.fromUri("http://media.example/Portals/0/koodak/seda/coinvoice.mp3"));
        // prepare must come before playback. setPlayWhenReady(true) then starts the sound once
        // loading finishes, without blocking the UI thread.
        player.prepare();
        player.setPlayWhenReady(true);
        AppCompatTextView appCompatTextView = (AppCompatTextView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.desc);
        // The count 40 is fixed here and is the same figure LaterWarnClick puts in its warning.
        appCompatTextView.setText(AppExtensionsKt.getFormattedString(R.string._you_collected_n_coins, Integer.valueOf(40)));
        ((AppCompatTextView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button)).setOnClickListener(new DismissBothClick(layoutDialog, owner));
        layoutDialog.show();
    }
}
