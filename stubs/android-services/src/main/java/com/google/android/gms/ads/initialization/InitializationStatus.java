// Stand-in for Google Mobile Ads' InitializationStatus (nothing reads it).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
