/*
 * Wraps a billing response code with a readable message built from ResponseCodes.describe and any
 * caller text, which toString prefixes with "IabResult: ".
 */
package app.billing;

public class IabResult {
    public int mResponse;
    public String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null or blank message such as "  " falls back to the code's description alone.
        if (message == null || message.trim().length() == 0) {
            mMessage = ResponseCodes.describe(response);
        }
        else {
            mMessage = message + " (response: " + ResponseCodes.describe(response) + ")";
        }
    }

    @Override
    public String toString() {
        return "IabResult: " + mMessage;
    }

}
