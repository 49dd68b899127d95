package app.recommend;

import app.cache.scope.NcsScope;

import com.welrira.net.protocol.response.Response131174;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that fetches the recommendations from the view model's repository. When the
 * deferred completes with a recommendations response, its fields are copied into the view model
 * on the main thread; a failure or a response of another type marks loading as failed instead.
 */
public final class LoadRecommendationsCoroutine implements Function2<Object, Object, Object> {
    public final RecommendViewModelImpl viewModel;

    /** The continuation argument is accepted for the launch call and not stored. */
    public LoadRecommendationsCoroutine(RecommendViewModelImpl viewModel, kotlin.coroutines.Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        final RecommendViewModelImpl viewModel = this.viewModel;
        final CompletableDeferred deferred;
        try {
            deferred = viewModel.repository.create();
        } catch (Exception e) {
            RecommendViewModelImpl.logger.error("", e);
            NcsScope.launchInScope(viewModel.scope, Dispatchers.getMain(), new LoadingStateCoroutine(viewModel, null), 2);
            return Unit.INSTANCE;
        }
        deferred.invokeOnCompletion((Function1<Throwable, Unit>) cause -> {
            Object value = cause == null ? deferred.getCompleted() : null;
            if (value instanceof Response131174) {
                NcsScope.launchInScope(viewModel.scope, Dispatchers.getMain(),
                        new FetchRecommendationsCoroutine(viewModel, (Response131174) value, null), 2);
            } else {
                if (cause != null) {
                    RecommendViewModelImpl.logger.error("", cause);
                }
                NcsScope.launchInScope(viewModel.scope, Dispatchers.getMain(), new LoadingStateCoroutine(viewModel, null), 2);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
