/*
 * Reads fields of a y_2 record message into Java types. Time getters turn epoch-millisecond values
 * into Instant. Zone getters return a ZoneOffset only when the matching presence check is true,
 * and null otherwise. Value getters look a key up in the X() map of K_2 entries and fall back to
 * 0, 0.0 or null when it is absent. toRecord assembles RecordMetadata from the id, origin,
 * timestamps, client fields and optional device.
 */
package app.healthconnect;

import androidx.health.platform.client.proto.C_2;
import androidx.health.platform.client.proto.F_2;
import androidx.health.platform.client.proto.K_2;
import androidx.health.platform.client.proto.y_2;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Map;

import mappings.DeviceTypes;
import metadata.AppOrigin;
import metadata.DeviceInfo;
import metadata.RecordMetadata;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordMappersKt {
    public static double getDoubleValue(y_2 proto, String str) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        // A missing key gives 0.0, so callers cannot tell an absent value from a stored zero.
        K_2 value = (K_2) proto.X().get(str);
        if (value != null) {
            return value.x();
        }
        return 0.0d;
    }

    public static double getDoubleValueFromMap(F_2 proto, String str) {
        // This reads from F_2's t() map rather than y_2's X(), with the same 0.0 default for a
        // missing key.
        K_2 value = (K_2) proto.t().get(str);
        if (value != null) {
            return value.x();
        }
        return 0.0d;
    }

    public static final Instant getStartTime(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        Instant ofEpochMilli = Instant.ofEpochMilli(proto.N());
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        return ofEpochMilli;
    }

    public static final ZoneOffset getStartZoneOffset(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        if (proto.b0()) {
            // O() is taken as seconds, so 3600 gives +01:00; ZoneOffset.ofTotalSeconds throws for
            // values beyond ±18 hours.
            return ZoneOffset.ofTotalSeconds(proto.O());
        }
        return null;
    }

    public static long getLongValue(y_2 proto, String str) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        K_2 value = (K_2) proto.X().get(str);
        if (value != null) {
            return value.z();
        }
        return 0L;
    }

    public static final RecordMetadata toRecord(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        // A record without an id gets the empty string.
        String id = proto.d0() ? proto.V() : "";
        Intrinsics.checkNotNull(id);
        String applicationId = proto.J().r();
        Intrinsics.checkNotNullExpressionValue(applicationId, "getApplicationId(...)");
        AppOrigin origin = new AppOrigin(applicationId);
        // W() is read as epoch milliseconds for the metadata's time.
        Instant ofEpochMilli = Instant.ofEpochMilli(proto.W());
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        // The client id is null when Z() is false, but clientVersion is read either way.
        String clientId = proto.Z() ? proto.H() : null;
        long clientVersion = proto.I();
        DeviceInfo deviceInfo = null;
        // Device info is built only when a device is present; otherwise it stays null.
        if (proto.a0()) {
            C_2 device = proto.M();
            Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
            String manufacturer = device.x() ? device.u() : null;
            String model;
            if (device.y()) {
                model = device.v();
            } else {
                model = null;
            }
            Map map = (Map) DeviceTypes.BY_NAME;
            String type = device.w();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            // A device type name missing from DeviceTypes.BY_NAME maps to 0.
            Number deviceType = (Number) map.getOrDefault(type, 0);
            deviceInfo = new DeviceInfo(manufacturer, model, deviceType.intValue());
        }
        return new RecordMetadata(proto.Q(), id, origin, ofEpochMilli, clientId, clientVersion, deviceInfo);
    }

    public static final Instant getEndTime(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        Instant ofEpochMilli = Instant.ofEpochMilli(proto.S());
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        return ofEpochMilli;
    }

    public static final ZoneOffset getEndZoneOffset(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        if (proto.c0()) {
            return ZoneOffset.ofTotalSeconds(proto.T());
        }
        return null;
    }

    public static final String getStringValue(y_2 proto, String str) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        K_2 value = (K_2) proto.X().get(str);
        if (value != null) {
            // Unlike the numeric getters, a missing key here gives null.
            return value.A();
        }
        return null;
    }

    public static final Instant getLastModifiedTime(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        Instant ofEpochMilli = Instant.ofEpochMilli(proto.P());
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        return ofEpochMilli;
    }

    public static final ZoneOffset getLastModifiedZoneOffset(y_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        if (proto.e0()) {
            return ZoneOffset.ofTotalSeconds(proto.Y());
        }
        return null;
    }

    public static final int getEnumValue(y_2 proto, String str, Map map) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        Intrinsics.checkNotNullParameter(map, "stringToIntMap");
        K_2 value = (K_2) proto.X().get(str);
        String name = null;
        if (value != null) {
            // The entry's y() string is translated through the caller's map. A missing entry, a
            // null string or an unmapped name all give 0.
            name = value.y();
        }
        if (name == null) {
            return 0;
        }
        Number mapped = (Number) map.getOrDefault(name, 0);
        return mapped.intValue();
    }
}
