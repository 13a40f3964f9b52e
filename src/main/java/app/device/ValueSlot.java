package app.device;

public class ValueSlot<T> {

    public boolean isUnset = true;
    public T value;

    /**
     * Returns null until isUnset is cleared, even if value is already filled.
     */
    public T get() {
        return isUnset ? null : value;
    }

}
