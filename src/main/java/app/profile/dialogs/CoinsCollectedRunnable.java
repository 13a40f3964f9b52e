package app.profile.dialogs;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import app.ui.dialog.LayoutDialog;
import app.util.AppExtensionsKt;
import k.f.b.c.c1;
import k.f.b.c.z1;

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
        // A new dialog is built on every run, so nothing carries over between runs.
        LayoutDialog layoutDialog = new LayoutDialog(context, R.layout.dialog_coins_collected, 0, 4);
        // play the coin sound
        z1 player = new z1.b(context).a();
        player.k(c1.b("http://media.example/Portals/0/koodak/seda/coinvoice.mp3"));
        player.e();
        player.A(true);
        AppCompatTextView appCompatTextView = (AppCompatTextView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.desc);
        // Uses the same literal 40 as the later-warning message, so change both together.
        appCompatTextView.setText(AppExtensionsKt.resolveString(R.string._you_collected_n_coins, Integer.valueOf(40)));
        ((AppCompatTextView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button)).setOnClickListener(new DismissBothClick(layoutDialog, owner));
        layoutDialog.show();
    }
}
