/*
 * Turns kotlinx serialization descriptors into the app's Descriptor type. build creates a kotlinx
 * descriptor with an empty builder block, so it has a name, a kind and type parameters but no
 * elements, and wraps it in Wrapped. Wrapped forwards every Descriptor query to the descriptor it
 * holds and takes its equality and hash from it.
 */
package descriptors;

import app.serialization.descriptor.Descriptor;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Builds the app's descriptors (app.serialization.descriptor.Descriptor) with kotlinx's
 * buildSerialDescriptor: a descriptor of the given name and kind with no elements of its own.
 */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    /** A descriptor named serialName, of the given kind, with the given type parameters. */
    public static Descriptor build(String serialName, SerialKind kind, Descriptor[] typeParameters) {
        // The builder lambda adds nothing and returns Unit.INSTANCE, so getElementsCount of the
        // result is 0. kotlinx throws IllegalArgumentException for a blank serialName or for
        // StructureKind.CLASS here.
        return new Wrapped(SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE));
    }

    /** A kotlinx descriptor seen as the app's Descriptor; every call goes to the wrapped one. */
    public static final class Wrapped implements Descriptor {
        public final SerialDescriptor original;

        public Wrapped(SerialDescriptor original) {
            this.original = original;
        }

        @Override
        public String getSerialName() {
            return original.getSerialName();
        }

        @Override
        public SerialKind getKind() {
            return original.getKind();
        }

        @Override
        public boolean isNullable() {
            return original.isNullable();
        }

        @Override
        public boolean isInline() {
            return original.isInline();
        }

        @Override
        public int getElementsCount() {
            return original.getElementsCount();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return original.getAnnotations();
        }

        @Override
        public String getElementName(int index) {
            // On a descriptor from build, which has no elements, any index is out of range for
            // this and the other per-element queries.
            return original.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return original.getElementIndex(name);
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return original.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return original.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return original.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            // Equal only to another Wrapped whose wrapped descriptor is equal, so a Wrapped is
            // never equal to a bare SerialDescriptor. hashCode below uses the same wrapped
            // descriptor, so equal wrappers hash alike.
            return other instanceof Wrapped && ((Wrapped) other).original.equals(original);
        }

        @Override
        public int hashCode() {
            return original.hashCode();
        }

        @Override
        public String toString() {
            return original.toString();
        }
    }
}
