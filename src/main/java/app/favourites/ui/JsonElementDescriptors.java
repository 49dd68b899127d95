package app.favourites.ui;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * The sub-descriptors of a JSON element (0 JsonPrimitive, 1 JsonNull, 2 JsonLiteral, 3 JsonObject,
 * 4 JsonArray), taken from the library's JsonElementSerializer so they match it exactly.
 */
public final class JsonElementDescriptors {
    private JsonElementDescriptors() {
    }

    public static SerialDescriptor element(int index) {
        return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(index);
    }

    /** Adds the named JSON element kind as a required element of the descriptor being built. */
    public static void add(ClassSerialDescriptorBuilder builder, String name, int index) {
        builder.element(name, element(index), Collections.emptyList(), false);
    }
}
