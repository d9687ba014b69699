/*
 * Checks that OrientationSwitchMap.DEVICE_ORIENTATION has one slot per DeviceOrientation constant
 * and maps the four orientations, indexed by ordinal, to 1 through 4.
 */
package ui.orientation;

import static org.junit.Assert.assertEquals;

import device.DeviceOrientation;
import org.junit.Test;

public class OrientationSwitchMapTest {
    @Test
    public void mapsFourOrientationsToOneThroughFour() {
        int[] map = OrientationSwitchMap.DEVICE_ORIENTATION;
        assertEquals(DeviceOrientation.values().length, map.length);
        assertEquals(1, map[DeviceOrientation.PORTRAIT_UP.ordinal()]);
        assertEquals(2, map[DeviceOrientation.PORTRAIT_DOWN.ordinal()]);
        assertEquals(3, map[DeviceOrientation.LANDSCAPE_LEFT.ordinal()]);
        assertEquals(4, map[DeviceOrientation.LANDSCAPE_RIGHT.ordinal()]);
    }
}
