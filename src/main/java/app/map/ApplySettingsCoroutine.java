/*
 * Coroutine body that turns the map screen's editing controls on or off from one boolean, then
 * re-derives the dependent UI state of a MapViewModel. invoke builds a fresh copy through create,
 * carrying the view model and the flag, and runs invokeSuspend at once with Unit, so the whole
 * update finishes before invoke returns and never suspends. The flag is first written to the place
 * details, add-point control, favourite button and recently-used control, and the update and
 * refresh calls come after those writes.
 */
package app.map;

import app.placedetails.PlaceDetailsContract;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class ApplySettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $active;
    public final MapViewModel this$0;

    public ApplySettingsCoroutine(MapViewModel mapViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        ApplySettingsCoroutine applySettingsCoroutine = (ApplySettingsCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applySettingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ApplySettingsCoroutine applySettingsCoroutine = new ApplySettingsCoroutine(this.this$0, completion, this.$active);
        return applySettingsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PlaceDetailsContract placeDetailsContract = this.this$0.placeDetails;
        // The flag is stored on each control before the update calls below, so any of them that
        // reads these fields sees the new value.
        placeDetailsContract.setCanAddPoi(this.$active);
        this.this$0.addPointControl.setActive(this.$active);
        this.this$0.favouriteFab.set(this.$active);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.recentlyUsedControl.setVisible(this.$active);
        this.this$0.updateAddGroupState();
        this.this$0.updateFavouriteFab();
        this.this$0.updateRecentlyUsedState();
        this.this$0.updateAddPointState();
        this.this$0.updateMainPanelState();
        MapViewModel.refreshControls(this.this$0);
        // The traffic layer follows the navigation state, not the flag: navigating true gives
        // set(false) and false gives set(true), on every run. syncTraffic then applies that value.
        this.this$0.trafficLayer.set(!this.this$0.navigating.get());
        MapViewModel.syncTraffic(this.this$0);
        MapViewModel.refreshState(this.this$0);
        this.this$0.cameraController.update();
        MapViewModel mapViewModel2 = this.this$0;
        mapViewModel2.scaleBar.setVisibleState(this.$active);
        // Turning off clears the compass, while turning on leaves the compass as it was.
        if (!this.$active) {
            this.this$0.compassControl.set(false);
        }
        return Unit.INSTANCE;
    }
}
