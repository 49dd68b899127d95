package alternatives;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Starts and stops navigation and exposes its panel.
 */
public interface NavigationController {
    void onBannerClicked();

    void onBannerClosed();

    AnnotatedString getState();

    /** Starts, that is the banner was clicked. */
    default void start() {
        onBannerClicked();
    }

    /** Stops, that is the banner was closed. */
    default void stop() {
        onBannerClosed();
    }

    /** Same as {@link #onBannerClicked}. */
    default void show() {
        onBannerClicked();
    }

    /** Same as {@link #onBannerClosed}. */
    default void hide() {
        onBannerClosed();
    }

    /** Accepts, that is starts navigation (same as {@link #start}). */
    default void accept() {
        start();
    }

    /** Dismisses, that is stops navigation (same as {@link #stop}). */
    default void dismiss() {
        stop();
    }
}
