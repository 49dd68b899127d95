/*
 * Builds a dialog with a numeric edit field prefilled from the "key.extra_data" int argument. The
 * positive button goes to DialogButtonClickListener with kind 4 and the host activity as
 * ServiceTimeCallback. The negative button goes to DialogClickHandler with kind 3. Cancelling
 * closes both the dialog and the host activity.
 */
package dialog;

import app.settings.servicetime.ServiceTimeCallback;

import app.ui.StyledAlertBuilder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrira.view.NaviEditText;

import app.dialogs.BaseDialogFragment;

import app.navigation.DialogButtonClickListener;

import app.dialog2.DialogClickHandler;

@SuppressLint(value={"InflateParams"})
public class NumberInputDialogFragment
extends BaseDialogFragment {
    public NaviEditText input;
    public FragmentActivity hostActivity;
    public Resources resources;
    public int initialValue = 0;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        this.dismiss();
        // A cancel, by back press or an outside touch, ends the host activity as well as the
        // dialog.
        this.requireActivity().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = this.getActivity();
        this.resources = this.hostActivity.getResources();
        StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
        View view = this.getActivity().getLayoutInflater().inflate(2131558698, null);
        builder.setView(view);
        this.input = (NaviEditText)view.findViewById(2131362789);
        this.input.setHint("0");
        this.input.setText(Integer.toString(this.getArguments().getInt("key.extra_data")));
        // Combined with the "0" hint, an argument of 0 shows an empty field with a grey 0, while
        // 15 shows "15".
        if (this.input.getText().toString().equals("0")) {
            this.input.setText("");
        }
        // Puts the caret after the prefilled digits.
        this.input.setSelection(this.input.getText().length());
        this.input.autoFocus = true;
        // The cast throws ClassCastException if the host activity does not implement
        // ServiceTimeCallback.
        DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(4, this, (ServiceTimeCallback)this.requireActivity());
        builder.setTitle(2131952075).setPositiveButton(2131952908, dialogButtonClickListener).setNegativeButton(2131951825, new DialogClickHandler(this, 3));
        return builder.create();
    }
}
