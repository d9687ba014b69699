/*
 * Stand-in for an array-backed map whose entries are reached by index (a simple array map):
 * entries keep insertion order; put on an existing key replaces its value.
 */
package maps;

import java.util.ArrayList;

public class BaseIndexedMap {
    public int size;
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public BaseIndexedMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
