package ir.brilabex.arashana_zarin.other.billing;

/** The answer of a billing call (IabResult style): 0 is success. */
public class BillingResult {
    public static final int OK = 0;
    public static final int ERROR = 6;
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (" + response + ")";
    }
}
