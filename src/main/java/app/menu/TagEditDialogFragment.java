/*
 * Shows a dialog for entering or editing a tag name, prefilled from the "param.tag" argument.
 * onCreate stores the parent PlacesListFragment as host, so the fragment must be a child of one.
 * onCreateDialog inflates the edit view, focuses the text field, posts a follow-up step to the
 * main thread, and wires an OK button that receives this fragment and the original tag, plus a
 * cancel listener. It also toggles the soft keyboard with the forced-show flag before the dialog
 * is returned.
 */
package app.menu;

import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.timepicker.e_2;
import com.welrira.R;
import com.welrira.view.NaviEditText;

import app.navigation.DialogButtonClickListener;
import app.dialogs.BaseDialogFragment;
import app.ui.dialog.DialogCancelListener;
import app.ui.dialog.PlacesListFragment;

public class TagEditDialogFragment extends BaseDialogFragment
{

    public EditText editText;
    public View view;
    public PlacesListFragment host;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.host = (PlacesListFragment) this.getParentFragment();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // requireArguments throws if no arguments were set; a missing tag leaves the field empty.
        Bundle arguments = this.requireArguments();
        String tag = arguments.getString("param.tag");
        this.view = View.inflate(this.getActivity(), R.layout.tag_edit_view, null);
        NaviEditText naviEditText = this.view.findViewById(R.id.naviTagEditText);
        naviEditText.autoFocus = true;
        this.editText = this.view.findViewById(R.id.naviTagEditText);
        this.editText.setText(tag);
        this.editText.requestFocus();

        // The step is posted rather than run now, so it executes on a later pass of the main loop,
        // after onCreateDialog has returned.
        new Handler(Looper.getMainLooper()).post(new e_2(this, 15));

        StyledAlertBuilder builder = StyledAlertBuilder.of(this.requireActivity());
        builder.setTitle(R.string.TagDialogTitle);
        builder.setView(this.view);
        builder.setPositiveButton(R.string.OK, new DialogButtonClickListener(5, this, tag));
        builder.setOnCancelListener(new DialogCancelListener(this, 2));
        AlertDialog dialog = builder.create();
        ((InputMethodManager) this.requireActivity().getSystemService("input_method")).toggleSoftInput(2, 0);

        return dialog;
    }
}
