/*
 * A sync entry (kind 9): three ints (1-3), start and finish (4, 5), name (6), description (7),
 * count (8) and index (9, -1 when absent).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeLong;
import static app.util.ParcelWriterUtils.writeString;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sync entry written as one framed object with nine fields under tags 1 to 9: three ints, two
 * longs, two strings and two more ints. All are set once by the constructor.
 */
public final class SyncRecord extends FramedParcelable {
    /**
     * Read back through the kind-9 layout; ListResponse's field 2 holds a list of these.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(9);

    public final int first;
    public final int second;
    public final int third;
    /**
     * start and finish are longs written with writeLong under tags 4 and 5; the code does not
     * require start to be at most finish.
     */
    public final long start;
    public final long finish;
    public final String name;
    public final String description;
    public final int count;
    /**
     * Nothing here enforces the -1 convention: any int passed in is written under tag 9 unchanged.
     */
    public final int index;

    public SyncRecord(int first, int second, int third, long start, long finish, String name, String description, int count, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.start = start;
        this.finish = finish;
        this.name = name;
        this.description = description;
        this.count = count;
        this.index = index;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The tags run in declaration order and are matched by the kind-9 reader, so new fields
        // take new tags instead of renumbering existing ones.
        writeInt(dest, 1, first);
        writeInt(dest, 2, second);
        writeInt(dest, 3, third);
        writeLong(dest, 4, start);
        writeLong(dest, 5, finish);
        writeString(dest, 6, name);
        writeString(dest, 7, description);
        writeInt(dest, 8, count);
        writeInt(dest, 9, index);
    }
}
