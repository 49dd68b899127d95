package app.map;

import app.placedetails.PlaceDetailsContract;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Applies the active flag to the map's point, favourite, recent and scale controls and then
 * refreshes dependent state.
 */
public final class ApplySettingsCoroutine extends SuspendBlock implements Callable2 {
    public final boolean $active;
    public final MapViewModel this$0;

    public ApplySettingsCoroutine(MapViewModel mapViewModel, ResumeHandle continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        ApplySettingsCoroutine applySettingsCoroutine = (ApplySettingsCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        applySettingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        ApplySettingsCoroutine applySettingsCoroutine = new ApplySettingsCoroutine(this.this$0, completion, this.$active);
        return applySettingsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        PlaceDetailsContract placeDetailsContract = this.this$0.placeDetails;
        // The flags are written before the update calls below, which rely on them.
        placeDetailsContract.setCanAddPoi(this.$active);
        this.this$0.addPointControl.setActive(this.$active);
        this.this$0.favouriteFab.set(this.$active);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.recentlyUsedControl.setVisible(this.$active);
        this.this$0.updateAddGroupState();
        this.this$0.updateFavouriteFabState();
        this.this$0.updateRecentlyUsedState();
        this.this$0.updateAddPointState();
        this.this$0.updateMainPanelState();
        MapViewModel.refreshControls(this.this$0);
        // Traffic is shown only while navigation is inactive, independent of the active flag.
        this.this$0.trafficLayer.set(!this.this$0.navigationState.active);
        MapViewModel.syncTraffic(this.this$0);
        MapViewModel.refreshState(this.this$0);
        this.this$0.cameraController.update();
        MapViewModel mapViewModel2 = this.this$0;
        mapViewModel2.scaleBar.setVisibleState(this.$active);
        // An inactive flag also turns the compass off; an active one leaves it as it is.
        if (!this.$active) {
            this.this$0.compassControl.set(false);
        }
        return UnitValue.INSTANCE;
    }
}
