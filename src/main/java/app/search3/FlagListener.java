/*
 * Turns a change in one of the search view model's observables into an update, with kind choosing
 * the reaction. For every kind but 1 it reads the ObservableBoolean, captures its value in a new
 * update coroutine and launches that in the view model's scope; kind 1 reads a non-null String
 * from an ObservableField and hands it to handleSearchPhrase.
 */
package app.search3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlagListener implements Function1 {
   /**
    * Picks the branch in invoke and never changes; values 0 to 7 have their own branches and any
    * other value, negative included, takes the default one.
    */
   public final int kind;
   /**
    * Its scope runs the launched coroutines, and its observables are what they update.
    */
   public final SearchViewModel viewModel;

   public FlagListener(SearchViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Targets by kind: 0 CollapseUpdateCoroutine, 2 FocusUpdateCoroutine, 3
      // ClearUpdateCoroutine, 4 ShortcutsVisibleCoroutine, 5 SuggestionsVisibleCoroutine, 6
      // ProgressUpdateCoroutine, 7 ErrorUpdateCoroutine, default ExpandUpdateCoroutine.
      switch (kind) {
         case 0: {
            ObservableBoolean flag = (ObservableBoolean)value;
            // A null argument throws here, before get is called.
            Intrinsics.checkNotNullParameter(flag, "it");
            // Read now and captured by the coroutine, so it applies the value seen at notification
            // even if the flag changes before the coroutine runs.
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new CollapseUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            ObservableField field = (ObservableField)value;
            Intrinsics.checkNotNullParameter(field, "it");
            Object fieldValue = field.get();
            // Throws if the field holds null, so handleSearchPhrase never receives null; a
            // non-String value fails the cast below.
            Intrinsics.checkNotNull(fieldValue);
            String phrase = (String)fieldValue;
            // Called directly on the notifying thread, unlike the boolean branches, which go
            // through launchInScope.
            this.viewModel.handleSearchPhrase(phrase);
            return Unit.INSTANCE;
         }
         case 2: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new FocusUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 3: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new ClearUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 4: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new ShortcutsVisibleCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 5: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new SuggestionsVisibleCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 6: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new ProgressUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         case 7: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new ErrorUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
         default: {
            ObservableBoolean flag = (ObservableBoolean)value;
            Intrinsics.checkNotNullParameter(flag, "it");
            boolean flagValue = flag.get();
            SearchViewModel model = this.viewModel;
            NcsScope.launchInScope$default(model, null, new ExpandUpdateCoroutine(null, model, flagValue), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
