package app.search2;

/**
 * The search screen fragment that the search bar listeners (focus, touch outside, clicks) are
 * attached to. The view model, editor and shortcuts come from {@link SearchFragmentBase}.
 */
public abstract class SearchFragment extends SearchFragmentBase {
}
