package drivingstyleui;

/**
 * Presenter of the driving style screen (TtBelvaDorFragment): handles presses of the title bar
 * icons, learns whether trip details can be shown, and is disposed with the view.
 */
public interface BelvaDorPresenter {
    /** The title bar's additional icon was pressed. */
    void onAdditionalIconPressed();

    /** The title bar's right icon was pressed. */
    void onRightIconPressed();

    /** Trip details became available to show. */
    void onTripsDetailsAvailable();

    /** Trip details are no longer available. */
    void onTripsDetailsUnavailable();

    /** Releases what the presenter holds; called when the view is destroyed. */
    void dispose();
}
