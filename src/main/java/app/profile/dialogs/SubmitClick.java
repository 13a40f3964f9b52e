/*
 * Checks that a sex is chosen both in the radio group and in the profile, and that the profile's
 * mobile has 11 digits starting with 09. Only then does it log the profile, show a LoadingDialog
 * and hand it to a ProfileSyncAction bound to the dialog and activity.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

public final class SubmitClick implements View.OnClickListener {
    public final SubmitInfoDialog owner;
    public final BaseActivity context;

    public SubmitClick(SubmitInfoDialog submitInfoDialog, BaseActivity baseActivity) {
        this.owner = submitInfoDialog;
        this.context = baseActivity;
    }

    @Override
    public final void onClick(View it) {
        SubmitInfoDialog submitInfoDialog = this.owner;
        BaseActivity baseActivity = this.context;
        // requires a chosen sex and an 11-digit mobile number starting with "09"
        if (!(((RadioGroup) submitInfoDialog.findViewById(R.id.sex_radio_group)).getCheckedRadioButtonId() == -1 || submitInfoDialog.getProfile().getSex() == 0)) {
            // Failing any check returns silently, with no message to the user.
            String mobile = submitInfoDialog.getProfile().getMobile();
            // An empty mobile is ruled out first; 0912345678, with 10 digits, is also skipped
            // below.
            if (!(mobile.length() == 0)) {
                if (mobile.length() == 11 && mobile.startsWith("09")) {
                    Log.d("SubmitInfoDialog", "profile: " + submitInfoDialog.getProfile());
                    ProfileSyncAction dismisser = new ProfileSyncAction(submitInfoDialog, baseActivity);
                    LoadingDialog dialog = new LoadingDialog(baseActivity);
                    // The loading dialog is on screen before the action receives it.
                    dialog.show();
                    dismisser.invoke(dialog);
                }
            }
        }
    }
}
