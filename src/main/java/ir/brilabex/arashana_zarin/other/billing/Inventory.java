package ir.brilabex.arashana_zarin.other.billing;

import java.util.HashSet;
import java.util.Set;

/** The products the app store reports as bought. */
public class Inventory {
    private final Set<String> skus;

    public Inventory(Set<String> skus) {
        this.skus = new HashSet<>(skus);
    }

    public boolean hasPurchase(String sku) {
        return skus.contains(sku);
    }
}
