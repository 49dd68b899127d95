/*
 * Builds an AlertDialog whose whole content comes from one inflated layout instead of the
 * platform's own title, message and button areas. The constructor inflates the layout chosen by
 * the DialogStyle. The overridden setters write text, icons and visibility straight into that
 * layout's views and store the button listeners in two fields. create() attaches the layout and
 * wires the confirm and cancel buttons to DialogButtonClickListener. Those click handlers read the
 * listener fields only when clicked, so the listener set last is the one called, even if it was
 * set after create().
 */
package app.dialogs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ui.StyledAlertBuilder;
import kotlin.collections.CollectionsKt;
import app.util4.AppHelpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrira.R;

import java.util.List;

public final class CustomAlertBuilder extends StyledAlertBuilder {
    /**
     * Built once in the static initializer from a fixed seven-element array.
     */
    public static final List<Integer> buttonOrder;

    static {
        Integer[] arr = new Integer[]{4, 1, 2, 3, 0, 5, 6};
        buttonOrder = CollectionsKt.listOf(arr);
    }

    public final Logger logger = LoggerFactory.getLogger(CustomAlertBuilder.class);
    /**
     * Root of the inflated layout; every setter looks up its child views by id under this root,
     * and create() passes it to setView.
     */
    public final View view;
    /**
     * Called by DialogButtonClickListener with BUTTON_POSITIVE (-1) after the dialog has been
     * dismissed; when it is null, a click only dismisses.
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    public CustomAlertBuilder(Context context, DialogStyle event) {
        super(context);
        LayoutInflater inflater = AppHelpers.getLayoutInflater(context);
        // Inflated with no parent, so the root's own layout params are not applied until setView
        // attaches it to the dialog.
        this.view = inflater.inflate(event.layoutId, null);
    }

    /**
     * Sets the icon from a drawable resource id and makes the icon view visible (0 is
     * View.VISIBLE).
     */
    public final void decide(int epoch) {
        View view = this.view.findViewById(R.id.icon);
        ImageView icon = (ImageView) view;
        icon.setImageResource(epoch);
        view = icon;
        view.setVisibility(0);
    }

    /**
     * Hides the message view with View.GONE (8) when the text is null or has length zero, so it
     * takes no space; any other text is shown.
     */
    public final void update(CharSequence text) {
        View view = this.view.findViewById(R.id.text);
        TextView message = (TextView) view;
        message.setText(text);
        boolean show = text != null && text.length() != 0;
        view = message;
        view.setVisibility(!show ? 8 : 0);
    }

    /**
     * Sets the cancel button's label and stores its listener; unlike the message and title, the
     * button is made visible even for empty text.
     */
    public final void merge(CharSequence text, DialogInterface.OnClickListener listener) {
        View view = this.view.findViewById(R.id.cancel_button);
        Button negative = (Button) view;
        negative.setText(text);
        view = negative;
        view.setVisibility(0);
        this.negativeListener = listener;
    }

    /**
     * The int overload of setText resolves a string resource, so the value must be a resource id;
     * this and add() both write positiveListener, so the last call wins.
     */
    public final void canMerge(int available, DialogInterface.OnClickListener listener) {
        View view = this.view.findViewById(R.id.confirm_button);
        Button confirm = (Button) view;
        confirm.setText(available);
        view = confirm;
        view.setVisibility(0);
        this.positiveListener = listener;
    }

    /**
     * Same as canMerge but with literal text instead of a resource id.
     */
    public final void add(CharSequence text, DialogInterface.OnClickListener listener) {
        View view = this.view.findViewById(R.id.confirm_button);
        Button confirm = (Button) view;
        confirm.setText(text);
        view = confirm;
        view.setVisibility(0);
        this.positiveListener = listener;
    }

    /**
     * Follows the same rule as the message: a null or zero-length title hides the head text with
     * View.GONE.
     */
    public final void applyTitle(CharSequence text) {
        View view = this.view.findViewById(R.id.head_text);
        TextView title = (TextView) view;
        title.setText(text);
        view = title;
        boolean show = text != null && text.length() != 0;
        view.setVisibility(!show ? 8 : 0);
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog;
        // setView has to run before super.create() so that the built dialog contains the custom
        // layout.
        setView(this.view);
        dialog = super.create();
        View view = this.view.findViewById(R.id.confirm_button);
        Button confirm = (Button) view;
        // findViewById returns null when the layout has no confirm button, so the handler is
        // attached only when the button exists; id 0 routes clicks to positiveListener.
        if (confirm != null) {
            View.OnClickListener positive = new DialogButtonClickListener(dialog, this, 0);
            confirm.setOnClickListener(positive);
        }
        view = this.view.findViewById(R.id.cancel_button);
        Button negative = (Button) view;
        // id 1 routes cancel clicks to negativeListener.
        if (negative != null) {
            View.OnClickListener negative2 = new DialogButtonClickListener(dialog, this, 1);
            negative.setOnClickListener(negative2);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A fully transparent color (0) replaces the window's default background, so only the
            // layout's own drawing shows.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            window.setBackgroundDrawable(colorDrawable);
        }
        return dialog;
    }

    @Override
    public final AlertDialog.Builder setIcon(int i) {
        decide(i);
        return this;
    }

    @Override
    public final AlertDialog.Builder setMessage(CharSequence text) {
        update(text);
        return this;
    }

    @Override
    public final AlertDialog.Builder setMessage(int i) {
        // Resource-id messages are always made visible, unlike setMessage(CharSequence), which
        // hides empty text.
        View view = this.view.findViewById(R.id.text);
        TextView t = (TextView) view;
        t.setText(i);
        view = t;
        view.setVisibility(0);
        return this;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(int i, DialogInterface.OnClickListener dialogInterface) {
        // Resource-id variant of merge: the button is shown and the listener replaces any earlier
        // negative listener.
        View view = this.view.findViewById(R.id.cancel_button);
        Button t = (Button) view;
        t.setText(i);
        view = t;
        view.setVisibility(0);
        this.negativeListener = dialogInterface;
        return this;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener dialogInterface) {
        merge(text, dialogInterface);
        return this;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(int i, DialogInterface.OnClickListener dialogInterface) {
        canMerge(i, dialogInterface);
        return this;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener dialogInterface) {
        add(text, dialogInterface);
        return this;
    }

    @Override
    public final AlertDialog.Builder setTitle(int i) {
        // A resource-id title is always made visible; only the CharSequence overload hides an
        // empty title.
        View view = this.view.findViewById(R.id.head_text);
        TextView head_text = (TextView) view;
        head_text.setText(i);
        view = head_text;
        view.setVisibility(0);
        return this;
    }

    @Override
    public final AlertDialog.Builder setTitle(CharSequence text) {
        applyTitle(text);
        return this;
    }

    /** Same as {@link #setMessage(CharSequence)}. */
    public final AlertDialog.Builder showMessage(CharSequence text) {
        return setMessage(text);
    }

    /** Same as {@link #setTitle(CharSequence)}. */
    public final AlertDialog.Builder showTitle(CharSequence text) {
        return setTitle(text);
    }

    /** Same as {@link #setPositiveButton(CharSequence, DialogInterface.OnClickListener)}. */
    public final AlertDialog.Builder showPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /** Same as {@link #setNegativeButton(CharSequence, DialogInterface.OnClickListener)}. */
    public final AlertDialog.Builder showNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }
}
