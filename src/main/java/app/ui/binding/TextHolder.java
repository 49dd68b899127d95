/*
 * A minimal source of observable text: views read and observe the field, and writers go through
 * setText.
 */
package app.ui.binding;

import androidx.databinding.ObservableField;

public interface TextHolder {
    ObservableField getTextField();

    void setText(String str);
}
