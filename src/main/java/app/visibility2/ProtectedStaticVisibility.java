package app.visibility2;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * Leaves compareTo() to the base class. Only the display string and normalize() are overridden,
 * and normalize() matches the other two.
 */
public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
