/*
 * Each call looks up one dependency from the activity's Koin scope, with no qualifier or
 * parameters. Kind 0 gives LiveTripProps, kind 1 gives DelegatingCallback, and any other kind
 * gives StatusBarColorController. Nothing is cached here, so every invoke goes back to the scope.
 */
package app.dashboard;

import com.welrira.variant.link4.Link4DashboardActivity;

import app.ui.state.DelegatingCallback;

import app.lannetra.StatusBarColorController;

public final class ServiceResolver implements kotlin.jvm.functions.Function0 {
    // Selects which service is resolved for the activity.
    public final int kind;
    public final Link4DashboardActivity activity;

    public ServiceResolver(Link4DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LiveTripProps.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelegatingCallback.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusBarColorController.class), null, null);
        }
    }
}
