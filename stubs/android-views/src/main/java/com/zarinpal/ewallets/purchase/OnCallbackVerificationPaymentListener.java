package com.zarinpal.ewallets.purchase;

/** Stand-in for the Zarinpal purchase SDK's verification callback. */
public interface OnCallbackVerificationPaymentListener {
    void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest);
}
