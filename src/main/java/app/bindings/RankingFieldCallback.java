package app.bindings;

import androidx.compose.runtime.MutableState;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.map.panel.RankingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for an observed field of a ranking panel. Kind 6 follows the app variant binding: the new
 * variant becomes the panel's current route (rankState) and the ranking list's selected route.
 * Other kinds do the same, as no other field is observed this way.
 */
public final class RankingFieldCallback implements Function1<Observable, Unit> {
    public final RankingViewModel viewModel;
    public final int kind;

    public RankingFieldCallback(RankingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Observable observable) {
        Object value = observable instanceof ObservableField ? ((ObservableField) observable).get() : null;
        this.viewModel.rankState.setValue(value);
        ((MutableState) this.viewModel.listState.selectedRoute).setValue(value);
        return Unit.INSTANCE;
    }
}
