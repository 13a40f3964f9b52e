package app.exception;

/**
 * Unchecked, so callers need neither declare nor catch it.
 */
public class SdkResponseException extends RuntimeException {

    public SdkResponseException(String message) {
        super(message);

    }

}
