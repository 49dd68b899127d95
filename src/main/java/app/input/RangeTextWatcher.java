package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a whole-number field (degrees, minutes or seconds of a coordinate) below an exclusive
 * upper bound: a typed value at or above the bound is replaced by the largest allowed value.
 */
public final class RangeTextWatcher implements TextWatcher {
    public final int exclusiveMax;
    public final EditText editText;
    private boolean adjusting;

    public RangeTextWatcher(int exclusiveMax, EditText editText) {
        this.exclusiveMax = exclusiveMax;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (adjusting || s.length() == 0) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Too long for an int: certainly above the bound.
            value = Integer.MAX_VALUE;
        }
        if (value >= exclusiveMax) {
            String capped = String.valueOf(exclusiveMax - 1);
            adjusting = true;
            try {
                editText.setText(capped);
                editText.setSelection(capped.length());
            } finally {
                adjusting = false;
            }
        }
    }
}
