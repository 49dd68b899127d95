/*
 * Runs one of two edit actions on the presenter's button view model: callbackId 0 calls onEditHome
 * and any other id calls onEditWork. The view model is fetched on each call and cast to
 * FavouriteButtonsViewModel, so any other type there throws ClassCastException.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.map.favourites.FavouriteButtonsViewModel;

public final class ListenerDispatchCallback implements Function0 {
    public final int callbackId;
    public final RecentlyUsedPresenter presenter;

    public ListenerDispatchCallback(RecentlyUsedPresenter recentlyUsedPresenter, int i10) {
        this.callbackId = i10;
        this.presenter = recentlyUsedPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                ((FavouriteButtonsViewModel) this.presenter.getHomeWorkButtonViewModel()).onEditHome();
                return Unit.INSTANCE;
            default:
                ((FavouriteButtonsViewModel) this.presenter.getHomeWorkButtonViewModel()).onEditWork();
                return Unit.INSTANCE;
        }
    }
}
