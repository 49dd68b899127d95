package dialogs;

/**
 * A screen that drives a presenter: {@link #onPresenterStart()} hands the screen's start on to the
 * presenter (which takes the screen back as the host of its running jobs), and
 * {@link #onPresenterReady()} tells the screen that the presenter can take requests.
 */
public interface PresenterLifecycle {
    void onPresenterStart();

    void onPresenterReady();
}
