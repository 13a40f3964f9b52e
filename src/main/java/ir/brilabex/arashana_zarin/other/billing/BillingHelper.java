package ir.brilabex.arashana_zarin.other.billing;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * The Cafe Bazaar in-app billing helper. The app store is not reachable from this build, so the
 * helper answers as a store with nothing bought: setup succeeds, the inventory is empty and a
 * purchase is never reported. Only {@link #OWNED}, filled by a test's own call, reports one.
 */
public class BillingHelper {
    /** Products the store reports as bought; empty unless a test adds to it. */
    public static final Set<String> OWNED = new HashSet<>();
    private boolean disposed;

    /** Implemented under either name; the helper calls onSetupFinished. */
    public interface OnSetupFinishedListener {
        default void onSetupFinished(BillingResult result) { onIamSetupFinished(result); }
        default void onIamSetupFinished(BillingResult result) { }
    }

    /** Implemented under either name; the helper calls onInventoryFinished. */
    public interface InventoryFinishedListener {
        default void onInventoryFinished(BillingResult result, Inventory inventory) { onQueryInventoryFinished(result, inventory); }
        default void onQueryInventoryFinished(BillingResult result, Inventory inventory) { }
    }

    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public BillingHelper(Context context, String publicKey) {
    }

    public void startSetup(OnSetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
    }

    public void queryInventory(InventoryFinishedListener listener) {
        if (!disposed) listener.onInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refresh successful."), new Inventory(OWNED));
    }

    public void queryInventoryAsync(InventoryFinishedListener listener) { queryInventory(listener); }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
