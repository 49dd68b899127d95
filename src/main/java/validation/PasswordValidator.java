package validation;

import android.widget.TextView;

/** Checks a password typed into a form: it must have at least {@link #MIN_LENGTH} characters. */
public final class PasswordValidator {
    public static final int MIN_LENGTH = 8;

    private PasswordValidator() {
    }

    public static boolean isValid(CharSequence password) {
        return password != null && password.length() >= MIN_LENGTH;
    }

    public static boolean isValid(TextView field) {
        return field != null && isValid(field.getText());
    }
}
