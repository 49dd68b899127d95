package app.navigation;


import kotlin.jvm.internal.Intrinsics;

public final class ContentLimits {
    public final CarContextContainer screenHost;

    public ContentLimits(CarContextContainer screenHost) {
        this.screenHost = screenHost;
    }

    /**
     * Asks the car host for the item limit of the given content type; if the host call fails, it
     * returns the library default resource for that type.
     */
    public final int getListLimit(int contentLimitType) {
        androidx.car.app.CarContext carContext = this.screenHost.carContext;
        Intrinsics.checkNotNull(carContext);
        androidx.car.app.constraints.ConstraintManager constraintManager = (androidx.car.app.constraints.ConstraintManager) carContext.getCarService(androidx.car.app.constraints.ConstraintManager.class);
        // ConstraintManager asks the host and falls back to the library default for the type.
        return constraintManager.getContentLimit(contentLimitType);
    }

    /** Same as {@link #getListLimit}: how many rows a list of that content type may show. */
    public final int limit(int contentLimitType) {
        return getListLimit(contentLimitType);
    }
}
