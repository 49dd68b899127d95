package app.serialization.descriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Shape of a serialized type (name, kind, elements) as the app's serializers and codecs pass it
 * around. It is a kotlinx SerialDescriptor, so it can go to the library's helpers as it is.
 */
public interface Descriptor extends SerialDescriptor {
}
