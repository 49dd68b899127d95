/*
 * Receives a changed observable value from the content view's bindings and posts a DispatchTask
 * for it on the content view's notifier. Kind 0 expects an ObservableInt and posts task 14; any
 * other kind expects an ObservableBoolean and posts task 13, passing the content view and the
 * changed value.
 */
package app.bottompanel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.dispatch4.DispatchTask;

import com.welrira.ui.activity.bottom_panel.BottomPanelContentView;

/**
 * Each kind casts its argument to a different observable type, so the kind must match the binding
 * it is attached to.
 */
public final class ContentBindingHandler implements Function1 {

    public final int action;

    public final BottomPanelContentView contentView;

    public ContentBindingHandler(BottomPanelContentView bottomPanelContentView, int i) {
        this.action = i;
        this.contentView = bottomPanelContentView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BottomPanelContentView bottomPanelContentView = this.contentView;
        switch (this.action) {
            case 0:
                ObservableInt changedValue = (ObservableInt) obj;
                int i = BottomPanelContentView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changedValue, "it");
                bottomPanelContentView.getNotifier().execute(new DispatchTask(14, bottomPanelContentView, changedValue));
                return unit;
            default:
                ObservableBoolean changedFlag = (ObservableBoolean) obj;
                int defaultState = BottomPanelContentView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changedFlag, "it");
                bottomPanelContentView.getNotifier().execute(new DispatchTask(13, bottomPanelContentView, changedFlag));
                return unit;
        }
    }
}
