/*
 * Stand-in for Health Connect's device-type name to int mapping.
 */
package mappings;

import java.util.Map;

public final class DeviceTypes {
    public static final Map<String, Integer> BY_NAME = Map.of(
            "UNKNOWN", 0, "WATCH", 1, "PHONE", 2, "SCALE", 3, "RING", 4,
            "HEAD_MOUNTED", 5, "FITNESS_BAND", 6, "CHEST_STRAP", 7, "SMART_DISPLAY", 8);

    private DeviceTypes() {
    }
}
