/*
 * An AlertDialog.Builder whose create methods attach a DialogStyler as the dialog's show listener,
 * so text and buttons are styled when the dialog appears. Its setView override makes an EditText
 * single-line before passing it on.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import app.navigation2.RouteSettings;
import com.welrira.R;

public class StyledAlertBuilder extends AlertDialog.Builder {

    public StyledAlertBuilder(Context context) {
        super(context);
    }

    /** Same as {@link #of}. */
    public static StyledAlertBuilder create(Context context) {
        return of(context);
    }

    public static StyledAlertBuilder of(Context context) {
        // Returns null for a null context, so callers of both of and create(Context) get null back
        // in that case.
        return context == null ? null : new StyledAlertBuilder(context);
    }

    /**
     * Each nonzero entry in buttonIndices is enabled or disabled according to buttonsEnabled on
     * show, and button colors are left unchanged.
     */
    public final AlertDialog createWithButtonColors(boolean buttonsEnabled, int... buttonIndices) {
        AlertDialog dialog = super.create();
        Resources res = dialog.getContext().getResources();
        dialog.setOnShowListener(new DialogStyler(this, res, 0, buttonsEnabled, buttonIndices));
        return dialog;
    }

    /**
     * With a non-null route, all three buttons are colored with the default primary color on show;
     * with null, the result of create() is returned instead.
     */
    public final AlertDialog createForItem(RouteSettings route) {
        AlertDialog dialog = super.create();
        if(null!=route) {
            Resources res = dialog.getContext().getResources();
            dialog.setOnShowListener(new DialogStyler(this, res, R.color.default_primary_color, true, 0));
            return dialog;
        }
       return create();
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        Resources res = dialog.getContext().getResources();
        // Passing 0 for both the color and the only index leaves button colors and enabled states
        // as they are after styling.
        dialog.setOnShowListener(new DialogStyler(this, res, 0, true, 0));
        return dialog;
    }

    @Override
    public final AlertDialog.Builder setView(View view) {
        // Only an EditText is altered; any other view is passed on unchanged.
        if (view instanceof EditText) {
            ((EditText) view).setSingleLine(true);
        }

        return super.setView(view);
    }

}
