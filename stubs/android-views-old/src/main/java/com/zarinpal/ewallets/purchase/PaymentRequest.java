package com.zarinpal.ewallets.purchase;

public class PaymentRequest {
    private String merchantID, mobile, description, callbackURL, email;
    private long amount;

    public void setMerchantID(String merchantID) { this.merchantID = merchantID; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setAmount(long amount) { this.amount = amount; }
    public void setDescription(String description) { this.description = description; }
    public void setCallbackURL(String callbackURL) { this.callbackURL = callbackURL; }
    public void setEmail(String email) { this.email = email; }
    public String getMerchantID() { return merchantID; }
    public String getMobile() { return mobile; }
    public long getAmount() { return amount; }
    public String getDescription() { return description; }
    public String getCallbackURL() { return callbackURL; }
    public String getEmail() { return email; }
}
