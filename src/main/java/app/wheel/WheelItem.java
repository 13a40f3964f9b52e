package app.wheel;

import android.graphics.Bitmap;

/**
 * Class defining a single item in the Lucky Wheel
 *
 */
public class WheelItem {

    public int amount;

    /**
     * Icon of this wheel item
     */
    public Bitmap icon;

    /**
     * Text label of this wheel item
     */
    public String label;

    /**
     * Creates a new Wheel Item
     */
    public WheelItem(int amount, Bitmap icon, String label) {
        // Values are stored as given; null icon or label is not checked.
        this.amount = amount;
        this.icon = icon;
        this.label = label;
    }
}
