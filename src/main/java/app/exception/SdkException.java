package app.exception;

/**
 * Unchecked, so callers need neither declare nor catch it.
 */
public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }

}
