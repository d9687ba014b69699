/*
 * Fills a table indexed by DeviceOrientation ordinal with case numbers 1 to 4 for the four named
 * orientations, so code can switch on small fixed integers. Any other constant keeps 0.
 */
package ui.orientation;

import device.DeviceOrientation;

public abstract class OrientationSwitchMap {
    // Maps each orientation's ordinal to its switch case index.
    public static final int[] DEVICE_ORIENTATION;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index.
        int[] ordinals = new int[DeviceOrientation.values().length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves
            // only that slot at 0 and the rest still fill.
            ordinals[DeviceOrientation.PORTRAIT_UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeviceOrientation.PORTRAIT_DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeviceOrientation.LANDSCAPE_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        DEVICE_ORIENTATION = ordinals;
    }
}
