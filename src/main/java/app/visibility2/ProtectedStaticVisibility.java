package app.visibility2;

import Aa.m;

import kg.d0_2;

/**
 * Leaves a() to the base class. Only the display string and g() are overridden, and g() matches
 * the other two.
 */
public final class ProtectedStaticVisibility extends m {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String d() {
        return "protected/*protected static*/";
    }

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final m g() {
        return d0_2.y;
    }
}
