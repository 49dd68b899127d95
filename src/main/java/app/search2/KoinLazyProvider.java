/*
 * Lazy factory that resolves one dependency from the owning fragment's Koin scope each time it is
 * invoked: mode 0 gives the SearchViewModel, mode 1 the DrawableResolver, and any other mode the
 * PoiProvider. A null qualifier and null parameters ask for the unqualified definition of that
 * type.
 */
package app.search2;

import app.poi.PoiProvider;
import app.presenter.SearchViewModel;
import app.ui2.DrawableResolver;
import kotlin.jvm.functions.Function0;

public final class KoinLazyProvider implements Function0 {
    public final int mode;
    public final SearchFragmentBase owner;

    public KoinLazyProvider(SearchFragmentBase searchFragmentBase, int i) {
        this.mode = i;
        this.owner = searchFragmentBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Each call resolves anew, and whether the same instance comes back depends on how
                // the type is declared in Koin.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null);
        }
    }
}
