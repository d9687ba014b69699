/*
 * Converts a time range into the time-range-filter message: start and end as epoch milliseconds,
 * each left unset when the range is open on that side.
 */
package app.healthconnect;

import androidx.health.platform.client.proto.B1_2;

import ranges.TimeRange;

final class TimeRangeConverter {
    private TimeRangeConverter() {
    }

    static B1_2 toProto(TimeRange range) {
        B1_2 proto = new B1_2();
        if (range.startTime != null) {
            proto.set(1, range.startTime.toEpochMilli());
        }
        if (range.endTime != null) {
            proto.set(2, range.endTime.toEpochMilli());
        }
        return proto;
    }
}
