package com.zarinpal.ewallets.purchase;

/** Stand-in for the Zarinpal purchase SDK's payment request: the fields the app sets. */
public class PaymentRequest {
    private String merchantID;
    private long amount;
    private String mobile;
    private String description;
    private String callbackURL;
    private String email;
    String authority;

    public void setMerchantID(String merchantID) { this.merchantID = merchantID; }
    public void setAmount(long amount) { this.amount = amount; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setDescription(String description) { this.description = description; }
    public void setCallbackURL(String callbackURL) { this.callbackURL = callbackURL; }
    public String getMerchantID() { return merchantID; }
    public long getAmount() { return amount; }
    public String getMobile() { return mobile; }
    public String getDescription() { return description; }
    public String getCallbackURL() { return callbackURL; }
    public String getAuthority() { return authority; }
    public void setEmail(String email) { this.email = email; }
    public String getEmail() { return email; }
}
