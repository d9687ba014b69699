/*
 * Six strings and a number (kind 2): strings in fields 1 to 5, number in 6, last in 7.
 */
package app.parcel;

import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeString;

import app.base.FramedParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seven values written as one framed object: the strings first through fifth under tags 1 to 5,
 * the int under 6 and last under 7. All are set once by the constructor.
 */
public final class StringBundle extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-2 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(2);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    /**
     * The only non-string value; in both the constructor and the tags it comes sixth, between
     * fifth and last.
     */
    public final int number;
    public final String last;

    public StringBundle(String first, String second, String third, String fourth, String fifth, int number, String last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = number;
        this.last = last;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeString(dest, 1, first);
        writeString(dest, 2, second);
        writeString(dest, 3, third);
        writeString(dest, 4, fourth);
        writeString(dest, 5, fifth);
        writeInt(dest, 6, number);
        // last follows the int as tag 7, so the tag order matches the declaration order
        // throughout.
        writeString(dest, 7, last);
    }
}
