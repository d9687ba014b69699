/*
 * Rebuilds objects from Android parcels for one of many record kinds, picked by the int given to
 * the constructor; values 0 to 28 each select a kind and any other value selects the last kind.
 * Most kinds are read as one header-framed object: readObjectHeader gives the end offset, a loop
 * reads one int header per field, takes its low 16 bits as the field number, reads or skips that
 * field, and ensureAtEnd runs on the final position. The rest carry a leading storage int that
 * picks either inline proto bytes or a read through ParcelableReader with a StorageSpec. newArray
 * uses the same type index to make arrays of the matching class. The static writeDataToParcel
 * writes a ConnectParams in the field layout that kind 15 reads back, so the two must change
 * together.
 */
package app.parcel;

import app.data.ConfigFlags;
import app.data.ConnectParams;
import app.data.ExtraParams;
import app.data.ListResponse;
import app.data.ResultData;
import app.data.AuthRequest;
import app.data.AuthResult;
import app.data.SyncRecord;
import app.data.ValueRecord;

import app.bundle.BundleHolder;

import app.check.Checks;
import app.exception.ParcelReadException;
import app.model.ScopeItem;
import app.model.StatusRequest;
import app.callback.CallbackRecord;
import app.permission.IntentHolder;
import app.permission.PermissionState;
import app.permission.StateEntry;
import app.proto.AggregateProto;
import app.proto.DataSourceProto;
import app.proto.DataTypeProto;
import app.proto.DeviceProto;
import app.proto.ReadProto;
import app.proto.SessionProto;
import app.proto.WriteProto;
import app.storage.StorageSpec;
import app.storage.StorageSpecArray;
import app.tag.TaggedResult;
import app.util.ParcelReaderUtils;
import app.util.ParcelWriterUtils;
import app.util.ParcelableReader;
import app.util.ProtoConverter;
import app.text.Strings;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.K0_2;
import androidx.health.platform.client.proto.O_2;
import androidx.health.platform.client.proto.S0_2;
import androidx.health.platform.client.proto.Y0_2;
import androidx.health.platform.client.proto.a1_2;
import androidx.health.platform.client.proto.c1_2;
import androidx.health.platform.client.proto.e1_2;
import androidx.health.platform.client.proto.g1_2;
import androidx.health.platform.client.proto.h0_2;
import androidx.health.platform.client.proto.i1_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * One creator class serves every kind; each instance is fixed to one kind by its type, and both
 * interface methods branch on that value alone, so createFromParcel and newArray for one instance
 * always agree on the kind.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in createFromParcel and newArray; it is set once in the constructor and
     * never changes, so one instance handles exactly one kind.
     */
    public final int type;

    /**
     * No range check is made here: a value outside 0 to 28 is accepted and makes this creator read
     * and allocate the kind handled by the default branches.
     */
    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                Intent intent = null;
                // The returned offset marks where this object's fields stop, so the loop below
                // reads fields until the position reaches it.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, which serve as the
                    // field number; for example a header of 0x00080001 becomes field 1 and takes
                    // the Intent branch.
                    if (((char) header) != 1) {
                        // Any field number other than 1 is passed over, so a parcel that carries
                        // extra fields still yields an IntentRequest.
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        intent = (Intent) ParcelReaderUtils.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                // Called once the loop has consumed every field up to the end offset, so it sees
                // the final read position for this object.
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // If field 1 never appeared the request is built with a null Intent.
                return new IntentRequest(intent);
            }
            case 1:
                // Kind 1 has no header framing: the parcel holds just one strong binder at the
                // current position, and nothing else is read.
                return new BinderHolder(parcel.readStrongBinder());
            case 2: {
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String last = null;
                int number = 0;
                // Every field of kind 2 is optional; strings left unset stay null and the int
                // stays 0.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 3:
                            third = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 4:
                            fourth = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 5:
                            fifth = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 6:
                            // Field 6 is the only int in this layout; the string read for field 7
                            // is passed after it, as the constructor's last argument.
                            number = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 7:
                            last = ParcelReaderUtils.readString(header, parcel);
                            break;
                        default:
                            ParcelReaderUtils.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Arguments follow field numbers 1 to 5, then 6, then 7, regardless of the order
                // in which the fields arrived.
                return new StringBundle(first, second, third, fourth, fifth, number, last);
            }
            case 3: {
                // Fields may arrive in any order; code and subCode default to 0, while
                // pendingIntent, text and num default to null.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                String text = null;
                Integer num = null;
                PendingIntent pendingIntent = null;
                int subCode = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 2) {
                        subCode = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) ParcelReaderUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        text = ParcelReaderUtils.readString(header, parcel);
                    } else if (field != 5) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        // Field 5 is an optional Integer whose header size says whether a value is
                        // present, so it is read by hand instead of with readInt.
                        int size = ParcelReaderUtils.readSize(header, parcel);
                        // A size of 0 marks an absent value and leaves num null; no bytes are read
                        // for it.
                        if (size == 0) {
                            num = null;
                        } else if (size == 4) {
                            // A size of 4 means exactly one int follows, which is boxed.
                            num = Integer.valueOf(parcel.readInt());
                        } else {
                            // Any other size stops the read; for a size of 8 the message is
                            // "Expected size 4 got 8 (0x8)".
                            throw new ParcelReadException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                        }
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // The code from field 1 and subCode from field 2 come first, then the intent, the
                // text from field 4 and the optional number from field 5.
                return new StatusRequest(code, subCode, pendingIntent, text, num);
            }
            case 4: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                String name = null;
                int number = 0;
                // value starts at -1 rather than 0, so an absent field 3 yields -1 in the built
                // ScopeItem.
                long value = -1;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReaderUtils.readString(header, parcel);
                    } else if (field == 2) {
                        number = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 3) {
                        value = ParcelReaderUtils.readLong(header, parcel);
                    } else if (field != 4) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        // Field 4 is the last known field; every number other than 1 to 4 is
                        // skipped before this branch is reached.
                        flag = ParcelReaderUtils.readBoolean(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                return new ScopeItem(name, number, value, flag);
            }
            case 5: {
                // The storage int must come first in the parcel; it is read right after this
                // check.
                Checks.checkParameterNotNull("source", parcel);
                // storage 0 carries the proto bytes inline, storage 1 is read through a StorageSpec
                int storage = parcel.readInt();
                if (storage == 0) {
                    // Parcel.createByteArray returns null when a null array was written, and in
                    // that case this kind yields null without further reads.
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }
                    // The parsed message supplies both converter arguments; the second is passed
                    // only when proto.u() is true, and null otherwise.
                    O_2 proto = O_2.w(bytes);
                    return ProtoConverter.convert(proto.s(), proto.u() ? proto.t() : null);
                }
                if (storage == 1) {
                    // Storage 1 reads through ParcelableReader with StorageSpec(1, 0); the
                    // proto-backed kinds 22 to 28 and the default branch use the same first value
                    // with second values 1 to 8 in turn.
                    return ParcelableReader.read(parcel, new StorageSpec(1, 0));
                }
                // Any storage value other than 0 or 1, for example 2, throws before reading
                // anything more from the parcel.
                throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
            }
            case 6:
                // ParcelImpl reads its own contents from the parcel, so no header framing is read
                // here.
                return new ParcelImpl(parcel);
            case 7: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // records stays null when field 2 is missing, and status stays 0 when field 1 is
                // missing.
                ArrayList records = null;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        status = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        // Each list element is built with SyncRecord.CREATOR, the same creator
                        // type that kind 9 represents.
                        records = ParcelReaderUtils.createTypedList(parcel, header, SyncRecord.CREATOR);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                return new ListResponse(status, records);
            }
            case 8: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                String text = null;
                int count = 0;
                long time = 0;
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is an int that becomes the first constructor argument, even
                        // though the text from field 2 is declared first among the locals.
                        number = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 2) {
                        text = ParcelReaderUtils.readString(header, parcel);
                    } else if (field == 3) {
                        time = ParcelReaderUtils.readLong(header, parcel);
                    } else if (field == 4) {
                        count = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        flag = ParcelReaderUtils.readBoolean(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Arguments follow field numbers 1 to 5: number, text, time, count, then flag.
                return new ValueRecord(number, text, time, count, flag);
            }
            case 9: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // Nine fields in a fixed numbered layout; all default to 0 or null except index,
                // which starts at -1 so a missing field 9 is distinct from an explicit 0.
                int first = 0;
                int second = 0;
                int third = 0;
                long start = 0;
                long finish = 0;
                String name = null;
                String description = null;
                int count = 0;
                int index = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 2:
                            second = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 3:
                            third = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 4:
                            start = ParcelReaderUtils.readLong(header, parcel);
                            break;
                        case 5:
                            finish = ParcelReaderUtils.readLong(header, parcel);
                            break;
                        case 6:
                            name = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 7:
                            description = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 8:
                            count = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 9:
                            index = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        default:
                            ParcelReaderUtils.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Arguments follow field numbers 1 to 9 in order.
                return new SyncRecord(first, second, third, start, finish, name, description, count, index);
            }
            case 10: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                int version = 0;
                // account and googleSignInAccount stay null when their fields are absent; version
                // and mode stay 0.
                Account account = null;
                int mode = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 2) {
                        account = (Account) ParcelReaderUtils.readParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        mode = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReaderUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Arguments follow field numbers 1 to 4: version, account, mode, then the sign-in
                // account.
                return new AuthRequest(version, account, mode, googleSignInAccount);
            }
            case 11: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                int version = 0;
                boolean active = false;
                boolean enabled = false;
                IBinder binder = null;
                StatusRequest statusRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 2) {
                        // The binder field is framed with a size so it can be null: a size of 0
                        // means no binder follows.
                        int size = ParcelReaderUtils.readSize(header, parcel);
                        int position = parcel.dataPosition();
                        if (size == 0) {
                            binder = null;
                        } else {
                            // After reading the binder the position is moved to the field start
                            // plus its size, so the next header is read at the field boundary
                            // however many bytes readStrongBinder consumed; with the field
                            // starting at 100 and a size of 24, reading resumes at 124.
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(position + size);
                        }
                    } else if (field == 3) {
                        // The nested status is decoded with StatusRequest.CREATOR, which on the
                        // creator side is the kind 3 layout.
                        statusRequest = (StatusRequest) ParcelReaderUtils.readParcelable(parcel, header, StatusRequest.CREATOR);
                    } else if (field == 4) {
                        // Field 4 is the enabled flag and field 5 the active flag; the constructor
                        // receives enabled before active, matching these numbers.
                        enabled = ParcelReaderUtils.readBoolean(header, parcel);
                    } else if (field != 5) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        active = ParcelReaderUtils.readBoolean(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Fields that never arrive keep their defaults: version 0, binder and status null,
                // both flags false.
                return new AuthResult(version, binder, statusRequest, enabled, active);
            }
            case 12: {
                // Five fields numbered 1 to 5: version, two flags, count and limit, each
                // defaulting to 0 or false.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                boolean enabled = false;
                int version = 0;
                int count = 0;
                boolean active = false;
                int limit = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field == 2) {
                        enabled = ParcelReaderUtils.readBoolean(header, parcel);
                    } else if (field == 3) {
                        active = ParcelReaderUtils.readBoolean(header, parcel);
                    } else if (field == 4) {
                        count = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        limit = ParcelReaderUtils.readInt(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // Arguments follow field numbers 1 to 5 in order.
                return new ConfigFlags(version, enabled, active, count, limit);
            }
            case 13: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // Four optional fields; any field that is missing leaves its default in the
                // result.
                Bundle bundle = null;
                int code = 0;
                ExtraParams extraParams = null;
                ScopeItem[] scopeItems = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = ParcelReaderUtils.readBundle(header, parcel);
                    } else if (field == 2) {
                        // The array of ScopeItem is built element by element with
                        // ScopeItem.CREATOR, the kind 4 layout.
                        scopeItems = (ScopeItem[]) ParcelReaderUtils.createTypedArray(parcel, header, ScopeItem.CREATOR);
                    } else if (field == 3) {
                        code = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        extraParams = (ExtraParams) ParcelReaderUtils.readParcelable(parcel, header, ExtraParams.CREATOR);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // ResultData is filled through its fields after the loop, not through a
                // constructor, so fields are assigned only once the whole object has been read.
                ResultData resultData = new ResultData();
                resultData.extras = bundle;
                resultData.items = scopeItems;
                resultData.code = code;
                resultData.extraParams = extraParams;
                return resultData;
            }
            case 14: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                int count = 0;
                boolean enabled = false;
                boolean active = false;
                int[] values = null;
                int[] otherValues = null;
                // configFlags is field 1 and is decoded with ConfigFlags.CREATOR, which on the
                // creator side is the kind 12 layout.
                ConfigFlags configFlags = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            configFlags = (ConfigFlags) ParcelReaderUtils.readParcelable(parcel, header, ConfigFlags.CREATOR);
                            break;
                        case 2:
                            enabled = ParcelReaderUtils.readBoolean(header, parcel);
                            break;
                        case 3:
                            active = ParcelReaderUtils.readBoolean(header, parcel);
                            break;
                        case 4:
                            // Both int-array fields, 4 and 6, use the same size framing: size 0
                            // gives null, otherwise the array is read and the position jumps to
                            // the field start plus size so the next header lines up.
                            int valuesSize = ParcelReaderUtils.readSize(header, parcel);
                            int valuesPosition = parcel.dataPosition();
                            if (valuesSize == 0) {
                                values = null;
                            } else {
                                values = parcel.createIntArray();
                                parcel.setDataPosition(valuesPosition + valuesSize);
                            }
                            break;
                        case 5:
                            count = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 6:
                            int otherSize = ParcelReaderUtils.readSize(header, parcel);
                            int otherPosition = parcel.dataPosition();
                            if (otherSize == 0) {
                                otherValues = null;
                            } else {
                                otherValues = parcel.createIntArray();
                                parcel.setDataPosition(otherPosition + otherSize);
                            }
                            break;
                        default:
                            ParcelReaderUtils.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // The constructor takes values from field 4 before count from field 5 and
                // otherValues from field 6, the same order as the field numbers.
                return new ExtraParams(configFlags, enabled, active, values, count, otherValues);
            }
            case 15: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // Missing fields fall back to shared defaults: scopes to DEFAULT_SCOPES, extras to
                // a fresh empty Bundle, and both item arrays to DEFAULT_ITEMS.
                Scope[] scopes = ConnectParams.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                ScopeItem[] primaryItems = ConnectParams.DEFAULT_ITEMS;
                // secondaryItems starts as the very same array object as primaryItems, so both
                // point to DEFAULT_ITEMS until fields 10 or 11 replace them.
                ScopeItem[] secondaryItems = primaryItems;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String callingPackage = null;
                IBinder binder = null;
                Account account = null;
                String attributionTag = null;
                boolean requestEnabled = false;
                int requestMode = 0;
                boolean attributed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 2:
                            serviceId = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 3:
                            clientVersion = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 4:
                            callingPackage = ParcelReaderUtils.readString(header, parcel);
                            break;
                        case 5:
                            // Field 5 is the optional binder; writeDataToParcel writes it only
                            // when non-null, so a parcel from that writer without field 5 leaves
                            // the binder null here.
                            int size = ParcelReaderUtils.readSize(header, parcel);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                // Jumping to the field start plus its size keeps the following
                                // header aligned regardless of how many bytes readStrongBinder
                                // consumed.
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReaderUtils.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReaderUtils.readBundle(header, parcel);
                            break;
                        case 8:
                            account = (Account) ParcelReaderUtils.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 9 falls through to the default skip, so it is never stored;
                        // writeDataToParcel never writes field 9 either.
                        case 9:
                        default:
                            ParcelReaderUtils.skipField(header, parcel);
                            break;
                        case 10:
                            primaryItems = (ScopeItem[]) ParcelReaderUtils.createTypedArray(parcel, header, ScopeItem.CREATOR);
                            break;
                        case 11:
                            secondaryItems = (ScopeItem[]) ParcelReaderUtils.createTypedArray(parcel, header, ScopeItem.CREATOR);
                            break;
                        case 12:
                            requestEnabled = ParcelReaderUtils.readBoolean(header, parcel);
                            break;
                        case 13:
                            requestMode = ParcelReaderUtils.readInt(header, parcel);
                            break;
                        case 14:
                            attributed = ParcelReaderUtils.readBoolean(header, parcel);
                            break;
                        case 15:
                            attributionTag = ParcelReaderUtils.readString(header, parcel);
                            break;
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // The argument order matches the fields writeDataToParcel writes, numbers 1 to 8
                // and then 10 to 15.
                return new ConnectParams(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, primaryItems, secondaryItems, requestEnabled, requestMode, attributed, attributionTag);
            }
            case 16: {
                // Only field 2 is read; field 1 and every other number are skipped, and the bundle
                // stays null if field 2 is absent.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        bundle = ParcelReaderUtils.readBundle(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                return new BundleHolder(bundle);
            }
            case 17: {
                // TaggedResult reads its own part of the parcel first; the trailing int is read
                // only afterwards, so this order must match the write order.
                TaggedResult taggedResult = new TaggedResult(parcel);
                taggedResult.value = parcel.readInt();
                return taggedResult;
            }
            case 18: {
                // Here field 1 is the flag and field 2 the code, the reverse of kind 20, whose
                // field 1 is the code.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReaderUtils.readBoolean(header, parcel);
                    } else if (field != 2) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        code = ParcelReaderUtils.readInt(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // The constructor takes the code first, although it arrives in field 2.
                return new PermissionState(code, flag);
            }
            case 19: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // Only field 1 is read; any other field number is skipped, and the intent stays
                // null if field 1 is absent.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReaderUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                return new IntentHolder(pendingIntent);
            }
            case 20: {
                // Field 1 is the int code and field 2 the flag; both default to 0 or false when
                // missing.
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReaderUtils.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        flag = ParcelReaderUtils.readBoolean(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                return new StateEntry(code, flag);
            }
            case 21: {
                int end = ParcelReaderUtils.readObjectHeader(parcel);
                // items is field 1, flag field 2, firstText field 3 and secondText field 4; each
                // stays null or false when absent.
                ArrayList items = null;
                boolean flag = false;
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // List elements are built with ScopeItem.CREATOR, the same layout read by
                        // kind 4.
                        items = ParcelReaderUtils.createTypedList(parcel, header, ScopeItem.CREATOR);
                    } else if (field == 2) {
                        flag = ParcelReaderUtils.readBoolean(header, parcel);
                    } else if (field == 3) {
                        firstText = ParcelReaderUtils.readString(header, parcel);
                    } else if (field != 4) {
                        ParcelReaderUtils.skipField(header, parcel);
                    } else {
                        secondText = ParcelReaderUtils.readString(header, parcel);
                    }
                }
                ParcelReaderUtils.ensureAtEnd(end, parcel);
                // The constructor gets the texts in field order, firstText from field 3 before
                // secondText from field 4.
                return new CallbackRecord(items, flag, firstText, secondText);
            }
            case 22: {
                Checks.checkParameterNotNull("source", parcel);
                // Kinds 22 to 28 and the default branch share one pattern: storage 0 holds inline
                // proto bytes, storage 1 goes through ParcelableReader, and anything else throws.
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // The bytes are parsed with K0_2.t and the result is checked for null
                        // before it is wrapped in a Permission.
                        K0_2 permissionMessage = K0_2.t(bytes);
                        Checks.checkNotNull(permissionMessage);
                        return new Permission(permissionMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 1));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                // Reached only when storage is 0 and the inline array is null; the switch is left
                // and the method returns null.
                break;
            }
            case 23: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Same inline path as kind 22, parsed with S0_2.v and wrapped in a
                        // DataTypeProto.
                        S0_2 dataTypeMessage = S0_2.v(bytes);
                        Checks.checkNotNull(dataTypeMessage);
                        return new DataTypeProto(dataTypeMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 2));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            case 24: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Parsed with Y0_2.t and wrapped in a DataSourceProto; a null array again
                        // leads to the shared null return.
                        Y0_2 dataSourceMessage = Y0_2.t(bytes);
                        Checks.checkNotNull(dataSourceMessage);
                        return new DataSourceProto(dataSourceMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 3));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            case 25: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Unlike the other proto kinds, the result is not wrapped whole: the two
                        // lists taken from the parsed message are each checked for null and passed
                        // to the AggregateProto constructor.
                        a1_2 aggregateMessage = a1_2.v(bytes);
                        Checks.checkNotNull(aggregateMessage);
                        h0_2 uidsList = aggregateMessage.getUidsList();
                        // The label names the call that produced the value, so a failed check can
                        // point to getUidsList; the same applies to getClientIdsList just below.
                        Checks.checkResultNotNull("getUidsList(...)", uidsList);
                        h0_2 clientIdsList = aggregateMessage.getClientIdsList();
                        Checks.checkResultNotNull("getClientIdsList(...)", clientIdsList);
                        return new AggregateProto(uidsList, clientIdsList);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 4));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            case 26: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Parsed with c1_2.s and wrapped in a DeviceProto after the null check.
                        c1_2 deviceMessage = c1_2.s(bytes);
                        Checks.checkNotNull(deviceMessage);
                        return new DeviceProto(deviceMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 5));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            case 27: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Parsed with e1_2.t and wrapped in a SessionProto after the null check.
                        e1_2 sessionMessage = e1_2.t(bytes);
                        Checks.checkNotNull(sessionMessage);
                        return new SessionProto(sessionMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 6));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            case 28: {
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        // Parsed with g1_2.x and wrapped in a WriteProto after the null check.
                        g1_2 writeMessage = g1_2.x(bytes);
                        Checks.checkNotNull(writeMessage);
                        return new WriteProto(writeMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 7));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
            default: {
                // Any type outside 0 to 28 lands here and is read as the ReadProto kind, using the
                // second StorageSpec value 8 on the storage-1 path.
                Checks.checkParameterNotNull("source", parcel);
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        i1_2 readMessage = i1_2.s(bytes);
                        Checks.checkNotNull(readMessage);
                        return new ReadProto(readMessage);
                    }
                } else {
                    if (storage == 1) {
                        return ParcelableReader.read(parcel, new StorageSpec(1, 8));
                    }
                    throw new IllegalArgumentException(Strings.concat(storage, "Unknown storage: "));
                }
                break;
            }
        }
        // Only the proto-backed kinds 22 to 28 and the default branch can reach this return, and
        // only when storage is 0 and the inline byte array was null.
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new IntentRequest[size];
            case 1:
                return new BinderHolder[size];
            case 2:
                return new StringBundle[size];
            case 3:
                return new StatusRequest[size];
            case 4:
                return new ScopeItem[size];
            case 5:
                return new StorageSpecArray[size];
            case 6:
                return new ParcelImpl[size];
            case 7:
                return new ListResponse[size];
            case 8:
                return new ValueRecord[size];
            case 9:
                return new SyncRecord[size];
            case 10:
                return new AuthRequest[size];
            case 11:
                return new AuthResult[size];
            case 12:
                return new ConfigFlags[size];
            case 13:
                return new ResultData[size];
            case 14:
                return new ExtraParams[size];
            case 15:
                return new ConnectParams[size];
            case 16:
                return new BundleHolder[size];
            case 17:
                return new TaggedResult[size];
            case 18:
                return new PermissionState[size];
            case 19:
                return new IntentHolder[size];
            case 20:
                return new StateEntry[size];
            case 21:
                return new CallbackRecord[size];
            case 22:
                return new Permission[size];
            case 23:
                return new DataTypeProto[size];
            case 24:
                return new DataSourceProto[size];
            case 25:
                return new AggregateProto[size];
            case 26:
                return new DeviceProto[size];
            case 27:
                return new SessionProto[size];
            case 28:
                return new WriteProto[size];
            default:
                return new ReadProto[size];
        }
    }

    /**
     * Writes a ConnectParams as one header-framed object whose field numbers are exactly those
     * read back by kind 15 of createFromParcel; the start returned by beginHeader must be handed
     * to the final endHeader call, which closes the object.
     */
    public static void writeDataToParcel(ConnectParams connectParams, Parcel parcel, int flags) {
        int start = ParcelWriterUtils.beginHeader(ParcelReaderUtils.OBJECT_HEADER, parcel);
        // Each int field writes a header for a 4-byte payload and then one int, the same size that
        // kind 3 checks for its optional int.
        ParcelWriterUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(connectParams.version);
        ParcelWriterUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(connectParams.serviceId);
        ParcelWriterUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(connectParams.clientVersion);
        String callingPackage = connectParams.callingPackage;
        // Field 4 is written through the string helper, which takes care of its own header.
        ParcelWriterUtils.writeString(parcel, 4, callingPackage);
        IBinder binder = connectParams.binder;
        // The binder field is written only when non-null; when it is missing the reader's binder
        // stays null.
        if (binder != null) {
            // Framing the binder with beginHeader and endHeader records its size, which the reader
            // uses to jump to the end of the field after readStrongBinder.
            int binderStart = ParcelWriterUtils.beginHeader(5, parcel);
            parcel.writeStrongBinder(binder);
            ParcelWriterUtils.endHeader(binderStart, parcel);
        }
        // Nested parcelables and arrays receive the caller's flags; field 9 is never written, and
        // the reader skips it when present.
        ParcelWriterUtils.writeTypedArray(parcel, 6, connectParams.scopes, flags);
        ParcelWriterUtils.writeBundle(parcel, 7, connectParams.extras);
        ParcelWriterUtils.writeParcelable(parcel, 8, connectParams.account, flags);
        ParcelWriterUtils.writeTypedArray(parcel, 10, connectParams.primaryItems, flags);
        ParcelWriterUtils.writeTypedArray(parcel, 11, connectParams.secondaryItems, flags);
        boolean requestEnabled = connectParams.requestEnabled;
        ParcelWriterUtils.writeHeader(parcel, 12, 4);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false, which the reader's
        // readBoolean turns back into a flag.
        parcel.writeInt(requestEnabled ? 1 : 0);
        int requestMode = connectParams.requestMode;
        ParcelWriterUtils.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestMode);
        boolean attributed = connectParams.attributed;
        ParcelWriterUtils.writeHeader(parcel, 14, 4);
        parcel.writeInt(attributed ? 1 : 0);
        String attributionTag = connectParams.attributionTag;
        ParcelWriterUtils.writeString(parcel, 15, attributionTag);
        // Closing the header after field 15 makes the recorded end offset cover every field, so
        // the reader's loop stops right after attributionTag.
        ParcelWriterUtils.endHeader(start, parcel);
    }
}
