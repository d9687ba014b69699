/*
 * Data types (kind 23): travels as its S0_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.S0_2;

/**
 * Wraps a prebuilt S0_2 message and returns it from getProto, so ProtoBackedParcelable can write
 * it as bytes; kind 23 reads it back.
 */
public final class DataTypeProto extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(23);

    public final S0_2 proto;

    public DataTypeProto(S0_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        // The same instance is returned on each call, so every write serializes its current
        // contents.
        return proto;
    }
}
