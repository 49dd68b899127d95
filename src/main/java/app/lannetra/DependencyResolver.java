/*
 * Resolves one dependency from the Koin scope of a ScrollMonitoringFragment, picked by kind: 0
 * gives BelvaDorViewModel2, 1 gives DashboardStore, and any other value gives DrivingEventSink.
 */
package app.lannetra;

public final class DependencyResolver implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScrollMonitoringFragment owner;

    public DependencyResolver(ScrollMonitoringFragment bannerHost, int i) {
        kind = i;
        owner = bannerHost;
    }

    @Override
    public final Object invoke() {
        // The lookup happens on every invoke, so the owner's Koin scope must be available when
        // this runs, not merely when it is constructed.
        switch (kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(belvador.ui.BelvaDorViewModel2.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(belvador.ui.DashboardStore.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.DrivingEventSink.class), null, null);
        }
    }
}
