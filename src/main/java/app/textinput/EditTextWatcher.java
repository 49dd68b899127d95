package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches an EditText's text; can be switched off. */
public class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing is rewritten here; the watcher only marks that the text can be observed.
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
