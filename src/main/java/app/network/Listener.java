package app.network;

/**
 * Callback pair: one receives an id string, the other signals initialization.
 */
public interface Listener {
    void onIdReceived(String id);

    void onInitialized();
}
