/*
 * Stand-in for the language's class reference (a KClass) naming a Health Connect record type.
 */
package reflection;

public final class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }

    public String getSimpleName() {
        return type.getSimpleName();
    }
}
