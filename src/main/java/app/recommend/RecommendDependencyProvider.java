/*
 * Resolves a dependency from the fragment's Koin scope on each invoke: kind 0 gets the
 * RecommendViewModel, any other kind the EventTracker. As a no-argument function it suits lazy
 * initialization.
 */
package app.recommend;


import analytics.EventTracker;

public final class RecommendDependencyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReadinessHolder fragment;

    public RecommendDependencyProvider(ReadinessHolder fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecommendViewModel.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        }
    }
}
