/*
 * Stand-in for the array map that extends the indexed base map.
 */
package maps;

public class IndexedMap extends BaseIndexedMap {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
