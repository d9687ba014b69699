/*
 * Converts a record type into the data-type message: its name is the record class's simple name
 * without the "Record" suffix (StepsRecord gives Steps).
 */
package app.healthconnect;

import androidx.health.platform.client.proto.A_2;

import kotlin.reflect.KClass;

final class DataTypeConverter {
    private DataTypeConverter() {
    }

    static A_2 toProto(KClass type) {
        String name = type.getSimpleName();
        A_2 proto = new A_2();
        proto.set(1, name.endsWith("Record") ? name.substring(0, name.length() - "Record".length()) : name);
        return proto;
    }
}
