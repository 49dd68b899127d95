/*
 * Runs as a one-shot coroutine body in the same way as SheetEntriesEffect: invoke builds a fresh
 * copy through create, and invokeSuspend runs at once without suspending. It acts only when
 * expanded holds TRUE. It then sets the dashboard state's sheetVisible flag and clears firstShow,
 * so SheetEntriesEffect no longer makes the sheet visible when entries arrive.
 */
package dashboardui;

import androidx.compose.runtime.MutableState;

import app.search.PartnerOfferData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import runtime.ObservedValue;

/**
 * Effect of the dashboard sheet keyed by its expanded flag (ResponseUtil.DashboardContent): an
 * expanded sheet is always visible, and the first showing of the sheet is over once it was
 * expanded.
 */
public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PartnerOfferData state;
    public final ObservedValue sheetVisible;
    public final ObservedValue expanded;
    public final ObservedValue entries;
    public final ObservedValue firstShow;

    public VisibilityEffect(PartnerOfferData state, ObservedValue sheetVisible, ObservedValue expanded,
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
        return ((VisibilityEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VisibilityEffect(this.state, this.sheetVisible, this.expanded, this.entries, this.firstShow, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null or FALSE expanded value leaves every flag untouched, so collapsing never hides
        // the sheet here.
        if (Boolean.TRUE.equals(this.expanded.getValue())) {
            this.state.sheetVisible.setValue(Boolean.TRUE);
            // firstShow is cleared only when the observed value is also a MutableState; any other
            // ObservedValue keeps its value.
            if (this.firstShow instanceof MutableState) {
                ((MutableState) this.firstShow).setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
