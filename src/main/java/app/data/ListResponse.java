/*
 * A status with a list of SyncRecord (kind 7): status (1), records (2).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeTypedList;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Pairs a status code with a list of sync records in one framed object. The status goes under tag
 * 1 and the list under tag 2, and each entry is a kind-9 SyncRecord.
 */
public final class ListResponse extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-7 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(7);

    public final int status;
    public final ArrayList<SyncRecord> records;

    public ListResponse(int status, ArrayList<SyncRecord> records) {
        this.status = status;
        this.records = records;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeInt(dest, 1, status);
        // The list is stored as passed, so any change made to it before writing shows up in the
        // parcel.
        writeTypedList(dest, 2, records);
    }
}
