/*
 * A state entry (kind 20): code (1), flag (2).
 */
package app.permission;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the same two values as PermissionState, a code and a flag, but numbers them the other way:
 * code under tag 1 and flag under tag 2, read back under kind 20.
 */
public final class StateEntry extends FramedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(20);

    public final int code;
    public final boolean flag;

    public StateEntry(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // Here the tags follow declaration order, so PermissionState's writeFields cannot be
        // copied into this class unchanged.
        writeInt(dest, 1, code);
        writeBoolean(dest, 2, flag);
    }
}
