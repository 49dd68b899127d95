/*
 * Runs one of three view-model actions, chosen by the kind given at construction. Kinds 0 and 1
 * hide a dialog-like flag and then copy the matching data flow's current value into its live
 * counterpart. Any other kind reads the banner URL and passes it to a bonus-link handler looked up
 * by the presenter's current route.
 */
package app.compose.lambdas;

import kotlin.Unit;
import dashboard.DashboardViewModel;
import app.galbezo.BonusLinkHandler;
import app.galbezo.BelvaDorPresenter;
import app.galbezo.NoOpBonusLinkHandler;
import app.galbezo.StyleSettingsMap;
import app.navigation2.RouteSettings;
import flows.MutableState;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final DashboardViewModel viewModel;
    public final int kind;

    /**
     * Kind 0 handles consent, kind 1 handles the screen, and any other value handles the banner
     * link.
     */
    public StateAction(DashboardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DashboardViewModel viewModel = this.viewModel;
                Boolean falseValue = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow consentVisible = viewModel.consentVisible;
                consentVisible.getClass();
                consentVisible.setValue(falseValue);
                // Copied after the visibility flag is cleared, so observers of the live value see
                // the flag already false.
                Object consent = viewModel.consentData.getValue();
                viewModel.consentDataLive.setValue(consent);
                return Unit.INSTANCE;
            }

            case 1: {
                DashboardViewModel viewModel = this.viewModel;
                Boolean falseValue = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow screenVisible = viewModel.screenVisible;
                screenVisible.getClass();
                screenVisible.setValue(falseValue);
                // This mirrors case 0, but uses the screen fields.
                Object screen = viewModel.screenData.getValue();
                viewModel.screenDataLive.setValue(screen);
                return Unit.INSTANCE;
            }

            default: {
                DashboardViewModel viewModel = this.viewModel;
                // The cast fails if the field holds a non-string value.
                String value = (String) viewModel.bannerUrlField.getValue();
                BelvaDorPresenter presenter = viewModel.resourceProvider;
                // A null or empty URL returns without looking up or calling any handler.
                if (value != null && value.length() != 0) {
                    RouteSettings routeSettings = presenter.getRoute();
                    StyleSettingsMap styleMaps = presenter.styleMaps;
                    // Falls back to the default handler when no route-specific one is registered.
                    BonusLinkHandler handler = NoOpBonusLinkHandler.instance;
                    // With no current route, the lookup is skipped and the no-op handler receives
                    // the URL.
                    if (routeSettings != null) {
                        // The route settings object itself is the map key. A missing entry leaves
                        // the default handler in place.
                        BonusLinkHandler found = (BonusLinkHandler)styleMaps.settings.get(routeSettings);
                        if (found != null) handler = found;
                    }
                    handler.onBonusLinkClicked(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
