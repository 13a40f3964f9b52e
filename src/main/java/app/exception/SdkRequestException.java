package app.exception;

/**
 * Unchecked, so callers need neither declare nor catch it.
 */
public class SdkRequestException extends RuntimeException {

    public SdkRequestException(String message) {
        super(message);
    }

}
