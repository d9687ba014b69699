/*
 * Stand-in for Health Connect's time range filter: a start and an end instant, either may be null
 * (open-ended).
 */
package ranges;

import java.time.Instant;

public final class TimeRange {
    public final Instant startTime;
    public final Instant endTime;

    public TimeRange(Instant startTime, Instant endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
