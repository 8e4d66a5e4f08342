package encoding;

/**
 * Names a field that an encoder writes.
 */
public final class FieldKey {

    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
