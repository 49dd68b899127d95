/*
 * kotlinx.serialization serializer that writes a UUID as its standard 36-character string and
 * reads it back. A shared instance and a descriptor of primitive STRING kind are built once in the
 * static initialiser, and the descriptor is named after UUID's Kotlin simple name.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import views.ViewUtils;

import java.util.UUID;

public final class UuidSerializer implements KSerializer<UUID> {

    public static final UuidSerializer instance;
    public static final SerialDescriptor descriptor;

    static {
        instance = new UuidSerializer();
        String str = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UUID.class).getSimpleName();
        Intrinsics.checkNotNull(str);
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(str, PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final UUID deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String string = decoder.decodeString();
        Intrinsics.checkNotNullParameter(string, "string");
        // Only the length is checked here; any other validation happens in the hex parsing.
        boolean c = string.length() == 36;
        if (!c) {
            throw new IllegalArgumentException("Invalid UUID string, expected exactly 36 characters but got " + string.length() + ": " + string);
        } else {
            // The split at 19 puts "123e4567-e89b-12d3-" into the most significant half and
            // "a456-426614174000" into the least, matching UUID's bit layout.
            return new UUID(ViewUtils.parseHexLong(0, 19, string), ViewUtils.parseHexLong(19, 36, string));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, UUID value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // UUID.toString always gives the 8-4-4-4-12 form of 36 characters, so the output passes
        // the length check in deserialize.
        String string = value.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        encoder.encodeString(string);
    }

}
