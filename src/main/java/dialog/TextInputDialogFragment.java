/*
 * Shows a text prompt configured entirely by its arguments. Argument "key.extra_data_0" is a
 * result code as a string, "_1" the title resource, "_2" the hint resource and "_3" the starting
 * text. "extra.number_only" limits input to digits. The positive button routes through
 * GenericClickListener kind 0 to the ArgsCallback host's onArgs with that code and the typed text.
 */
package dialog;

import app.ui.StyledAlertBuilder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.settings.handlers.ArgsCallback;

import app.dialogs.BaseDialogFragment;

import app.util.StringUtils;

import app.dialog2.DialogClickHandler;

@SuppressLint(value={"InflateParams"})
public class TextInputDialogFragment
extends BaseDialogFragment {
    public ArgsCallback listener;
    public EditText input;

    @Override
    public final void onAttach(Context context) {
        // The cast throws ClassCastException unless the host implements ArgsCallback.
        this.listener = (ArgsCallback)context;
        super.onAttach(context);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        this.dismiss();
        this.requireActivity().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        super.onCreate(savedState);
        Bundle bundle = this.requireArguments();
        // The code arrives as a string and is converted with StringUtils.toInt before it is handed
        // to the positive button.
        int resultCode = StringUtils.toInt(bundle.getString("key.extra_data_0"));
        StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
        View view = this.requireActivity().getLayoutInflater().inflate(2131558541, null);
        builder.setView(view);
        this.input = (EditText)view.findViewById(2131362329);
        // getInt yields 0 when no hint is given.
        int hint = bundle.getInt("key.extra_data_2");
        try {
            // A resource id of 0 or any unknown id makes setHint throw NotFoundException.
            this.input.setHint(hint);
        }
        catch (Resources.NotFoundException notFoundException) {
            // the field stays without a hint
        }
        this.input.setText(bundle.getString("key.extra_data_3"));
        // Places the caret after the starting text so typing appends.
        this.input.setSelection(this.input.getText().length());
        if (bundle.getBoolean("extra.number_only")) {
            // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard.
            this.input.setInputType(2);
        }
        builder.setTitle(bundle.getInt("key.extra_data_1"));
        builder.setPositiveButton(2131952908, new GenericClickListener(this, resultCode, 0)).setNegativeButton(2131951825, new DialogClickHandler(this, 2));
        return builder.create();
    }
}
