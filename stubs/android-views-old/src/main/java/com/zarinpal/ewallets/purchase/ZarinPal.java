package com.zarinpal.ewallets.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The legacy Zarinpal purchase SDK, as a gateway that is not reachable: a payment request is
 * refused (status -1, no intent) and a verification answers unpaid. A test may name one paid
 * answer through {@link #setVerifiedPayment}; nothing else does.
 */
public class ZarinPal {
    private static PaymentRequest paidRequest;
    private static String paidRefId;

    private ZarinPal() {
    }

    public static ZarinPal getPurchase(Context context) {
        return new ZarinPal();
    }

    public static PaymentRequest getPaymentRequest() {
        return new PaymentRequest();
    }

    /** For a test's own call only: the next verification answers paid for this request. */
    public static void setVerifiedPayment(PaymentRequest request, String refId) {
        paidRequest = request;
        paidRefId = refId;
    }

    public void startPayment(PaymentRequest request, OnCallbackRequestPaymentListener listener) {
        listener.onCallbackResultPaymentRequest(-1, null, null, null);
    }

    public void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
        PaymentRequest request = paidRequest;
        paidRequest = null;
        if (uri != null && request != null) listener.onCallbackResultVerificationPayment(true, paidRefId, request);
        else listener.onCallbackResultVerificationPayment(false, null, null);
    }
}
