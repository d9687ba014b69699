/*
 * A device (kind 26): travels as its c1_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.c1_2;

/**
 * Wraps a prebuilt c1_2 device message. ProtoBackedParcelable writes 0 and then the message bytes,
 * and kind 26 reads it back.
 */
public final class DeviceProto extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(26);

    public final c1_2 proto;

    public DeviceProto(c1_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        // Returns the stored message as it is, with no copy, so each write reflects its contents
        // at that moment.
        return proto;
    }
}
