package app.settings;

import android.widget.AutoCompleteTextView;

/** Follows whether an auto-complete field's popup is showing and reacts when that changes. */
public abstract class DebouncedClickListener {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    protected DebouncedClickListener(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    /** Updates the UI for the popup now showing (true) or hidden. */
    public abstract void applyPopupState(boolean showing);
}
