/*
 * A single Function1 class that serves three data-binding callbacks, with the callback chosen by
 * the kind given to the constructor. Each call null-checks its argument, wraps it together with
 * the map view model in a coroutine object, and launches that object in the cue view model's
 * scope.
 */
package app.map;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import app.route5.CueViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataBindingObserver implements Function1 {
    public final int kind;
    public final CueViewModel scope;
    public final MapViewModel listener;

    public DataBindingObserver(CueViewModel cueViewModel, MapViewModel mapViewModel, int i) {
        this.kind = i;
        this.scope = cueViewModel;
        this.listener = mapViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an ObservableBoolean and starts a BindingRefreshTask. Kind 1 expects an
        // ObservableField and starts a StringStoreCoroutine. Any other value, such as 2, falls to
        // default and starts a LimitedCountUpdater. An argument of the wrong type for the kind
        // throws ClassCastException before anything is launched.
        switch (this.kind) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(observableBoolean, "it");
                BindingRefreshTask bindingRefreshTask = new BindingRefreshTask(this.listener, null, observableBoolean);
                NcsScope.launchInScope(this.scope, null, bindingRefreshTask, 3);
                return Unit.INSTANCE;
            case 1:
                ObservableField observableField = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField, "it");
                StringStoreCoroutine stringStoreCoroutine = new StringStoreCoroutine(this.listener, observableField, null);
                NcsScope.launchInScope(this.scope, null, stringStoreCoroutine, 3);
                return Unit.INSTANCE;
            default:
                ObservableField observableField2 = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField2, "it");
                LimitedCountUpdater limitedCountUpdater = new LimitedCountUpdater(this.listener, observableField2, null);
                NcsScope.launchInScope(this.scope, null, limitedCountUpdater, 3);
                return Unit.INSTANCE;
        }
    }
}
