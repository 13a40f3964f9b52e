package app.network;

/**
 * Single no-argument callback signalling that an operation has completed.
 */
public interface CompletionListener {
    void onComplete();
}
