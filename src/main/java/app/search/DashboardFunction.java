/*
 * A single Function1 type serves three observable-field callbacks of SearchListViewModel, and kind
 * chooses the branch in invoke. Kind 0 passes the text of a string field to filter, and kind 1
 * reports a filter bar click through the owner's event sender. Any other kind copies a boolean
 * field into the owner's loading and empty-state values.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.navigation2.RouteSettings;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;

public final class DashboardFunction implements Function1 {
    public final int kind;
    public final SearchListViewModel owner;

    public DashboardFunction(SearchListViewModel searchListViewModel, int i10) {
        this.kind = i10;
        this.owner = searchListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ObservableField observableField = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField, "it");
                SearchListViewModel searchListViewModel = this.owner;
                // The field may hold null; it is passed to filter as is.
                String str = (String) observableField.get();
                searchListViewModel.filter(str);
                return Unit.INSTANCE;
            case 1:
                androidx.databinding.ObservableBoolean selected = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(selected, "it");
                // Only a true value sends the event; turning the flag off sends nothing.
                if (selected.get()) {
                    DrivingEventSink sender = this.owner.settings;
                    FirebaseEvent event =
                            EventFactory.createContextEvent(
                                    RouteSettings.DEFAULT, "filter_bar_clkd", null);
                    ((EventSender) sender).sendEvent(event);
                }
                return Unit.INSTANCE;
            default:
                androidx.databinding.ObservableBoolean selected2 = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(selected2, "it");
                SearchListViewModel searchListViewModel3 = this.owner;
                searchListViewModel3.mutableLoading.setValue(selected2.get());
                // emptyState is written only when the flag is false, so it is always set to false
                // here. A true flag sets mutableLoading to true and leaves emptyState untouched.
                if (!selected2.get()) {
                    searchListViewModel3.emptyState.setValue(Boolean.valueOf(selected2.get()));
                }
                return Unit.INSTANCE;
        }
    }
}
