/*
 * Provides a fixed LocationViewModel: an icon resource, hard-coded title, message and button
 * texts, and three flags, none of which any method here changes. Every action method does nothing,
 * and onNavigationStart only rejects a null argument.
 */
package app.route.guidance;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;
import app.map.MapViewModel;
import alternatives.NavigationStartData;

public final class LocationStateHolder implements LocationViewModel {
    public final ObservableBoolean permissionGranted;
    /**
     * These values are set once at construction; the theme, listener and navigation calls never
     * touch them.
     */
    public final ObservableField iconRes = new ObservableField(Integer.valueOf(2131231775));
    public final ObservableField accessDeniedTitle = new ObservableField("Brak dostępu do lokalizacji");
    public final ObservableField accessDeniedMessage = new ObservableField("Aby wytyczyć trasę niezbędne jest włączenie usług lokalizacji w telefonie.");
    public final ObservableBoolean showEnableButton = new ObservableBoolean(true);
    public final ObservableField enableButtonText = new ObservableField("Włącz lokalizację");
    public final ObservableBoolean showCancelButton = new ObservableBoolean(false);

    public LocationStateHolder() {
        this.permissionGranted = new ObservableBoolean(true);
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
    }

    @Override
    public final ObservableBoolean getActionVisible() {
        // actionVisible is backed by permissionGranted, which starts true.
        return this.permissionGranted;
    }

    @Override
    public final ObservableField getButtonText() {
        return this.enableButtonText;
    }

    @Override
    public final ObservableField getIcon() {
        return this.iconRes;
    }

    @Override
    public final ObservableField getMessage() {
        return this.accessDeniedMessage;
    }

    @Override
    public final ObservableBoolean getShowProgress() {
        // Returns showCancelButton, which starts false, so the progress flag reads false.
        return this.showCancelButton;
    }

    @Override
    public final ObservableBoolean getShowRetry() {
        // Returns showEnableButton, which starts true, so the retry flag reads true alongside the
        // enable-location button text.
        return this.showEnableButton;
    }

    @Override
    public final ObservableField getTitle() {
        return this.accessDeniedTitle;
    }

    @Override
    public final void onAccepted() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onNavigationStart(NavigationStartData navigationStartData) {
        Intrinsics.checkNotNullParameter(navigationStartData, "navigationStartData");
    }

    @Override
    public final void setListener(MapViewModel listener) {
    }
}
