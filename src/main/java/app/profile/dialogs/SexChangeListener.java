/*
 * Keeps the SubmitInfoDialog's profile in step with its sex radio group, storing a numeric code on
 * every checked change.
 */
package app.profile.dialogs;

import android.widget.RadioGroup;

import ir.brilabex.arashana_zarin.R;

public final class SexChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SubmitInfoDialog owner;

    public SexChangeListener(SubmitInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // Any other id, such as -1 after the group is cleared, stores 0.
        SubmitInfoDialog submitInfoDialog = this.owner;
        // 1 = boy, 2 = girl, 0 = none
        submitInfoDialog.getProfile().setSex(i == R.id.sex_boy ? 1 : i == R.id.sex_girl ? 2 : 0);
    }
}
