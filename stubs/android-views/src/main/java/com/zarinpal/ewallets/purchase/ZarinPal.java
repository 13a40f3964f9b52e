package com.zarinpal.ewallets.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Zarinpal purchase SDK (the gateway can't be reached here). A payment request
 * gets an authority and a gateway intent, as the real one does, but the gateway never takes a
 * payment: verification answers unpaid for every authority, unless a test's own call to
 * {@link #setPaidForTest} marks that authority paid.
 */
public class ZarinPal {
    private static ZarinPal purchase;
    private static final Map<String, String> paid = new HashMap<>();
    private static final Map<String, PaymentRequest> requests = new HashMap<>();
    private static int counter;

    private final Context context;

    private ZarinPal(Context context) {
        this.context = context;
    }

    public static ZarinPal getPurchase(Context context) {
        if (purchase == null) purchase = new ZarinPal(context);
        return purchase;
    }

    public static PaymentRequest getPaymentRequest() {
        return new PaymentRequest();
    }

    public void startPayment(PaymentRequest request, OnCallbackRequestPaymentListener listener) {
        String authority = String.format("A%035d", ++counter);
        request.authority = authority;
        requests.put(authority, request);
        Uri gateway = Uri.parse("https://gateway.example/pg/StartPay/" + authority);
        listener.onCallbackResultPaymentRequest(100, authority, gateway, new Intent(Intent.ACTION_VIEW, gateway));
    }

    /**
     * Reads the return link (callback?Authority=..&Status=OK|NOK); only a payment set paid by a test verifies.
     * An intent that is no gateway return (no link, or no Authority in it) gets no answer.
     */
    public void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
        String authority = uri == null || !uri.isHierarchical() ? null : uri.getQueryParameter("Authority");
        if (authority == null) return;
        PaymentRequest request = requests.get(authority);
        String refId = paid.get(authority);
        boolean ok = request != null && refId != null && "OK".equals(uri.getQueryParameter("Status"));
        listener.onCallbackResultVerificationPayment(ok, ok ? refId : null, request);
    }

    /** For tests only: the gateway answers paid, with this reference id, for this authority. */
    public static void setPaidForTest(String authority, String refId) {
        paid.put(authority, refId);
    }
}
