package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviCheckBox;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

/**
 * Base data binding of the registration agreements form: title, the regulations link, the
 * notifications consent check box, a divider, the footer and the submit button. The generated
 * subclass (RegistrationFormBinding2) binds them.
 */
public abstract class AgreementsData extends ViewDataBinding {
    public final NaviTextView titleText;
    public final NaviTextView subtitleText;
    public final RegistrationRoundedButton submit2;
    public final NaviCheckBox notificationsContent;
    public final View divider;
    public final NaviTextView footerText;

    protected AgreementsData(DataBindingComponent component, View root, NaviTextView titleText, NaviTextView subtitleText, RegistrationRoundedButton submit2, NaviCheckBox notificationsContent, View divider, NaviTextView footerText) {
        // Four observable slots (0..3) are registered by the subclass.
        super(component, root, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submit2 = submit2;
        this.notificationsContent = notificationsContent;
        this.divider = divider;
        this.footerText = footerText;
    }

    /** The form has no layout variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
