package reroute;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the reroute suggestion shown on the car screen: whether it is visible, its text, and
 * whether a screen is currently watching it.
 */
public class RerouteSuggestionModel {
    /** True while a reroute suggestion is shown. */
    public final ObservableBoolean visible = new ObservableBoolean(false);
    /** Text of the shown suggestion, or null. */
    public final ObservableField<String> text = new ObservableField<>();
    /** True while a screen monitors the suggestion. */
    public boolean active;

    public final void setActive(boolean active) {
        synchronized (this) {
            this.active = active;
        }
    }

    public final boolean isActive() {
        synchronized (this) {
            return active;
        }
    }

    /** Shows the suggestion with the given text. */
    public final void show(String suggestion) {
        text.set(suggestion);
        visible.set(true);
    }

    /** Hides the suggestion; its text is kept until the next one is shown. */
    public final void hide() {
        visible.set(false);
    }
}
