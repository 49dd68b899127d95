/*
 * Holds an AnnotatedString in a state created through ComposeUtils.createState and returns that
 * state's current value from getState. show and hide have empty bodies, so the banner callbacks
 * that forward to them change nothing.
 */
package app.map;

import alternatives.NavigationController;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;
import androidx.compose.ui.text.AnnotatedString;

public final class ObservableStateHolder implements NavigationController {
    public final MutablePromptState state = ComposeUtils.createState(null, ComposerEmptyKey.EMPTY);

    @Override
    public final AnnotatedString getState() {
        // A value that is not an AnnotatedString would fail this cast with ClassCastException.
        return (AnnotatedString) this.state.getValue();
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void show() {
    }

    /** Clicks do nothing here, like show. */
    @Override
    public final void onBannerClicked() {
        show();
    }

    /** Closing does nothing here, like hide. */
    @Override
    public final void onBannerClosed() {
        hide();
    }
}
