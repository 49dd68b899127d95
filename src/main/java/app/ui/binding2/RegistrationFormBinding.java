/*
 * Abstract binding that holds six views of a registration form as final fields: a title, a
 * subtitle, a confirm button, a check box, a divider and a footer. The constructor sets each field
 * once from views that arrive already resolved, so subclasses and callers reach them directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrira.view.NaviCheckBox;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final NaviTextView titleText;
    @NonNull
    public final NaviTextView subtitleText;
    @NonNull
    public final RegistrationRoundedButton confirmButton;
    @NonNull
    public final NaviCheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final NaviTextView footerText;

    public RegistrationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , NaviTextView titleText
        , NaviTextView subtitleText
        , RegistrationRoundedButton confirmButton
        , NaviCheckBox checkBox
        , View divider
        , NaviTextView footerText
        ) {
        // The 4 is the number of observable registration slots this binding reserves for
        // subclasses; nothing is registered here.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.divider = divider;
        this.footerText = footerText;
    }



}
