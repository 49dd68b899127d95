/*
 * Builds, once at class load, an ordered set of ClassIds for six JVM annotation names (Kotlin
 * metadata, JetBrains not-null and nullable, Target, Retention, Documented) and a separate ClassId
 * for the Repeatable annotation, both held in public static finals.
 */
package app.annotations;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class RepeatableAnnotations {
    public static final LinkedHashSet annotationNames;
    public static final ClassId repeatableAnnotation;

    static {
        Iterable<FqName> props = Arrays.asList(
                new FqName[]{
                        JvmAnnotationNames.METADATA_FQ_NAME,
                        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
                        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
                        JvmAnnotationNames.TARGET_ANNOTATION,
                        JvmAnnotationNames.RETENTION_ANNOTATION,
                        JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // LinkedHashSet keeps the six ids in the order listed and collapses any duplicates into
        // one entry.
        LinkedHashSet mutable = new LinkedHashSet();
        for (FqName fqName : props) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "topLevelFqName");
            // Each name is treated as top-level: its parent becomes the package and its last
            // segment the class, so a.b.C gives package a.b and class C.
            mutable.add(new ClassId(fqName.parent(), fqName.shortName()));
        }
        annotationNames = mutable;
        FqName fqName2 = JvmAnnotationNames.REPEATABLE_ANNOTATION;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fqName2, "REPEATABLE_ANNOTATION");
        repeatableAnnotation = new ClassId(fqName2.parent(), fqName2.shortName());
    }
}
