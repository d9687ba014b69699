/*
 * Thrown when a parcel does not hold the framed layout a reader expects; the message also gives
 * the parcel's position and size at the time of the failure.
 */
package app.exception;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + "  Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
