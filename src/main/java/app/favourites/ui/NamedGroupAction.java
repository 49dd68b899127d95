/*
 * Wraps a group name in a one-argument function whose meaning depends on variant. Variant 0 is a
 * filter over FavoriteLocation items. Any other variant logs the outcome of a diagnostic report.
 */
package app.favourites.ui;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import debug.DebugLog;

public final class NamedGroupAction implements kotlin.jvm.functions.Function1 {
    // Selects between the location filter and the report completion callback.
    public final int variant;
    public final String groupName;

    public NamedGroupAction(String str, int i) {
        this.variant = i;
        this.groupName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.groupName;
        switch (this.variant) {
            case 0:
                FavoriteLocation favoriteLocation = (FavoriteLocation) obj;
                Intrinsics.checkNotNullParameter(favoriteLocation, "it");
                // Returns true when the location's tag differs from groupName, so only locations
                // tagged with that name are rejected. A null tag is rejected only when groupName
                // is also null.
                return Boolean.valueOf(!Intrinsics.areEqual(str, favoriteLocation.tag));
            default:
                Throwable th = (Throwable) obj;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.debug("CR tSDR diagnostic report " + str + " completed with " + th);
                return Unit.INSTANCE;
        }
    }
}
