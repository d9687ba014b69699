/*
 * Reads the header-framed fields that ParcelWriterUtils writes. A field's size comes from the high
 * 16 bits of its header, or from the next int when those bits are 0xFFFF; readers of a field leave
 * the position at the field's end whatever the value consumed.
 */
package app.util;

import app.exception.ParcelReadException;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Every field reader takes the header int the caller has already read, so the caller's loop reads
 * a header, dispatches on its low 16 bits and calls one of these.
 */
public final class ParcelReaderUtils {
    /**
     * The low 16 bits an object's header must hold; the tests start every framed object with
     * beginHeader(20293, p).
     */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReaderUtils() {
    }

    public static int readSize(int header, Parcel parcel) {
        // Example: header 0x00040002 gives size 4, while 0xFFFF0002 takes the size from the next
        // int, so this call consumes that int and must run exactly once per header.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where its fields end. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits; the size is read before the check so that start is taken
        // after any long-form size int.
        if ((char) header != OBJECT_HEADER) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a size that overflows start + size; end > dataSize catches a size
        // claiming more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Moves past the payload by its size alone, without looking at what it holds.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void expectSize(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        // Fixed-width fields must declare exactly their width; the kind 3 test sees "Expected size
        // 4 got 8 (0x8)" for an 8-byte int field.
        if (size != expected) {
            throw new ParcelReadException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        expectSize(header, parcel, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        expectSize(header, parcel, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        // Any nonzero int is true; writeBoolean only writes 1 or 0.
        return readInt(header, parcel) != 0;
    }

    public static String readString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // A size of 0 yields null without reading anything; the writer never frames a null string,
        // since it skips null values.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Resetting to start + size, rather than trusting readString's end, keeps the next header
        // aligned whatever readString consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // Same framing as readString: null on size 0, otherwise the position is forced to the
        // field's end after reading.
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        // The nested creator may read more or less than the field; forcing the position to start +
        // size keeps the next header aligned either way.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The whole typed list lives in one framed field; size 0 yields null rather than an empty
        // list.
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Same as createTypedList, but returns the creator's array, whose element class comes from
        // its newArray.
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Fails unless the fields read ended exactly where the object's header said they would. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        // Equality, not just a bound: ending short of end or past it both throw, as the
        // truncated-object test relies on.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
    }
}
