package com.welrira.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Pill-shaped {@link ProgressButton} of the registration and consent screens, filled with the
 * theme's accent colour. Data binding drives its spinner through {@link #setProgress(boolean)}.
 */
public class RegistrationRoundedButton extends ProgressButton {

    public RegistrationRoundedButton(Context context) {
        this(context, null);
    }

    public RegistrationRoundedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegistrationRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            TypedValue accent = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            GradientDrawable background = new GradientDrawable();
            background.setColor(accent.data);
            setBackground(background);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounds the short sides into semicircles.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(h / 2.0f);
        }
    }

    public void setProgress(boolean inProgress) {
        setInProgress(inProgress);
    }

    /** Enables or disables the button (a disabled button is drawn faded); the name bindings use. */
    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
