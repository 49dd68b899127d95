/*
 * Runs one step that pushes the query captured at construction to the view model, first into the
 * searchText field and then into searchPhraseFlow. invoke makes a copy bound to the given
 * continuation through create and runs invokeSuspend on it at once, returning Unit.
 */
package app.search3;

import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QueryUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Written as given, with no trimming; an empty string is passed on like any other.
    */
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
      QueryUpdateCoroutine coroutine = (QueryUpdateCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QueryUpdateCoroutine(this.viewModel, this.query, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SearchViewModel viewModel = this.viewModel;
      ObservableField searchText = viewModel.searchText;
      String query = this.query;
      // The field is set before the flow, so a collector of searchPhraseFlow that reads searchText
      // sees the same query.
      searchText.set(query);
      viewModel.searchPhraseFlow.setValue(query);
      return Unit.INSTANCE;
   }
}
