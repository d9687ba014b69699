/*
 * Stand-in for Health Connect's record metadata.
 */
package metadata;

import java.time.Instant;

/**
 * Holds a record's metadata as public final fields, set once by the constructor.
 */
public final class RecordMetadata {
    public final int recordingMethod;
    public final String id;
    public final AppOrigin dataOrigin;
    public final Instant lastModifiedTime;
    public final String clientRecordId;
    public final long clientRecordVersion;
    public final DeviceInfo device;

    public RecordMetadata(int recordingMethod, String id, AppOrigin dataOrigin, Instant lastModifiedTime,
                          String clientRecordId, long clientRecordVersion, DeviceInfo device) {
        this.recordingMethod = recordingMethod;
        this.id = id;
        this.dataOrigin = dataOrigin;
        this.lastModifiedTime = lastModifiedTime;
        this.clientRecordId = clientRecordId;
        this.clientRecordVersion = clientRecordVersion;
        this.device = device;
    }
}
