/*
 * A sign-in request (kind 10): version (1), account (2), mode (3), googleSignInAccount (4).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeParcelable;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Packs a sign-in request into one framed object. The base class writes the header, writeFields
 * writes version, account, mode and the signed-in account under tags 1 to 4, and the header is
 * closed. All values come from the constructor and never change.
 */
public final class AuthRequest extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-10 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(10);

    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount googleSignInAccount;

    public AuthRequest(int version, Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeInt(dest, 1, version);
        // The flags given to writeToParcel are forwarded unchanged to each nested parcelable.
        writeParcelable(dest, 2, account, flags);
        writeInt(dest, 3, mode);
        writeParcelable(dest, 4, googleSignInAccount, flags);
    }
}
