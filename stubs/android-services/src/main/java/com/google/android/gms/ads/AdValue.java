// Stand-in for Google Mobile Ads' AdValue (a paid event's worth).
package com.google.android.gms.ads;

public class AdValue {
    public long getValueMicros() { return 0; }

    public String getCurrencyCode() { return "USD"; }

    @Override
    public String toString() { return "AdValue(0 USD)"; }
}
