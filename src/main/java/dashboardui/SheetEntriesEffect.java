/*
 * Runs as a one-shot coroutine body with no suspension point: invoke makes a fresh copy through
 * create, carrying the same dashboard state and observed values, and invokeSuspend runs at once.
 * It reads the entries and writes the sheet's visibility and expanded flags in the dashboard
 * state. It shares those flags and firstShow with VisibilityEffect, which reacts to the expanded
 * flag.
 */
package dashboardui;

import app.search.PartnerOfferData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import runtime.ObservedValue;

/**
 * Effect of the dashboard sheet keyed by its entries (ResponseUtil.DashboardContent): a sheet
 * with no entries is hidden (and collapsed); entries arriving for the first showing make it
 * visible.
 */
public final class SheetEntriesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PartnerOfferData state;
    public final ObservedValue sheetVisible;
    public final ObservedValue expanded;
    public final ObservedValue entries;
    public final ObservedValue firstShow;

    public SheetEntriesEffect(PartnerOfferData state, ObservedValue sheetVisible, ObservedValue expanded,
            ObservedValue entries, ObservedValue firstShow, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.sheetVisible = sheetVisible;
        this.expanded = expanded;
        this.entries = entries;
        this.firstShow = firstShow;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetEntriesEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SheetEntriesEffect(this.state, this.sheetVisible, this.expanded, this.entries, this.firstShow, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Object list = this.entries.getValue();
        // Anything that is not a List counts as empty, so a null entries value hides the sheet as
        // well.
        boolean empty = !(list instanceof List) || ((List<?>) list).isEmpty();
        // Collapsing along with hiding keeps a hidden sheet from being left in the expanded state.
        if (empty) {
            this.state.sheetVisible.setValue(Boolean.FALSE);
            this.state.expanded.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(this.firstShow.getValue())) {
            this.state.sheetVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
