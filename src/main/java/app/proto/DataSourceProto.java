/*
 * A read-records request (kind 24): travels as its Y0_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.Y0_2;

/**
 * Wraps an already built Y0_2 request message. getProto returns that same message, and the base
 * class writes its bytes after the storage marker. Read back under kind 24.
 */
public final class DataSourceProto extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(24);

    public final Y0_2 proto;

    public DataSourceProto(Y0_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        // Returns the stored message itself, not a copy, so it is serialized as it stands at write
        // time.
        return proto;
    }
}
