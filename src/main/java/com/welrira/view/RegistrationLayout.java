package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.stats.ClickHandler;

/**
 * Root of the registration and welcome screens: a vertical column whose children (declared in the
 * layout XML) are moved into one content {@link #container}, so the screens can hide or show the
 * whole form at once ({@link #setContainerVisibility}) while the layout itself stays.
 *
 * Screens read and write the public fields directly: {@link #lastFocus} keeps the view that had
 * focus before a screen moved focus away (RemindCredentialsActivity), and {@link #emailSpinner} is
 * the e-mail field of the form (WizardFillDataActivity); when set, a touch outside the field
 * closes its drop-down.
 *
 * The back action defaults to pressing back in the hosting activity (ClickHandler kind 9);
 * {@link #setOnBackClickedListener} replaces it.
 */
public class RegistrationLayout extends LinearLayout {

    /** The content area holding the form views. */
    public final FrameLayout container;
    /** The view that had focus when a screen last moved focus away; may be null. */
    public View lastFocus;
    /** The form's e-mail field, set by the screen that has one; may be null. */
    public EditableSpinner emailSpinner;
    public View.OnClickListener onBackClickedListener;

    public RegistrationLayout(Context context) {
        this(context, null);
    }

    public RegistrationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        onBackClickedListener = new ClickHandler(this, 9);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children inflated from XML come after the container; move them into it, in order.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            container.addView(child);
        }
    }

    public void setContainerVisibility(int visibility) {
        container.setVisibility(visibility);
    }

    public void setOnBackClickedListener(View.OnClickListener listener) {
        onBackClickedListener = listener;
    }

    /** Runs the back action: the listener set by the screen, or back in the hosting activity. */
    public void onBackClicked(View button) {
        if (onBackClickedListener != null) {
            onBackClickedListener.onClick(button);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        // A touch outside the e-mail field clears its focus so the drop-down closes.
        if (emailSpinner != null && event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN
                && emailSpinner.hasFocus()) {
            android.graphics.Rect bounds = new android.graphics.Rect();
            emailSpinner.getGlobalVisibleRect(bounds);
            if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                emailSpinner.clearFocus();
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
