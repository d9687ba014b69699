/*
 * Stand-in for the base class of Health Connect's generated lite protocol messages. A message
 * keeps its fields by field number; each subclass passes a table (index = field number) saying
 * how each field is typed. The wire format is read and written with protobuf-javalite's
 * CodedInputStream / CodedOutputStream. Maps have string keys and message values; repeated
 * scalars are written unpacked; fields not in the table are skipped when parsing. Subclasses
 * need a public no-argument constructor (used by copy()).
 */
package androidx.health.platform.client.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public abstract class LiteMessage {
    public static final int INT64 = 0, INT32 = 1, BOOL = 2, DOUBLE = 3, STRING = 4, BYTES = 5, MESSAGE = 6, MAP = 7;

    /** How one field is typed: its kind, whether it repeats, and for messages and maps the value type. */
    protected static final class Field {
        final int kind;
        final boolean repeated;
        final Supplier<? extends LiteMessage> type;

        Field(int kind, boolean repeated, Supplier<? extends LiteMessage> type) {
            this.kind = kind;
            this.repeated = repeated;
            this.type = type;
        }
    }

    protected static Field of(int kind) { return new Field(kind, false, null); }
    protected static Field list(int kind) { return new Field(kind, true, null); }
    protected static Field msg(Supplier<? extends LiteMessage> type) { return new Field(MESSAGE, false, type); }
    protected static Field msgList(Supplier<? extends LiteMessage> type) { return new Field(MESSAGE, true, type); }
    protected static Field map(Supplier<? extends LiteMessage> type) { return new Field(MAP, false, type); }

    private final Field[] fields;
    private final TreeMap<Integer, Object> values = new TreeMap<>();

    protected LiteMessage(Field[] fields) {
        this.fields = fields;
    }

    private Field field(int number) {
        return number > 0 && number < fields.length ? fields[number] : null;
    }

    public final boolean has(int number) { return values.containsKey(number); }
    public final long getLong(int number) { return (Long) values.getOrDefault(number, 0L); }
    public final int getInt(int number) { return (Integer) values.getOrDefault(number, 0); }
    public final boolean getBool(int number) { return (Boolean) values.getOrDefault(number, false); }
    public final double getDouble(int number) { return (Double) values.getOrDefault(number, 0.0d); }
    public final String getString(int number) { return (String) values.getOrDefault(number, ""); }
    public final byte[] getBytes(int number) { return (byte[]) values.getOrDefault(number, new byte[0]); }

    /** The nested message, or an empty one of the field's type when unset. */
    @SuppressWarnings("unchecked")
    public final <T extends LiteMessage> T getMessage(int number) {
        Object v = values.get(number);
        return (T) (v != null ? v : field(number).type.get());
    }

    @SuppressWarnings("unchecked")
    public final <T> List<T> getList(int number) {
        List<T> v = (List<T>) values.get(number);
        return v == null ? Collections.emptyList() : Collections.unmodifiableList(v);
    }

    @SuppressWarnings("unchecked")
    public final <V extends LiteMessage> Map<String, V> getMap(int number) {
        Map<String, V> v = (Map<String, V>) values.get(number);
        return v == null ? Collections.emptyMap() : Collections.unmodifiableMap(v);
    }

    /** Sets a singular field (Long, Integer, Boolean, Double, String, byte[] or message); null clears it. */
    public final void set(int number, Object value) {
        if (value == null) {
            values.remove(number);
        } else {
            values.put(number, value);
        }
    }

    @SuppressWarnings("unchecked")
    public final void add(int number, Object value) {
        ((List<Object>) values.computeIfAbsent(number, k -> new ArrayList<>())).add(value);
    }

    public final void addAll(int number, Iterable<?> items) {
        for (Object item : items) {
            add(number, item);
        }
    }

    @SuppressWarnings("unchecked")
    public final void put(int number, String key, LiteMessage value) {
        ((Map<String, LiteMessage>) values.computeIfAbsent(number, k -> new LinkedHashMap<>())).put(key, value);
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            for (Map.Entry<Integer, Object> e : values.entrySet()) {
                int number = e.getKey();
                Field f = field(number);
                if (f.kind == MAP) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) e.getValue()).entrySet()) {
                        ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
                        CodedOutputStream entryOut = CodedOutputStream.newInstance(entryBytes);
                        entryOut.writeString(1, (String) entry.getKey());
                        entryOut.writeByteArray(2, ((LiteMessage) entry.getValue()).toByteArray());
                        entryOut.flush();
                        out.writeByteArray(number, entryBytes.toByteArray());
                    }
                } else if (f.repeated) {
                    for (Object item : (List<?>) e.getValue()) {
                        write(out, number, f.kind, item);
                    }
                } else {
                    write(out, number, f.kind, e.getValue());
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void write(CodedOutputStream out, int number, int kind, Object v) throws IOException {
        switch (kind) {
            case INT64: out.writeInt64(number, (Long) v); break;
            case INT32: out.writeInt32(number, (Integer) v); break;
            case BOOL: out.writeBool(number, (Boolean) v); break;
            case DOUBLE: out.writeDouble(number, (Double) v); break;
            case STRING: out.writeString(number, (String) v); break;
            case BYTES: out.writeByteArray(number, (byte[]) v); break;
            default: out.writeByteArray(number, ((LiteMessage) v).toByteArray());
        }
    }

    /**
     * Reads bytes into the given empty message and returns it. Bad bytes throw protobuf's
     * InvalidProtocolBufferException, undeclared, as the generated parse methods do for callers.
     */
    protected static <T extends LiteMessage> T parse(T message, byte[] bytes) {
        try {
            ((LiteMessage) message).merge(bytes);
        } catch (IOException e) {
            throw LiteMessage.<RuntimeException>sneaky(e instanceof InvalidProtocolBufferException ? e : new InvalidProtocolBufferException(e));
        }
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    private final void merge(byte[] bytes) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            Field f = field(number);
            int wire = f == null ? -1 : f.kind <= BOOL ? WireFormat.WIRETYPE_VARINT
                    : f.kind == DOUBLE ? WireFormat.WIRETYPE_FIXED64 : WireFormat.WIRETYPE_LENGTH_DELIMITED;
            // A repeated scalar sent packed arrives length-delimited, fails this wire-type check
            // and is skipped here. Protobuf's parsers accept packed and unpacked encodings alike.
            if (wire != WireFormat.getTagWireType(tag)) {
                // Skipped fields are dropped, so a later toByteArray or copy loses them.
                // protobuf-javalite keeps unknown fields and writes them back out.
                in.skipField(tag);
                continue;
            }
            Object v;
            switch (f.kind) {
                case INT64: v = in.readInt64(); break;
                case INT32: v = in.readInt32(); break;
                case BOOL: v = in.readBool(); break;
                case DOUBLE: v = in.readDouble(); break;
                case STRING: v = in.readString(); break;
                case BYTES: v = in.readByteArray(); break;
                // A singular message field that appears twice keeps only the later copy here,
                // because set replaces the value. Protobuf merges the two occurrences.
                case MESSAGE: v = parse(f.type.get(), in.readByteArray()); break;
                default:
                    CodedInputStream entry = CodedInputStream.newInstance(in.readByteArray());
                    String key = "";
                    LiteMessage value = f.type.get();
                    for (int t = entry.readTag(); t != 0; t = entry.readTag()) {
                        if (t == (1 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
                            key = entry.readString();
                        } else if (t == (2 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
                            value = parse(f.type.get(), entry.readByteArray());
                        } else {
                            entry.skipField(t);
                        }
                    }
                    put(number, key, value);
                    continue;
            }
            if (f.repeated) {
                add(number, v);
            } else {
                set(number, v);
            }
        }
    }

    /** A separate message of the same type with the same fields. */
    public final LiteMessage copy() {
        try {
            LiteMessage copy = getClass().getDeclaredConstructor().newInstance();
            copy.merge(toByteArray());
            return copy;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares serialized bytes, and map entries are written in insertion order. Two
        // messages with the same map entries put in a different order are therefore unequal here,
        // unlike protobuf's generated messages, which compare maps regardless of order.
        return o != null && o.getClass() == getClass() && Arrays.equals(toByteArray(), ((LiteMessage) o).toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toByteArray());
    }
}
