package serializers;

/**
 * The source of an object's serial descriptor (a Kotlin object serialized as an empty class):
 * its serial name; the descriptor has no elements.
 */
public final class ObjectDescriptorSource {
    public final String serialName;

    public ObjectDescriptorSource(String serialName) {
        this.serialName = serialName;
    }
}
