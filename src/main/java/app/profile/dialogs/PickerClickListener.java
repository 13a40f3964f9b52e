/*
 * Per-item handler for AvatarPickerDialog that reports its position to the selection callback,
 * then closes the picker.
 */
package app.profile.dialogs;

import android.view.View;

public final class PickerClickListener implements View.OnClickListener {
    public final int position;
    public final AvatarPickerDialog owner;

    public PickerClickListener(AvatarPickerDialog owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        AvatarPickerDialog avatarPickerDialog = this.owner;
        int i = this.position;
        // the callback receives a 1-based index
        avatarPickerDialog.getSelectCallback().invoke(Integer.valueOf(i + 1));
        avatarPickerDialog.dismiss();
    }
}
