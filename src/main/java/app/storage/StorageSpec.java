/*
 * Says how a proto-backed object is stored in a parcel (storage) and which proto-backed kind it is
 * (kind): 0 for StorageSpecArray, then Permission, DataTypeProto, DataSourceProto, AggregateProto,
 * DeviceProto, SessionProto, WriteProto and ReadProto as 1 to 8.
 */
package app.storage;

public final class StorageSpec {
    public final int storage;
    public final int kind;

    public StorageSpec(int storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
