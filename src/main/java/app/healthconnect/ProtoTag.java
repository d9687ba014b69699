/*
 * A ProtoField value built in code, following the annotation contract for equals and hashCode.
 */
package app.healthconnect;

import java.lang.annotation.Annotation;

final class ProtoTag implements ProtoField {
    private final int tag;
    private final NumberEncoding intEncoding;

    ProtoTag(int tag, NumberEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public NumberEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public boolean equals(Object o) {
        // Any ProtoField qualifies, not only a ProtoTag; both members are compared, and enum
        // constants compare by identity.
        return o instanceof ProtoField && tag == ((ProtoField) o).tag() && intEncoding == ((ProtoField) o).intEncoding();
    }

    @Override
    public int hashCode() {
        // Each member adds 127 times the hash of its name, XOR the hash of its value; an int
        // hashes to itself, so tag is used directly.
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@" + ProtoField.class.getName() + "(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
