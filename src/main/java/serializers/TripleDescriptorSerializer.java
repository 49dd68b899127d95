package serializers;

import kotlinx.serialization.KSerializer;

/**
 * The serializers of a Kotlin Triple's three values, from which its class descriptor is built
 * (elements "first", "second" and "third").
 */
public final class TripleDescriptorSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleDescriptorSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
