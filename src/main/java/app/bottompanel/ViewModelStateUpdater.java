/*
 * Deferred model update that forwards the expanded flag and the fromModel marker to the model's
 * applyFlags. It can run at once, or sit in a BottomPanelView's pending queue until setModel.
 */
package app.bottompanel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import observable2.ObservableContract;

public final class ViewModelStateUpdater implements Function1 {

    public final boolean expanded;

    public final boolean fromModel;

    public ViewModelStateUpdater(boolean expanded, boolean fromModel) {
        this.expanded = expanded;
        this.fromModel = fromModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ObservableContract observableContract = (ObservableContract) obj;
        Intrinsics.checkNotNullParameter(observableContract, "viewModel");
        observableContract.applyFlags(this.expanded, this.fromModel);
        return Unit.INSTANCE;
    }
}
