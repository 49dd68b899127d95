/*
 * A callback that is told when a warning view has updated and receives that view.
 */
package app.favourites;

public interface WarningListener {
    void onUpdate(WarningViewBase view);
}
