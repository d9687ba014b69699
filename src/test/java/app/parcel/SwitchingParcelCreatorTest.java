/*
 * Robolectric tests of SwitchingParcelCreator, which reads a different class for each kind number:
 * each case writes a parcel with ParcelWriterUtils or a class's own writer, rewinds it and reads
 * it through one kind. They cover a full ConnectParams round trip, unknown and missing fields, a
 * size-checked optional int, a truncated object, storage 0, 1 and other for a proto-backed kind,
 * the class newArray makes, and empty input for the framed and proto-backed kinds.
 */
package app.parcel;

import static app.util.ParcelWriterUtils.beginHeader;
import static app.util.ParcelWriterUtils.endHeader;
import static app.util.ParcelWriterUtils.writeHeader;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeString;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.health.platform.client.proto.e1_2;

import app.data.ConnectParams;
import app.exception.ParcelReadException;
import app.model.ScopeItem;
import app.model.StatusRequest;
import app.proto.SessionProto;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SwitchingParcelCreatorTest {

    private static Object read(int kind, Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        // Writing leaves the position at the end, so it must be rewound before the creator reads.
        parcel.setDataPosition(0);
        return new SwitchingParcelCreator(kind).createFromParcel(parcel);
    }

    /** An object of one field-5 entry whose header gives the size, followed by size bytes. */
    private static Object readStatusNum(int size) {
        // Kind 3 reads a StatusRequest, whose field 5 is its optional num.
        return read(3, p -> {
            int start = beginHeader(20293, p);
            // writeHeader trusts the given size, so a wrong width can be written; size / 4 ints of
            // 7 fill exactly size bytes, none for 0, one for 4, two for 8.
            writeHeader(p, 5, size);
            for (int i = 0; i < size / 4; i++) {
                p.writeInt(7);
            }
            endHeader(start, p);
        });
    }

    @Test
    public void connectParamsWrittenByWriteDataToParcelReadBackByKind15() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder binder = new Binder();
        Scope[] scopes = {new Scope("email"), new Scope("profile")};
        ScopeItem[] primary = {new ScopeItem("a", 1, 10L, true)};
        // A -1 value and a null name check that negative numbers and null strings survive the
        // trip.
        ScopeItem[] secondary = {new ScopeItem("b", 2, -1L, false), new ScopeItem(null, 3, 5L, true)};
        Account account = new Account("me@example.com", "com.example");
        ConnectParams sent = new ConnectParams(6, 1, 12451000, "com.example.app", binder, scopes, extras, account,
                primary, secondary, true, 2, true, "tag");

        // The binder is checked by identity, as a local Binder read back in the same process is
        // the same object.
        ConnectParams got = (ConnectParams) read(15, p -> SwitchingParcelCreator.writeDataToParcel(sent, p, 0));

        assertEquals(6, got.version);
        assertEquals(1, got.serviceId);
        assertEquals(12451000, got.clientVersion);
        assertEquals("com.example.app", got.callingPackage);
        assertSame(binder, got.binder);
        assertArrayEquals(scopes, got.scopes);
        assertEquals("v", got.extras.getString("k"));
        assertEquals(account, got.account);
        assertArrayEquals(primary, got.primaryItems);
        assertArrayEquals(secondary, got.secondaryItems);
        assertTrue(got.requestEnabled);
        assertEquals(2, got.requestMode);
        assertTrue(got.attributed);
        assertEquals("tag", got.attributionTag);
    }

    @Test
    public void unknownFieldIsSkippedAndMissingFieldKeepsItsDefault() {
        ScopeItem item = (ScopeItem) read(4, p -> {
            int start = beginHeader(20293, p);
            // Field 9 is not one of ScopeItem's, so it is skipped; only field 2 is set, and name,
            // value and flag keep their defaults null, -1 and false.
            writeString(p, 9, "unknown");
            writeInt(p, 2, 5);
            endHeader(start, p);
        });

        assertNull(item.name);
        assertEquals(5, item.number);
        assertEquals(-1L, item.value);
        assertFalse(item.flag);
    }

    @Test
    public void kind3OptionalIntegerFollowsItsSize() {
        // Size 0 leaves num null, size 4 reads the 7, and size 8 fails the int width check.
        assertNull(((StatusRequest) readStatusNum(0)).num);
        assertEquals(Integer.valueOf(7), ((StatusRequest) readStatusNum(4)).num);
        ParcelReadException e = assertThrows(ParcelReadException.class, () -> readStatusNum(8));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Expected size 4 got 8 (0x8)"));
    }

    @Test
    public void truncatedObjectFailsEnsureAtEnd() {
        // The object's size ends inside its only field, so reading that field passes the end.
        assertThrows(ParcelReadException.class, () -> read(20, p -> {
            // beginHeader plus one int field take 8 payload bytes; writing 2 into the size slot at
            // start - 4 shrinks the object to end inside that field, and the position returns to
            // start + 8.
            int start = beginHeader(20293, p);
            writeInt(p, 1, 3);
            p.setDataPosition(start - 4);
            p.writeInt(2);
            p.setDataPosition(start + 8);
        }));
    }

    @Test
    public void protoBackedKindReadsStorage0And1AndRejectsOthers() {
        e1_2 message = new e1_2();
        message.set(1, "session-1");
        message.set(2, 1000L);
        byte[] bytes = message.toByteArray();

        // writeToParcel's own output is the inline storage 0 form.
        SessionProto inline = (SessionProto) read(27, p -> new SessionProto(message).writeToParcel(p, 0));
        assertEquals(message, inline.proto);

        SessionProto outOfLine = (SessionProto) read(27, p -> {
            // Storage 1: an int 1, then the proto bytes as a blob, the form ParcelableReader
            // parses.
            p.writeInt(1);
            p.writeBlob(bytes);
        });
        assertEquals(message, outOfLine.proto);

        // Any storage other than 0 or 1 is rejected with a message naming the number.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(27, p -> p.writeInt(2)));
        assertEquals("Unknown storage: 2", e.getMessage());
    }

    @Test
    public void newArrayMakesTheKindsClass() {
        // newArray(2) gives a ScopeItem[], so kind 4's class is ScopeItem.
        assertEquals(ScopeItem[].class, new SwitchingParcelCreator(4).newArray(2).getClass());
    }

    @Test
    public void everyFramedKindReadsAnEmptyObjectAsItsArraysClassAndNullProtoBytesAsNull() {
        // Kind 17, TaggedResult, is parcelled unframed, so it is not in this list.
        for (int kind : new int[] {0, 2, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21}) {
            // An object with only a header and size 0: each kind must still return an object of
            // its array's element class, with every field at its default.
            Object got = read(kind, p -> endHeader(beginHeader(20293, p), p));
            assertEquals("kind " + kind, new SwitchingParcelCreator(kind).newArray(1).getClass().getComponentType(), got.getClass());
        }
        for (int kind : new int[] {5, 22, 23, 24, 25, 26, 27, 28, 29}) {
            assertNull("kind " + kind, read(kind, p -> {
                // Storage 0 with a null byte array makes kind 5 and each proto-backed kind from 22
                // to 29 return null.
                p.writeInt(0);
                p.writeByteArray(null);
            }));
        }
    }
}
