package app.visibility2;

import Aa.m;

import Gf.f_2;

import kotlin.jvm.internal.Intrinsics;

import kg.b0_2;
import kg.c0_2;
import kg.d0_2;
import kg.g0_2;

public final class PackageVisibility extends m {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    /**
     * Returns 0 for itself, 1 for the two visibilities checked below and -1 for every other one.
     * It never reports a pair as incomparable.
     */
    @Override
    public final Integer a(m visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        f_2 visibilities = g0_2.a;
        if (visibility != b0_2.y && visibility != c0_2.y) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String d() {
        return "public/*package*/";
    }

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final m g() {
        return d0_2.y;
    }
}
