/*
 * A result (kind 13), filled through its fields: extras (1), items (2), code (3), extraParams (4).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeBundle;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeParcelable;
import static app.util.ParcelWriterUtils.writeTypedArray;

import app.base.FramedParcelable;
import app.model.ScopeItem;
import app.parcel.SwitchingParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the other records, its fields are public and mutable and it has no constructor. Callers
 * fill the fields one by one, and writeFields reads them only at write time, in tag order 1 to 4,
 * inside the frame the base class opens.
 */
public final class ResultData extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-13 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(13);

    public Bundle extras;
    public ScopeItem[] items;
    /**
     * Reference fields stay null and code stays 0 until a caller assigns them.
     */
    public int code;
    public ExtraParams extraParams;

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeBundle(dest, 1, extras);
        writeTypedArray(dest, 2, items, flags);
        writeInt(dest, 3, code);
        writeParcelable(dest, 4, extraParams, flags);
    }
}
