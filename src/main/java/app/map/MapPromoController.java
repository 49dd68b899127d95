package app.map;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the map may show its promotion banner: only on the plain map, never during navigation.
 * The map state handler calls {@link #refresh()} when the screen returns to the plain map; the
 * banner binds {@link #visible}.
 */
public final class MapPromoController {
    public final ObservableBoolean visible = new ObservableBoolean(false);
    /** Whether a promotion is waiting to be shown. */
    public final ObservableBoolean available = new ObservableBoolean(false);

    /** Shows the waiting promotion, if any, now that the plain map is on screen. */
    public void refresh() {
        visible.set(available.get());
    }

    /** Hides the banner (for example when navigation starts). */
    public void hide() {
        visible.set(false);
    }
}
