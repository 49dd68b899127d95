package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.AlertDialog;

import app.settings.handlers.ServiceCodeHost;
import app.settings.handlers.ServiceCodePresenter;
import app.ui.StyledAlertBuilder;

/**
 * The activation-code popup for a variant without its own styled popup (ServiceCodePresenter):
 * title, message and a checkbox the user has to tick (extra.checkbox.prompt) before the positive
 * button accepts; until then the hint (extra.checkbox.hint) is shown under it. Accepting runs the
 * presenter's pending activation ({@link ServiceCodePresenter#acceptAgreements}); the negative
 * button only closes the dialog. Like {@link InfoUrlDialogFragment} it needs a
 * {@link ServiceCodeHost} context and throws otherwise.
 */
public class CheckboxDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        Context context = requireContext();
        if (!(context instanceof ServiceCodeHost)) {
            throw new IllegalStateException(CheckboxDialogFragment.class.getSimpleName()
                    + " cannot be attached to activity that does not implement "
                    + ServiceCodeHost.class.getCanonicalName() + " interface");
        }
        ServiceCodePresenter presenter = ((ServiceCodeHost) context).getPresenter();
        Bundle args = requireArguments();

        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(args.getString("extra.checkbox.prompt"));
        content.addView(checkBox);
        TextView hint = new TextView(context);
        String hintText = args.getString("extra.checkbox.hint");
        hint.setText(hintText);
        hint.setVisibility(hintText == null || hintText.isEmpty() ? View.GONE : View.VISIBLE);
        content.addView(hint);

        StyledAlertBuilder builder = StyledAlertBuilder.of(context);
        builder.setTitle(args.getString("extra.title"));
        builder.setMessage(args.getString("extra.message"));
        builder.setView(content);
        builder.setPositiveButton(args.getString("extra.positive.btn"),
                (dialog, which) -> presenter.acceptAgreements());
        builder.setNegativeButton(args.getString("extra.negative.btn"), null);
        builder.setCancelable(false);
        // The positive button starts disabled (set when the dialog is shown) and follows the
        // checkbox from then on.
        AlertDialog dialog = builder.createWithButtonColors(false, DialogInterface.BUTTON_POSITIVE);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setEnabled(checked);
            }
            hint.setVisibility(checked || hintText == null || hintText.isEmpty() ? View.GONE : View.VISIBLE);
        });
        return dialog;
    }

    /** A screen's handler of the activation popup's outcome. */
    public interface DialogCallback {
        /** The user accepted: the activation waiting for the agreements runs. */
        void runPendingAction();

        /** The user closed the popup without accepting. */
        void onDialogCancelled();
    }
}
