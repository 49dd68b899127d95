/*
 * Marker type joining the callable-member and deserialized-member descriptor contracts,
 * implemented by DeserializedConstructor.
 */
package app.descriptors;

public interface ClassConstructorDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor, kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor {
}
