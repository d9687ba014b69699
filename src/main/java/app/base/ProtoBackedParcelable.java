/*
 * Base of the parcelables that travel as one protocol message: writeToParcel writes storage 0
 * followed by the message's bytes, the inline layout that SwitchingParcelCreator reads back.
 */
package app.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;

public abstract class ProtoBackedParcelable implements Parcelable {
    /** The message this object travels as. */
    public abstract LiteMessage getProto();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0);
        dest.writeByteArray(getProto().toByteArray());
    }
}
