/*
 * Input filter that keeps a typed newline out of the hints text view and sends the Done editor
 * action in its place. All other input is kept as typed.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.StringUtils;

import com.welrira.view.HintsTextView;

public final class EnterActionFilter implements InputFilter {
    @NonNull
    public final HintsTextView target;

    public EnterActionFilter(@NonNull HintsTextView hintsTextView) {
        this.target = hintsTextView;
    }

    @Override
    @Nullable
    public final CharSequence filter(@Nullable CharSequence str, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        // Passes only when the inserted text is a substring of a newline, that is a newline or an
        // empty string. Returning null keeps anything else unchanged.
        if (str == null || !"\n".contains(str)) {
            return null;
        }
        if (StringUtils.isBlank(str)) {
            this.target.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        // The empty replacement drops the newline from the text.
        return "";
    }
}
