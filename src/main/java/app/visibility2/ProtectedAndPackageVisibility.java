/*
 * A Visibility for members that are both protected and package-level. It is public API, ranks
 * above the private visibilities and below every other except internal, with which it is not
 * comparable, and it shows and normalizes as protected.
 */
package app.visibility2;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    /**
     * One shared instance, built with the public-API flag set, unlike PackageVisibility.
     */
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    /**
     * Equality uses equals here, and Visibilities.Internal.INSTANCE yields null as incomparable. The two listed
     * visibilities give 1 and all others give -1.
     */
    @Override
    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (equals(visibility)) {
            return 0;
        }
        // not comparable with this visibility
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        if (visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    public ProtectedAndPackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final Visibility normalize() {
        // Normalizing drops the package part, leaving plain protected.
        return Visibilities.Protected.INSTANCE;
    }
}
