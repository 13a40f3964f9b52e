package com.zarinpal.ewallets.purchase;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for the Zarinpal purchase SDK's payment-request callback. */
public interface OnCallbackRequestPaymentListener {
    void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent);
}
