/*
 * Each click on the description toggle flips the video description in a PortraitVideoLayout
 * between shown and hidden. The toggle icon is then set to match the new state.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;

public final class DescriptionToggleClickListener implements View.OnClickListener {
    public final PortraitVideoLayout layout;

    public DescriptionToggleClickListener(PortraitVideoLayout portraitVideoLayout) {
        this.layout = portraitVideoLayout;
    }

    @Override
    public final void onClick(View view) {
        PortraitVideoLayout layout = this.layout;
        int style = PortraitVideoLayout.DEFAULT_STYLE;
        AppCompatTextView description = (AppCompatTextView) layout.findViewById(R$id.video_description);
        AppCompatTextView currentDescription = (AppCompatTextView) layout.findViewById(R$id.video_description);
        // A description that is View.VISIBLE (0) becomes View.GONE (8). Any other state, including
        // INVISIBLE, becomes visible.
        description.setVisibility((!(currentDescription.getVisibility() == 0)) ? 0 : 8);
        AppCompatImageView toggleIcon = (AppCompatImageView) layout.findViewById(R$id.toggle_description);
        // Visibility is read again after the change, so the icon shows collapse while the
        // description is visible and expand while it is hidden.
        AppCompatTextView updatedDescription = (AppCompatTextView) layout.findViewById(R$id.video_description);
        toggleIcon.setImageResource((updatedDescription.getVisibility() == 0) ? R.drawable.video_desc_collapse : R.drawable.player_desc_expand);
    }
}
