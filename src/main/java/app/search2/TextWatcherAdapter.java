/*
 * Text watcher whose mode selects the owner and its reaction. Mode 0 copies the text after each
 * edit into the search bar view model's query input, mode 1 drives filtering for a
 * DropDownTextView, and mode 2 hands the text to a suggestion adapter's serialExecutor. Any other
 * mode only signals an InverseBindingListener on each change. For mode 1, beforeTextChanged
 * records the popup state that afterTextChanged then checks.
 */
package app.search2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import app.dispatch2.DispatchTask;
import app.navigation.SearchTextHandler;
import app.ui.SuggestionAdapter;
import app.ui.SuggestionEditView;
import com.welrira.view.DropDownTextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextWatcherAdapter implements TextWatcher {
    public final int mode;
    public final Object owner;

    public TextWatcherAdapter(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    private void ignoreBeforeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreOnTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreBeforeFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreOnFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreBindingChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreAfterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                SearchBarView.getViewModel((SearchBarView) this.owner).getQueryInput().setValue(String.valueOf(editable));
                return;
            case 1:
                // Filtering runs only while replacingText is false, a resultFilter exists, and the
                // popup was either closed before the edit or is still showing. Example: open
                // before the edit (pendingDismiss true) but closed now skips filtering.
                Intrinsics.checkNotNullParameter(editable, "s");
                DropDownTextView dropDownTextView = (DropDownTextView) this.owner;
                if (!dropDownTextView.replacingText && (!dropDownTextView.pendingDismiss || dropDownTextView.isPopupShowing()) && dropDownTextView.resultFilter != null) {
                    dropDownTextView.dropDownEnabled = true;
                    Editable text = dropDownTextView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // dropDownEnabled is set first, and then the whole current text is filtered
                    // with 0 as the second argument.
                    dropDownTextView.performFiltering(text, 0);
                    return;
                }
                return;
            case 2:
                SuggestionAdapter suggestionAdapter = ((SuggestionEditView) this.owner).adapter;
                if (suggestionAdapter != null) {
                    // toString takes a copy of the text before queuing, so later edits do not
                    // change the string given to the task. The handler still receives this watcher
                    // and the live editable.
                    String obj = editable.toString();
                    suggestionAdapter.serialExecutor.execute(new DispatchTask(suggestionAdapter, obj, new SearchTextHandler(8, this, editable), 4));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                DropDownTextView dropDownTextView = (DropDownTextView) this.owner;
                // Records whether the popup was showing before the edit. Edits made while
                // replacingText is set keep the earlier value.
                if (!dropDownTextView.replacingText) {
                    dropDownTextView.pendingDismiss = dropDownTextView.isPopupShowing();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
            case 2:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                // In this mode owner may be null, and the change is then ignored.
                InverseBindingListener inverseBindingListener = (InverseBindingListener) this.owner;
                if (inverseBindingListener == null) {
                    return;
                }
                inverseBindingListener.onChange();
                return;
        }
    }
}
