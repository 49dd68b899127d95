package com.welrira.ui;

/**
 * A handler a fragment registers with its activity (backPressedHandlers / fragmentBackPressedHandlers)
 * to take back presses first: MapActivity.onBackPressed asks each one and stops at the first that
 * returns true (for example TripDetailsFragment's view model closing an open bubble).
 */
public interface FragmentBackPressedHandler {
    /** Returns true when the back press was consumed. */
    boolean handleBackPressed();
}
