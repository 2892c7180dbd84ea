// Stand-in for a Kotlin class reference over a Java class.
package unnamed;

public final class KotlinClassRef {
    private final Class type;

    public KotlinClassRef(Class type) {
        this.type = type;
    }

    public Class javaType() {
        return type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }

    public String qualifiedName() {
        return type.getCanonicalName();
    }
}
