package app.util;

import androidx.databinding.Observable;

import app.map.panel.ActiveRankingViewModel;

/**
 * Reacts to a change of the user session (the session provider's observable). {@code kind} is the
 * case number the minified callback carried: kind 5, the contest ranking card, asks for the running
 * contest again, since its ranking belongs to the user signed in. Other kinds do the same for a
 * contest card target and nothing otherwise.
 */
public final class SessionChangedCallback extends Observable.OnPropertyChangedCallback {
    public final Object target;
    public final int kind;

    public SessionChangedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (this.target instanceof ActiveRankingViewModel) {
            ActiveRankingViewModel card = (ActiveRankingViewModel) this.target;
            if (!card.contestManager.disposed.get()) {
                card.contestManager.downloadCurrent();
            }
        }
    }
}
