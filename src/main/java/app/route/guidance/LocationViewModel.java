/*
 * Contract for panel state: observable title, message, icon, button text and three flags, plus
 * theme, listener, navigation start, accept and cancel calls. LocationRouteViewModel and
 * LocationStateHolder implement it.
 */
package app.route.guidance;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.map.MapViewModel;
import alternatives.NavigationStartData;

public interface LocationViewModel {
    void applyTheme(Resources.Theme theme);

    ObservableBoolean getActionVisible();

    ObservableField getButtonText();

    ObservableField getIcon();

    ObservableField getMessage();

    ObservableBoolean getShowProgress();

    ObservableBoolean getShowRetry();

    ObservableField getTitle();

    void onAccepted();

    void onCancelled();

    void onNavigationStart(NavigationStartData navigationData);

    void setListener(MapViewModel listener);
}
