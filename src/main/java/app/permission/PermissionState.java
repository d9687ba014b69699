/*
 * A permission's state (kind 18): flag (1), code (2).
 */
package app.permission;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a permission's state as one framed object with two fields, and is read back under kind
 * 18.
 */
public final class PermissionState extends FramedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(18);

    public final int code;
    public final boolean flag;

    /**
     * The constructor takes code first, even though code is written second.
     */
    public PermissionState(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // Tags run flag then code, the reverse of the field order; the tags, not the declarations,
        // fix the layout, and StateEntry numbers the same pair the other way.
        writeBoolean(dest, 1, flag);
        writeInt(dest, 2, code);
    }
}
