package app.lannetra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;

import app.ui.ObservableCallback;

/**
 * The BelvaDor (driving style) trips screen as its attach listener (ViewAttachListener variant 1)
 * binds it: while attached, the trip details and info containers follow the screen's binding
 * state, and the details panel follows the settings state (CallbackDispatcher kind 12). The
 * observers are kept here so detach removes the same instances. BelvaDorPagerView is the screen.
 */
public abstract class BelvaDorBinder extends RelativeLayout implements DetailsVisibilityController {
    public ObservableCallback modeObserver;
    public ObservableCallback containerObserver;
    public ObservableCallback settingsObserver;

    protected BelvaDorBinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Visibility state of the screen's two fragment containers and the trip sources behind them. */
    public interface BindingState {
        /** Drives the trip details container's visibility. */
        Observable modeData();

        /** Drives the info container's visibility. */
        Observable containerData();

        Object primarySource();

        Object secondarySource();

        /** Drops the state once the screen is detached. */
        void clear();
    }

    /** Settings of the screen: whether trip details are available (an ObservableBoolean). */
    public interface SettingsState {
        Observable settingsData();
    }

    public abstract BindingState getBindingState();

    public abstract SettingsState getSettingsState();

    public static BindingState stateOf(BelvaDorBinder binder) {
        return binder.getBindingState();
    }

    public static SettingsState settingsOf(BelvaDorBinder binder) {
        return binder.getSettingsState();
    }

    /** Puts the trip details fragment into its container (the screen must be in an activity). */
    public static void bindContext(Context context) {
        BelvaDorPagerView.Companion.showTripDetails(context);
    }

    /** Puts the driving style info fragment into its container. */
    public static void initContext(Context context) {
        BelvaDorPagerView.Companion.showBelvaDorInfo(context);
    }
}
