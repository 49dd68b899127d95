/*
 * One-argument function behind several SearchBarController callbacks, chosen by kind. Kind 0 and
 * the default case take a WidgetListener and give it a callback for current-location access or
 * voice search. Kinds 1 and 2 take an ObservableBoolean and react to changes in suggestion
 * visibility and in leave-search-button visibility.
 */
package app.search2;

import androidx.databinding.ObservableBoolean;

import app.events.ActionParser;
import app.compose.SwitchCallback;
import app.dashboard.MapEventHandler;
import app.debug.DebugLog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.widget.WidgetListener;

public final class ViewModelListenerLambda implements Function1 {
    // Selects the body run by invoke(Object)
    public final int kind;
    public final SearchBarController viewModel;

    public ViewModelListenerLambda(SearchBarController searchBarController, int i) {
        this.kind = i;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchBarController searchBarController = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                WidgetListener listenerRegistry = (WidgetListener) obj;
                // The callback is a ViewModelLambda of kind 1, which launches
                // UpdateLocationStateCoroutine whenever it is invoked.
                listenerRegistry.onCurrentLocationAccessRequested(new ViewModelLambda(searchBarController, 1));
                return unit;
            case 1:
                ObservableBoolean suggestionsVisible = (ObservableBoolean) obj;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("SBC i suggestionsVisible changed " + suggestionsVisible.get());
                // Only logs and posts a SwitchCallback built from the observable; no controller
                // flag is changed directly here.
                searchBarController.postAction(new SwitchCallback(suggestionsVisible, 24));
                return unit;
            case 2:
                ObservableBoolean leaveSearchButtonVisible = (ObservableBoolean) obj;
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                ActionParser.log("SBC i leaveSearchButtonVisible changed ", leaveSearchButtonVisible.get());
                // Showing the leave-search button hides the error indicator. Hiding the button
                // leaves errorVisible as it was.
                if (leaveSearchButtonVisible.get()) {
                    searchBarController.errorVisible.set(false);
                }
                return unit;
            default:
                ((WidgetListener) obj).onVoiceSearchRequested(new MapEventHandler(2, this.viewModel, SearchBarController.class, "onVoiceSearchResult", "onVoiceSearchResult(Ljava/lang/String;Lcom/welrira/net/protocol/objects/FavoriteLocation;)V", 0, 15));
                return unit;
        }
    }
}
