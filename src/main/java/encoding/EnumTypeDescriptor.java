/*
 * Describes an enum for kotlinx.serialization: constant names stay in declared order, a
 * name-to-position map serves decoding, and the per-constant descriptors are built once, on the
 * first getElementDescriptor call. Equality and hashing use only the serial name and the name
 * list.
 */
package encoding;

import app.poi.onroute.PoiDrawableAction;
import app.serialization.descriptor.Descriptor;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor of an enum type: its serial name and the names of its constants. Each constant is
 * described as an object named "enumName.constantName" (built lazily, see PoiDrawableAction kind 2).
 */
public final class EnumTypeDescriptor implements Descriptor {
    public final String serialName;
    public final String[] elementNames;
    public final Map<String, Integer> indices = new HashMap<>();
    public final Lazy elementDescriptors;

    public EnumTypeDescriptor(String serialName, String[] elementNames) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        // A duplicated name keeps its last index, so getElementIndex returns the later position
        // while getElementName still answers by position.
        for (int i = 0; i < elementNames.length; i++) {
            indices.put(elementNames[i], i);
        }
        // Nothing is built here; the lazy runs the action on its first getValue, after
        // construction has finished.
        this.elementDescriptors = LazyKt.lazy(new PoiDrawableAction(elementNames.length, serialName, this));
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return elementNames.length;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        return elementNames[index];
    }

    @Override
    public int getElementIndex(String name) {
        // With names {"A", "B"}, "B" maps to 1, while "C" is absent and gets the unknown-name
        // value.
        Integer index = indices.get(name);
        // -3 is kotlinx's CompositeDecoder.UNKNOWN_NAME.
        return index != null ? index : -3;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The lazy value is an array indexed like elementNames, so an index outside 0 to count-1
        // throws ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) elementDescriptors.getValue())[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnumTypeDescriptor
                && ((EnumTypeDescriptor) other).serialName.equals(serialName)
                && Arrays.equals(((EnumTypeDescriptor) other).elementNames, elementNames);
    }

    @Override
    public int hashCode() {
        // Combines the name's hash with the array's content hash, consistent with equals comparing
        // the names element by element.
        return serialName.hashCode() * 31 + Arrays.hashCode(elementNames);
    }

    @Override
    public String toString() {
        // For serial name "Color" with constants RED and GREEN this gives "Color[RED, GREEN]".
        return serialName + Arrays.toString(elementNames);
    }
}
