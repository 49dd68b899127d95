/*
 * Validates a profile text field when it loses focus and sets the error of a matching
 * DrawableTextInputLayout. The three modes differ only in the layout id they look up: 2131363139,
 * 2131363136 or 2131363133. The field checked is always the EditText given to the constructor.
 * While the field has focus the input counts as valid, so gaining focus passes 0 instead of the
 * error resource.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.EditText;

import com.welrira.ui.activity.menus.settings.MyProfileActivity;
import com.welrira.view.DrawableTextInputLayout;

import app.util4.AppHelpers;

public final class ProfileFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final EditText nicknameField;
    public final MyProfileActivity profileActivity;

    public ProfileFocusListener(MyProfileActivity myProfileActivity, EditText editText, int i) {
        this.mode = i;
        this.profileActivity = myProfileActivity;
        this.nicknameField = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyProfileActivity activity = this.profileActivity;
        EditText it = this.nicknameField;
        // Every branch reads the same nicknameField. Only the looked-up layout changes, so a wrong
        // mode puts the error under the wrong field.
        switch (this.mode) {
            case 0:
                int i = MyProfileActivity.defaultFlags;
                boolean isValid = true;
                // Only losing focus runs AppHelpers.isValidTextInput. For example, leaving a field
                // that check rejects makes isValid false, so 2131952983 is passed; otherwise 0 is
                // passed.
                if (!hasFocus) {
                    isValid = AppHelpers.isValidTextInput(it);
                }
                ((DrawableTextInputLayout) activity.findViewById(2131363139)).setErrorMessage(!isValid ? 2131952983 : 0);
                return;
            case 1:
                int i2 = MyProfileActivity.defaultFlags;
                boolean isValid2 = true;
                if (!hasFocus) {
                    isValid2 = AppHelpers.isValidTextInput(it);
                }
                ((DrawableTextInputLayout) activity.findViewById(2131363136)).setErrorMessage(!isValid2 ? 2131952983 : 0);
                return;
            default:
                int i3 = MyProfileActivity.defaultFlags;
                boolean isValid3 = true;
                if (!hasFocus) {
                    isValid3 = AppHelpers.isValidTextInput(it);
                }
                ((DrawableTextInputLayout) activity.findViewById(2131363133)).setErrorMessage(!isValid3 ? 2131952983 : 0);
                return;
        }
    }
}
