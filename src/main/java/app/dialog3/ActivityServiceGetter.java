/*
 * Resolves one dependency from the Koin scope bound to a battery-optimization prompt activity,
 * with the integer kind choosing which type is fetched. invoke looks the service up again on every
 * call and returns it as a plain Object, so callers cast it to the type their kind implies.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import analytics.EventTracker;

import app.support.Marker;

import com.welrira.permissions.BatteryOptimizationPromptActivity;

public final class ActivityServiceGetter implements Function0 {
    // Selects which service is resolved from the activity's scope.
    public final int kind;
    public final BatteryOptimizationPromptActivity activity;

    public ActivityServiceGetter(BatteryOptimizationPromptActivity batteryOptimizationPromptActivity, int kind) {
        this.kind = kind;
        this.activity = batteryOptimizationPromptActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
            // Every kind other than 0, such as 1, resolves Marker.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Marker.class), null, null);
        }
    }
}
