/*
 * Turns model changes into main-thread work on a BottomPanelView. Kind 0, which setModel attaches
 * to the subtitle state, runs a DeferredPanelAction of kind 1. Any other kind, used for the icon
 * state, runs DispatchTask 10 with the changed flag and the panel. Both run through
 * executeImmediately.
 */
package app.bottompanel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;

import app.dispatch4.DispatchTask;

public final class ModelChangeHandler implements Function1 {

    public final int action;

    public final BottomPanelView panelView;

    public ModelChangeHandler(BottomPanelView bottomPanelView, int i) {
        this.action = i;
        this.panelView = bottomPanelView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        ObservableBoolean changed = (ObservableBoolean) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(changed, "it");
                BottomPanelView bottomPanelView = this.panelView;
                bottomPanelView.getMainThreadExecutor().executeImmediately(new DeferredPanelAction(bottomPanelView, 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(changed, "it");
                BottomPanelView bottomPanelView2 = this.panelView;
                bottomPanelView2.getMainThreadExecutor().executeImmediately(new DispatchTask(10, changed, bottomPanelView2));
                return Unit.INSTANCE;
        }
    }
}
