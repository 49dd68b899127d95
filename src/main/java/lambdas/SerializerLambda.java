package lambdas;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Fills the element list of a serializer's descriptor while it is built. Kind 9 describes a
 * polymorphic value as a "type" string plus a contextual "value"; kind 13 describes a singleton
 * object, which has no elements. The serializers keep their annotations private, so none are
 * copied onto the descriptor.
 */
public final class SerializerLambda implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final Object serializer;
    public final int kind;

    public SerializerLambda(Object serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (this.kind == 9) {
            PolymorphicSerializer polymorphic = (PolymorphicSerializer) this.serializer;
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            String valueName = "kotlinx.serialization.Polymorphic<" + polymorphic.getBaseClass().getSimpleName() + '>';
            SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(valueName, SerialKind.CONTEXTUAL.INSTANCE,
                    new SerialDescriptor[0], ignored -> Unit.INSTANCE);
            builder.element("value", value, Collections.emptyList(), false);
        }
        // kind 13: a singleton object's descriptor has no elements
        return Unit.INSTANCE;
    }
}
