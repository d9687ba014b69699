/*
 * Builds kind 5's object from the parts of its O_2 message.
 */
package app.util;

import app.storage.StorageSpecArray;

public final class ProtoConverter {
    private ProtoConverter() {
    }

    /** second is null when the message does not carry it. */
    public static StorageSpecArray convert(String first, String second) {
        return new StorageSpecArray(first, second);
    }
}
