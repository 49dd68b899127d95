/*
 * Wraps one of three rendering calls as a two-argument composable function and picks the call by
 * kind. Each call receives the captured object, the boolean flag and changed-flags derived for it.
 * The composer arrives as the first argument. The second argument must be an Integer; it is
 * unboxed but its value is not used.
 */
package app.syvibex.dialog;

import kotlin.Unit;

import location.LocationUtils;

import app.util.ResponseUtil;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import dashboard.DashboardViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposableRetainedLambda implements Function2 {
    public final Object captured;
    public final int flags;
    public final int kind;
    public final boolean flag;

    public ComposableRetainedLambda(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.captured = obj;
        this.flag = z;
        this.flags = i;
    }

    /**
     * This constructor always builds kind 0, so captured must be a SyviBexActions.
     */
    public ComposableRetainedLambda(boolean z, int i, SyviBexActions syviBexActions, int i2) {
        this.kind = 0;
        this.flag = z;
        this.flags = i;
        this.captured = syviBexActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Kind 0 passes the flags field through as a plain argument and always derives
                // changed-flags from 1. Kinds 1 and 2 instead OR the stored flags with 1, so flags
                // 4 gives 5.
                UiComponents.renderCardRow(this.flag, this.flags, (SyviBexActions) this.captured, (runtime.ScreenView) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                LocationUtils.renderDashboard((DashboardViewModel) this.captured, this.flag, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so captured must then be a String or the
            // cast fails.
            default:
                ((Integer) obj2).intValue();
                ResponseUtil.renderText((String) this.captured, this.flag, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
