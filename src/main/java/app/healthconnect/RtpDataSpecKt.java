/*
 * Builds a SourceSpec whose Uri uses the rtp scheme with the given port appended. Every other
 * constructor argument is fixed, including an empty map.
 */
package app.healthconnect;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import datasource.SourceSpec;

public abstract class RtpDataSpecKt {
    public static SourceSpec createRtpDataSpec(int port) {
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        Map map = Collections.EMPTY_MAP;
        return new SourceSpec(uri, 1, null, map, 0L, -1L, null, 0);
    }
}
