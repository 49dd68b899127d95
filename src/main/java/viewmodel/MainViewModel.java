package viewmodel;

/**
 * The map screen's model under the name the portrait map layouts (the boxed map content) use:
 * the same model as {@link app.presenter.MainViewModel}.
 */
public interface MainViewModel extends app.presenter.MainViewModel {
}
