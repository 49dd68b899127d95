/*
 * A fixed bar state with no view model behind it: a hidden bar that carries a constant text and
 * the location icon, with its action shown and enabled. Taps do nothing, because onActionClick is
 * empty and handleClick delegates to it, and setIdle keeps the interface's no-op.
 */
package app.gps2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welrira.R;

public final class NoGpsBarState implements GpsBarState {
    public final ObservableBoolean barVisible;
    public final ObservableField<String> text;
    public final ObservableInt icon;
    public final ObservableBoolean actionVisible;
    public final ObservableBoolean actionEnabled;

    @Override
    public final void onActionClick() {
    }

    @Override
    public final ObservableBoolean getBarVisible() {
        return this.barVisible;
    }

    @Override
    public final ObservableField<String> getText() {
        return this.text;
    }

    @Override
    public final ObservableInt getIcon() {
        return this.icon;
    }

    @Override
    public final ObservableBoolean getActionEnabled() {
        return this.actionEnabled;
    }

    @Override
    public final ObservableBoolean getActionVisible() {
        return this.actionVisible;
    }

    public NoGpsBarState() {
        this.barVisible = new ObservableBoolean(false);
        // None of these fields are changed within this class, so the bar shows only if a caller
        // sets barVisible.
        this.text = new ObservableField<>("Brak sygna\u0142u GPS");
        this.icon = new ObservableInt(R.drawable.ic_gpsbar_location);
        this.actionVisible = new ObservableBoolean(true);
        this.actionEnabled = new ObservableBoolean(true);
    }
}
