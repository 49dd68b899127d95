/*
 * Callback that HeaderViewModel.bind attaches to the cue's observables, with kind choosing the
 * branch: 0 handles the subtitle field, and any other value handles the expanded flag.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import app.route5.ManeuversData;

public final class StateChangeListener implements Function1 {
    public final int kind;
    public final HeaderViewModel owner;

    public StateChangeListener(HeaderViewModel headerViewModel, int i) {
        this.kind = i;
        this.owner = headerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        HeaderViewModel headerViewModel = this.owner;
        switch (this.kind) {
            case 0:
                ObservableField it = (ObservableField)obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The field must hold ManeuversData or null. A null value does nothing; otherwise
                // its first and second parts start a LiveDataObserver on the model's scope.
                ManeuversData maneuversData = (ManeuversData)it.get();
                if (maneuversData != null) {
                    NcsScope.launchInScope(headerViewModel.scope, null, new LiveDataObserver(headerViewModel, maneuversData.first, maneuversData.second, null), 3);
                }
                return Unit.INSTANCE;
            default:
                ObservableBoolean state = (ObservableBoolean)obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Only a change to true triggers a refresh; a change to false leaves the header as
                // it is.
                if (state.get()) {
                    headerViewModel.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
