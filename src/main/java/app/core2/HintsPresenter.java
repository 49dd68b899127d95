package app.core2;

/** Presents map hints from the synchronizer's hints manager. */
public final class HintsPresenter {
    public Object hintsManager;
}
