/*
 * One click listener class serves three screens; kind decides how target is cast and what a click
 * does. Kind 0 starts guidance on the route selected in AlternativeRoutesScreen2 and closes that
 * screen. Kind 1 opens the store from an ErrorHandler, shows a long toast and resumes home
 * navigation. Any other kind runs a SearchScreen search with a fixed resource text.
 */
package app.navigation;

import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAction2 implements androidx.car.app.model.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
                    debug.DebugLog.log("ARS oGT clicked Navigate");
                    AlternativeRoutesScreen2 alternativeRoutesScreen2 = (AlternativeRoutesScreen2) target;
                    app.route.RouteModel route = alternativeRoutesScreen2.selectedRoute;
                    // With no route selected the click does nothing, and the screen stays open.
                    if (route != null) {
                        debug.DebugLog.log("ARS sN");
                        coroutines.AppScope.launch(alternativeRoutesScreen2.scope2, null, new RouteDataStarter(alternativeRoutesScreen2, route, null), 3);
                        // The route job is launched on the screen's scope before the screen
                        // finishes.
                        alternativeRoutesScreen2.finishScreen();
                    }
                    return;
                }
            case 1:
                {
                    ErrorHandler errorHandler = (ErrorHandler) target;
                    CarContextContainer container = errorHandler.carContextHolder;
                    androidx.car.app.CarContext context = container.carContext;
                    Intrinsics.checkNotNull(context);
                    SettingsAccountServicesActivity.startStore(context);
                    androidx.car.app.CarContext context2 = container.carContext;
                    Intrinsics.checkNotNull(context2);
                    // Duration 1 is CarToast.LENGTH_LONG.
                    androidx.car.app.CarToast.makeText(context2, 2131951629, 1).show();
                    coroutines.AppScope.launch(errorHandler.scope, null, new HomeNavigationContinuation(errorHandler, null), 3);
                    return;
                }
            default:
                {
                    SearchScreen searchScreen = (SearchScreen) target;
                    app.events.ActionParser.trackEvent("aa_search_click_favorite", null, null, 28, searchScreen.getRouteHolder());
                    // The search phrase comes from a string resource of the car context, not from
                    // user input.
                    searchScreen.runSearch(searchScreen.session.getResources().getText(2131952714).toString());
                    return;
                }
        }
    }
}
