/*
 * Resolves one service from the Koin scope tied to the given MapActivity on each invocation:
 * variant 0 yields ProviderGate and every other variant yields JobExecutor. The scope is fetched
 * from the activity on every call rather than kept.
 */
package app.map3;

import kotlin.jvm.functions.Function0;

import app.jobs.JobExecutor;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.settings.servicetime.ProviderGate;

import com.welrira.ui.activity.map.MapActivity;

public final class MapServiceSupplier implements Function0 {
    /**
     * Zero picks ProviderGate; any other value, negative included, picks JobExecutor.
     */
    public final int variant;
    public final MapActivity activity;

    public MapServiceSupplier(MapActivity mapActivity, int variant) {
        this.variant = variant;
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MapActivity mapActivity = this.activity;
        switch (variant) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(mapActivity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProviderGate.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(mapActivity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
        }
    }
}
