package com.google.android.material.behavior;

/** Reads the swipe direction a SwipeDismissBehavior was given (the field has package access). */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    /** One of SwipeDismissBehavior.SWIPE_DIRECTION_*. */
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
