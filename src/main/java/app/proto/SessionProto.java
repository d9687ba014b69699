/*
 * A session (kind 27): travels as its e1_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.e1_2;

public final class SessionProto extends ProtoBackedParcelable {
    /**
     * Kind 27 is 21 plus SessionProto's StorageSpec kind of 6, so ParcelableReader reaches this
     * class for that spec; the test reads it back through kind 27 from both storage 0 and storage
     * 1.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(27);

    public final e1_2 proto;

    public SessionProto(e1_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        // Hands back the held e1_2 instance itself; no new message is built per call.
        return proto;
    }
}
