package app.core.common.event;

/** An EventBus event; the old video screen closes on "cancel". */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
