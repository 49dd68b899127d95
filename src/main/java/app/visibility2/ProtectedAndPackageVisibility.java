package app.visibility2;

import Aa.m;

import Gf.f_2;

import kotlin.jvm.internal.Intrinsics;

import kg.Y_2;
import kg.b0_2;
import kg.c0_2;
import kg.d0_2;
import kg.g0_2;

public final class ProtectedAndPackageVisibility extends m {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    /**
     * Equality uses equals here, and Y_2.y yields null as incomparable. The two listed
     * visibilities give 1 and all others give -1.
     */
    @Override
    public final Integer a(m visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (equals(visibility)) {
            return 0;
        }
        // not comparable with this visibility
        if (visibility == Y_2.y) {
            return null;
        }
        f_2 visibilities = g0_2.a;
        if (visibility == b0_2.y || visibility == c0_2.y) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String d() {
        return "protected/*protected and package*/";
    }

    public ProtectedAndPackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final m g() {
        return d0_2.y;
    }
}
