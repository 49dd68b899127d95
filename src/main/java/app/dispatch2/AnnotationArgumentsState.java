package app.dispatch2;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/**
 * State of one annotation being read from a class file: the annotation class, the arguments read
 * so far by name, and the list the finished annotation is added to. Array arguments are stored
 * into {@link #arguments} when their array visitor ends (see MapInteractionHelper#visitEnd).
 */
public final class AnnotationArgumentsState {
    public final ClassDescriptor annotationClass;
    public final HashMap<Name, ConstantValue<?>> arguments = new HashMap<>();
    public final BinaryClassAnnotationAndConstantLoaderImpl loader;
    public final ClassId annotationClassId;
    public final List<AnnotationDescriptor> result;

    public AnnotationArgumentsState(BinaryClassAnnotationAndConstantLoaderImpl loader, ClassDescriptor annotationClass,
            ClassId annotationClassId, List<AnnotationDescriptor> result) {
        this.loader = loader;
        this.annotationClass = annotationClass;
        this.annotationClassId = annotationClassId;
        this.result = result;
    }
}
