/*
 * Text prompt whose positive button is enabled only while the field has text. The text is tracked
 * in currentText through the TextWatcher callbacks and kept across recreation through
 * onSaveInstanceState. onStart picks up the positive button once the dialog exists. On dismiss or
 * cancel, the soft keyboard is toggled and the route callback is taken out of the cache using the
 * action id from the arguments.
 */
package app.dialogs;

import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.welrira.view.NaviEditText;

import app.navigation.DialogButtonClickListener;
import app.route3.RouteHolder;
import app.support.StringUtils;
import app.ui.dialog.DialogButtonListener;
import app.view.ViewUtils;

public final class TextInputDialogFragment extends ActionDialogFragment implements TextWatcher {
    public String currentText;
    public Button positiveButton;

    @Override
    public final int getActionId() {
        // takeCallback uses this value as the cache key.
        return this.getArguments().getInt("param.action_id");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        // A null editable stores null as the current text.
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        this.currentText = text;
        View button = this.positiveButton;
        // Until onStart has stored the button, text changes only update currentText.
        if (button != null) {
            button.setEnabled(StringUtils.hasText(text));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void dismiss() {
        ((InputMethodManager) this.getActivity().getSystemService("input_method")).toggleSoftInput(0, 0);
        super.dismiss();
        RouteHolder callback = (RouteHolder) this.takeCallback();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ((InputMethodManager) this.getActivity().getSystemService("input_method")).toggleSoftInput(0, 0);
        super.onCancel(dialog);
        RouteHolder callback = (RouteHolder) this.takeCallback();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String initialText = this.getArguments().getString("param.initial_text");
        this.currentText = initialText;
        // On recreation the saved text takes priority. A missing saved value falls back to the
        // initial text.
        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("state.current_text");
            this.currentText = savedText == null ? initialText : savedText;
        }
        FragmentActivity activity = this.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        NaviEditText editText = new NaviEditText(activity, null, 0);
        ViewUtils.styleEditText(editText);
        editText.setTag(this.getResources().getString(2131952802));
        // The edit text needs a view id for the framework to save and restore its state.
        editText.setId(1);
        editText.setText(this.currentText);
        // The watcher is added after setText, so the initial text does not trigger
        // afterTextChanged.
        editText.addTextChangedListener(this);
        // The cursor is moved to the end only on first creation; for example, initial text "Home"
        // puts it at 4. currentText must be non-null here, because length() is called on it.
        if (savedInstanceState == null) {
            int length = this.currentText.length();
            if (length > 0) {
                editText.setSelection(length);
            }
        }
        // The positive listener receives the initial text along with this fragment, while the
        // negative listener receives only a kind number.
        AlertDialog dialog = StyledAlertBuilder.of(this.getActivity()).setTitle(this.getArguments().getInt("param.title_id")).setView(editText).setPositiveButton(2131952908, new DialogButtonClickListener(13, this, initialText)).setNegativeButton(2131951825, new DialogButtonListener(11)).create();
        ((InputMethodManager) this.getActivity().getSystemService("input_method")).showSoftInput(editText, 0);
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores currentText so onCreateDialog can restore it after recreation.
        outState.putString("state.current_text", this.currentText);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog instanceof AlertDialog) {
            // The button is only available once the dialog has started, so it is fetched here
            // rather than in onCreateDialog; -1 selects the positive button.
            this.positiveButton = ((AlertDialog) dialog).getButton(-1);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
