/*
 * Records a new theme on a LocationRouteViewModel and, when the theme is non-null, republishes the
 * icon of the pending navigation's current phase. It is a suspend lambda that never suspends:
 * invoke makes a fresh copy through create and runs invokeSuspend at once, as
 * LocationRouteViewModel.applyTheme launches it.
 */
package app.route.guidance;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.map.NavigationStartPhase;
import app.map.NavigationStartPhaseState;
import alternatives.NavigationStartData;

public final class ThemeUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationRouteViewModel viewModel;
    public final Resources.Theme $theme;

    public ThemeUpdateCoroutine(LocationRouteViewModel locationRouteViewModel, Resources.Theme theme, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationRouteViewModel;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) obj;
        ThemeUpdateCoroutine coroutine = (ThemeUpdateCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeUpdateCoroutine(this.viewModel, this.$theme, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LocationRouteViewModel locationRouteViewModel = this.viewModel;
        ObservableField themeField = locationRouteViewModel.themeRes;
        Resources.Theme theme = this.$theme;
        // The theme is stored even when null, which stops updateState from publishing icons until
        // a non-null theme is set.
        themeField.set(theme);
        if (theme != null) {
            NavigationStartData navigationStartData = (NavigationStartData) locationRouteViewModel.pendingNavigation.get();
            ObservableField phaseState;
            NavigationStartPhaseState navigationStartPhaseState;
            NavigationStartPhase navigationStartPhase;
            Integer iconRes;
            // Any missing link in the chain (pending data, phase field, state or phase) gives a
            // null icon. For example, before onNavigationStart has run, the icon is set to null.
            if (navigationStartData != null && (phaseState = navigationStartData.observablePhase) != null && (navigationStartPhaseState = (NavigationStartPhaseState) phaseState.get()) != null && (navigationStartPhase = navigationStartPhaseState.phase) != null) {
                iconRes = navigationStartPhase.iconRes;
            } else {
                iconRes = null;
            }
            // Same guard as in updateState, read back from the field just set.
            if ((Resources.Theme) locationRouteViewModel.themeRes.get() != null) {
                locationRouteViewModel.errorIconRes2.set(iconRes);
            }
        }
        return Unit.INSTANCE;
    }
}
