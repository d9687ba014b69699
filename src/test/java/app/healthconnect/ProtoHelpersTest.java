/*
 * Plain JUnit tests of the proto helpers: read, aggregate and record-id requests are built for a
 * Kotlin record class and a time range, serialized and checked field by field, and null arguments
 * must raise NullPointerException. A hand-built y_2 record is serialized, parsed back and mapped
 * to metadata, start and last-modified times, zone offsets and keyed values, and an empty one is
 * checked for its defaults.
 */
package app.healthconnect;

import static org.junit.Assert.*;

import androidx.health.platform.client.proto.*;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import metadata.AppOrigin;
import metadata.RecordMetadata;
import org.junit.Test;
import ranges.TimeRange;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import requests.RecordsRequest;

public class ProtoHelpersTest {
    /**
     * An empty class used only for its Kotlin class; the asserts expect its type name to appear as
     * "Steps".
     */
    static final class StepsRecord {}
    static final KClass STEPS = Reflection.getOrCreateKotlinClass(StepsRecord.class);
    /**
     * 1000 ms to 5000 ms; the asserts look for these millis as long fields 1 and 2 of a B1_2
     * message.
     */
    static final TimeRange RANGE = new TimeRange(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(5000));

    @Test
    public void requestsAreBuiltAndReadBack() {
        // The request is turned into bytes and read back, so the asserts check the serialized
        // form, not the built object.
        Y0_2 read = Y0_2.t(ReadRecordsRequestKt.toProtoReadRequest(STEPS, RANGE).toByteArray());
        assertEquals("Steps", read.<A_2>getMessage(1).getString(1));
        assertEquals(5000L, read.<B1_2>getMessage(2).getLong(2));

        // LinkedHashSet keeps insertion order, so origin index 1 is "c.d".
        LinkedHashSet<AppOrigin> origins = new LinkedHashSet<>(List.of(new AppOrigin("a.b"), new AppOrigin("c.d")));
        // The RecordsRequest arguments after the range end up as fields 3 to 6, and the null last
        // argument leaves field 6 unset.
        g1_2 agg = g1_2.x(AggregateRequestKt.toProtoAggregateRequest(new RecordsRequest(STEPS, RANGE, origins, true, 50, null)).toByteArray());
        assertEquals(1000L, agg.<B1_2>getMessage(2).getLong(1));
        assertEquals("c.d", agg.<s_2>getList(3).get(1).r());
        assertTrue(agg.getBool(4));
        assertEquals(50, agg.getInt(5));
        assertFalse(agg.has(6));
        // A non-null last argument is written to field 6.
        assertEquals("p", AggregateRequestKt.toProtoAggregateRequest(new RecordsRequest(STEPS, RANGE, origins, false, 1, "p")).getString(6));

        // The record id message sits in field 1, with the type name under its field 1 and the uid
        // as its field 2.
        W0_2 id = i1_2.s(RecordIdentifierKt.toProtoRecordIdentifier(STEPS, "uid-1").toByteArray()).getMessage(1);
        assertEquals("Steps", id.<A_2>getMessage(1).getString(1));
        assertEquals("uid-1", id.getString(2));
    }

    @Test
    public void nullArgumentsAreRejected() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> RecordIdentifierKt.toProtoRecordIdentifier(STEPS, null));
        // The message ends with the parameter name, as Kotlin's check of a non-null parameter
        // reports it.
        assertTrue(e.getMessage().endsWith("parameter uid"));
        assertThrows(NullPointerException.class, () -> ReadRecordsRequestKt.toProtoReadRequest(STEPS, null));
    }

    @Test
    public void recordIsMappedWithDevice() {
        // K_2 carries one value in each of fields 1 to 4, and each getter below reads its own one
        // for key "k".
        K_2 value = new K_2();
        value.set(1, 2.5);
        value.set(2, 7L);
        value.set(3, "s");
        value.set(4, "RUNNING");
        s_2 origin = new s_2();
        origin.set(1, "app.x");
        C_2 device = new C_2();
        device.set(1, "Acme");
        device.set(3, "WATCH");
        y_2 rec = new y_2();
        rec.set(1, "id1");
        rec.set(2, origin);
        rec.set(3, 9000L);
        rec.set(4, "c1");
        rec.set(5, 3L);
        rec.set(6, device);
        rec.set(7, 2);
        rec.set(8, 1000L);
        // 3600 seconds becomes the +01:00 start offset checked below; no end offset is set, so
        // that getter returns null.
        rec.set(9, 3600);
        // getLastModifiedTime reads this 1500, while the metadata's lastModifiedTime comes from
        // field 3's 9000.
        rec.set(12, 1500L);
        rec.put(14, "k", value);
        // Parsing the bytes back makes the mapping read a decoded message rather than the one
        // built above.
        y_2 p = y_2.parseFrom(rec.toByteArray());

        RecordMetadata m = RecordMappersKt.toRecord(p);
        assertEquals(2, m.recordingMethod);
        assertEquals("id1", m.id);
        assertEquals("app.x", m.dataOrigin.appId);
        assertEquals(Instant.ofEpochMilli(9000), m.lastModifiedTime);
        assertEquals("c1", m.clientRecordId);
        assertEquals(3L, m.clientRecordVersion);
        assertEquals("Acme", m.device.manufacturer);
        // The device got fields 1 and 3 only, so its model comes back null; "WATCH" maps to type
        // 1.
        assertNull(m.device.model);
        assertEquals(1, m.device.type);

        assertEquals(Instant.ofEpochMilli(1000), RecordMappersKt.getStartTime(p));
        assertEquals(ZoneOffset.ofHours(1), RecordMappersKt.getStartZoneOffset(p));
        assertNull(RecordMappersKt.getEndZoneOffset(p));
        assertEquals(Instant.ofEpochMilli(1500), RecordMappersKt.getLastModifiedTime(p));
        assertEquals(2.5, RecordMappersKt.getDoubleValue(p, "k"), 0);
        assertEquals(7L, RecordMappersKt.getLongValue(p, "k"));
        assertEquals("s", RecordMappersKt.getStringValue(p, "k"));
        assertEquals(3, RecordMappersKt.getEnumValue(p, "k", Map.of("RUNNING", 3)));
    }

    @Test
    public void missingKeysAndDeviceGiveDefaults() {
        // An empty record gives id "" while clientRecordId and device are null, and the value
        // getters fall back to 0 or null.
        y_2 p = y_2.parseFrom(new y_2().toByteArray());
        RecordMetadata m = RecordMappersKt.toRecord(p);
        assertEquals("", m.id);
        assertNull(m.clientRecordId);
        assertNull(m.device);
        assertEquals(0.0, RecordMappersKt.getDoubleValue(p, "k"), 0);
        assertEquals(0.0, RecordMappersKt.getDoubleValueFromMap(new F_2(), "k"), 0);
        assertEquals(0L, RecordMappersKt.getLongValue(p, "k"));
        assertNull(RecordMappersKt.getStringValue(p, "k"));
        // A name missing from the map gives 0, as does an unknown device type below.
        assertEquals(0, RecordMappersKt.getEnumValue(p, "k", Map.of()));

        C_2 device = new C_2();
        device.set(3, "TOASTER");
        p.set(6, device);
        assertEquals(0, RecordMappersKt.toRecord(p).device.type);
    }
}
