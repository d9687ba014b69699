/*
 * A timed value (kind 8): number (1), text (2), time (3), count (4), flag (5).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeLong;
import static app.util.ParcelWriterUtils.writeString;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A timed value written as one framed object. The base class opens the header, writeFields writes
 * number, text, time, count and flag under tags 1 to 5, and the header is closed. The values are
 * fixed at construction.
 */
public final class ValueRecord extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-8 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(8);

    public final int number;
    public final String text;
    public final long time;
    public final int count;
    public final boolean flag;

    public ValueRecord(int number, String text, long time, int count, boolean flag) {
        this.number = number;
        this.text = text;
        this.time = time;
        this.count = count;
        this.flag = flag;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeInt(dest, 1, number);
        // text is not checked by the constructor and goes to the string helper as stored.
        writeString(dest, 2, text);
        writeLong(dest, 3, time);
        writeInt(dest, 4, count);
        writeBoolean(dest, 5, flag);
    }
}
