/*
 * Runnable that triggers the purchase button's click handler on the book purchase screen through
 * callOnClick, as if the user had tapped it.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;

public final class PurchaseButtonRunnable2 implements Runnable{

    public final PurchaseBookActivity activity;

    public PurchaseButtonRunnable2(PurchaseBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        AppCompatActivity activity = (AppCompatActivity) this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        ((AppCompatTextView) activity.findViewById(ir.brilabex.arashana_zarin.R.id.purchase_button)).callOnClick();
    }


}
