/*
 * Annotations container whose list is produced on demand. The constructor hands the computation to
 * the storage manager as a lazy value, so nothing is computed at construction. isEmpty and
 * iterator both read that value through the property-delegate helper, and findAnnotation and
 * hasAnnotation defer to the interface's default implementations.
 */
package app.descriptors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class LazyAnnotations implements Annotations {
    public final NotNullLazyValue annotationsLazy;
    /**
     * Property reference passed to StorageKt.getValue as the delegated property's metadata, naming
     * an annotations property of type List.
     */
    public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(LazyAnnotations.class, "annotations", "getAnnotations()Ljava/util/List;", 0))};

    public LazyAnnotations(StorageManager storageManager, Function0 computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.annotationsLazy = storageManager.createLazyValue(computation);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName name) {
        return Annotations.DefaultImpls.findAnnotation(this, name);
    }

    @Override
    public final boolean hasAnnotation(FqName name) {
        return Annotations.DefaultImpls.hasAnnotation(this, name);
    }

    @Override
    public boolean isEmpty() {
        // The computed value must be a List; any other result fails this cast with
        // ClassCastException, here and in iterator.
        return ((List) StorageKt.getValue(this.annotationsLazy, this, properties[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) StorageKt.getValue(this.annotationsLazy, this, properties[0])).iterator();
    }
}
