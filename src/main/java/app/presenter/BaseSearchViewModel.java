package app.presenter;

/**
 * The part of a search view model the search fragment's focus handler talks to: an editor focus
 * change with the editor's current text.
 */
public interface BaseSearchViewModel {
    /** Editor focus changed with the current text. */
    void onFocusChanged(String text, boolean hasFocus);

    /** The same as onFocusChanged, under the name the focus handler (FocusChangeHandler) calls. */
    default void onEditorFocusChanged(String text, boolean hasFocus) {
        onFocusChanged(text, hasFocus);
    }
}
