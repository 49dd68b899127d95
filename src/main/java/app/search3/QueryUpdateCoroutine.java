package app.search3;

import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Publishes a query both to the bound search text and to the phrase flow.
 */
public final class QueryUpdateCoroutine extends SuspendLambda implements Function2 {
   public final String query;
   public final SearchViewModel viewModel;

   public QueryUpdateCoroutine(SearchViewModel viewModel, String query, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.query = query;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      // A fresh instance is created for each invocation, so one coroutine object can be launched
      // more than once.
      QueryUpdateCoroutine coroutine = (QueryUpdateCoroutine)this.r((Continuation)completion, coroutineScope);
      Unit unit = Unit.a;
      coroutine.t(unit);
      return unit;
   }

   @Override
   public final Continuation r(Continuation completion, Object value) {
      return new QueryUpdateCoroutine(this.viewModel, this.query, completion);
   }

   @Override
   public final Object t(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiComponents.rethrowIfFailure(result);
      SearchViewModel viewModel = this.viewModel;
      ObservableField searchText = viewModel.searchText;
      String query = this.query;
      // searchText is updated before the flow receives the query, so anything collecting from the
      // flow already sees the field set.
      searchText.r(query);
      viewModel.searchPhraseFlow.i(query);
      return Unit.a;
   }
}
