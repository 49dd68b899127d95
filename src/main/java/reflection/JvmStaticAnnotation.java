package reflection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Names of Kotlin's {@code @JvmStatic} annotation, for descriptor annotation checks. */
public final class JvmStaticAnnotation {
    /** The fully qualified name of {@code kotlin.jvm.JvmStatic}. */
    public static final FqName FQ_NAME = new FqName("kotlin.jvm.JvmStatic");

    private JvmStaticAnnotation() {
    }
}
