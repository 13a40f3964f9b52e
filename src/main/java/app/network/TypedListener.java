package app.network;

/**
 * Typed listener whose declared callback receives an ErrorResponse.
 */
public interface TypedListener<T> {
    void onError(app.model.ErrorResponse error);
}
