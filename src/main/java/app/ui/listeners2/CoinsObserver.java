/*
 * Shows the coin balance from each Profile the observed data emits in the toolbar's coins_value
 * text view, converting the number to text with String.valueOf.
 */
package app.ui.listeners2;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

public final class CoinsObserver implements Observer {
    public final SimpleToolbar toolbar;

    public CoinsObserver(SimpleToolbar simpleToolbar) {
        this.toolbar = simpleToolbar;
    }

    @Override
    public final void onChanged(Object obj) {
        SimpleToolbar toolbar = this.toolbar;
        Profile profile = (Profile) obj;
        int mode = SimpleToolbar.NONE;
        // A null profile is skipped, so the toolbar keeps whatever coin value it showed before.
        if (profile != null) {
            ((AppCompatTextView) toolbar.findViewById(R$id.coins_value)).setText(String.valueOf(profile.getCoins()));
        }
    }
}
