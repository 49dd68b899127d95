/*
 * A Visibility named "package", not public API, that ranks only above the private visibilities,
 * shows as public with a package marker and normalizes to protected.
 */
package app.visibility2;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    @Override
    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Identity, not equals, decides equality. Example:
        // compareTo(Visibilities.Private.INSTANCE) gives 1, and any other visibility, public
        // included, gives -1, so none is reported as incomparable.
        if (this == visibility) {
            return 0;
        }
        if (visibility != Visibilities.Private.INSTANCE && visibility != Visibilities.PrivateToThis.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getInternalDisplayName() {
        return "public/*package*/";
    }

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
