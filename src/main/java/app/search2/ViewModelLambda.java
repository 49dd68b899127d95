/*
 * Zero-argument function whose body depends on kind. Kind 0 fetches a SearchViewModel through
 * Koin. Any other value launches UpdateLocationStateCoroutine in the controller's scope and
 * returns Unit.
 */
package app.search2;

import app.cache.scope.NcsScope;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import R.AppHelpers;
import kotlin.Unit;
import app.presenter.SearchViewModel;

public final class ViewModelLambda implements Function0 {
    // Selects the body run by invoke()
    public final int kind;
    public final SearchBarController viewModel;

    public ViewModelLambda(SearchBarController searchBarController, int i) {
        this.kind = i;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If the controller is a KoinScopeComponent, its own scope is used. Otherwise the
                // lookup falls back to the root scope of the global Koin instance.
                Object koinProvider = this.viewModel;
                return (SearchViewModel) (koinProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) koinProvider).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
            default:
                SearchBarController searchBarController = this.viewModel;
                // ViewModelListenerLambda kind 0 hands this out with kind 1, so each time a
                // listener calls it a location state update is launched.
                NcsScope.launchInScope(searchBarController, null, new UpdateLocationStateCoroutine(searchBarController, null), 3);
                return Unit.INSTANCE;
        }
    }
}
