package app.callbacks;

import androidx.databinding.ObservableBoolean;
import app.map.MapSessionController;
import app.menu.SearchMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the map menu presenter, chosen by kind.
 * Kind 22: location sharing was switched on or off; the share-location menu item follows it
 * (as when the menu items are rebuilt, see FilterListContinuation).
 */
public final class PresenterCallback implements Function1<Object, Unit> {
    public final MapSessionController presenter;
    public final int kind;

    public PresenterCallback(MapSessionController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object observable) {
        if (kind == 22) {
            boolean sharing = ((ObservableBoolean) observable).get();
            presenter.setItemStates(sharing ? SearchMode.SHARE_LOCATION_ACTIVE : SearchMode.SHARE_LOCATION_INACTIVE);
        }
        return Unit.INSTANCE;
    }
}
