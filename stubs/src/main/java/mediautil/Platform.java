/*
 * Stand-in for the media library's device debug info: device, model, manufacturer and SDK level.
 */
package mediautil;

import android.os.Build;

public final class Platform {
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Platform() {
    }
}
