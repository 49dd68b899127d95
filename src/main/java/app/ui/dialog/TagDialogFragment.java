/*
 * Asks whether to delete the tag given in the arguments, showing the tag in the title. Yes passes
 * the tag to a DialogButtonClickListener in mode 2, and cancel uses DialogButtonListener mode 0,
 * which only dismisses.
 */
package app.ui.dialog;

import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.os.Bundle;

import com.welrira.R;

import app.dialogs.BaseDialogFragment;

import app.navigation.DialogButtonClickListener;

public class TagDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        Object[] args = new Object[1];
        // The tag is also stored as the single format argument for the title string.
        String tag = (String) (args[0] = bundle.getString("param.tag"));

        StyledAlertBuilder builder = StyledAlertBuilder.of(getContext());
        builder.setTitle(getString(R.string.tag_delete_question, args));
        builder.setPositiveButton(R.string.yes, new DialogButtonClickListener(2, this, tag));
        builder.setNegativeButton(R.string.cancel, new DialogButtonListener(0));
        return builder.create();
    }

}
