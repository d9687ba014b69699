/*
 * A tagged int result (kind 17), parcelled unframed: the tag string, then the value.
 */
package app.tag;

import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(17);

    public final String tag;
    public int value;

    /** Reads the tag only; the caller reads the value that follows. */
    public TaggedResult(Parcel parcel) {
        tag = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeInt(value);
    }
}
