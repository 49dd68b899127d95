package app.presenter;

/**
 * A screen that presents a purchase to the user (the activity a purchase controller reports to);
 * purchase screens are also {@link app.offer.OfferPresenter}s.
 */
public interface Presenter {
}
