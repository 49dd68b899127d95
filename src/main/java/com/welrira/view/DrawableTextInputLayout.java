/*
 * A TextInputLayout that uses a fixed font and can send errors either to its own error line or to
 * an outside TextView. It can also recolour an outside underline view. setErrorMessage chooses the
 * route, and the underline's original colour is kept in its tag so it can be put back when the
 * error is cleared.
 */
package com.welrira.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.flow.StyleableIds;

import res.CarDetails;

import strings.StringUtils;

public class DrawableTextInputLayout extends TextInputLayout {
    public View underlineView;
    public TextView errorView;

    public DrawableTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.drawableTextInputLayout);
        setTypeface(CarDetails.getFont(getContext(), 2131296256));
        styledAttributes.recycle();
    }

    public final void applyThemeColors() {
        // The error text and the error icon share one colour list, and that list is also the
        // underline's error colour.
        setEndIconTintList(getResources().getColorStateList(2131100487, getContext().getTheme()));
        setErrorTextColor(getResources().getColorStateList(2131100574, getContext().getTheme()));
        setErrorIconTintList(getResources().getColorStateList(2131100574, getContext().getTheme()));
    }

    public void setErrorView(TextView errorView) {
        this.errorView = errorView;
    }

    public void setUnderlineView(View underlineView) {
        this.underlineView = underlineView;
        // The view's background must be a ColorDrawable, or this cast fails. The view must be set
        // before setErrorMessage runs, because clearing an error reads this tag back.
        if (underlineView != null) {
            // remember the original underline color so it can be restored when the error is cleared
            underlineView.setTag(((ColorDrawable) underlineView.getBackground()).getColor());
        }
    }

    public void setErrorMessage(int resId) {
        // A resource id of 0 or less clears the error.
        this.setErrorMessage(resId > 0 ? this.getResources().getString(resId) : null);
    }

    /**
     * When errorView is set, it shows the message, or it becomes INVISIBLE and keeps its space
     * once hasText is false. Without errorView, the built-in error is turned on or off to match.
     */
    public void setErrorMessage(String message) {
        boolean hasText = StringUtils.hasText(message);
        if (this.errorView != null) {
            String msg = message;
            if (!hasText) {
                msg = null;
            }
            errorView.setText(msg);
            errorView.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
        } else {
            setErrorEnabled(hasText);
            setError(!hasText ? null : message);
        }

        if (underlineView != null) {
            // The cast back to Integer depends on setUnderlineView having stored the colour in the
            // tag.
            underlineView.setBackgroundColor(hasText ? getResources().getColor(2131100574, getContext().getTheme()) : (Integer) underlineView.getTag());
        }
    }

    @Override
    public void setHint(int resId) {
        // As with setErrorMessage, an id of 0 or less clears the hint.
        setHint(resId > 0 ? getResources().getString(resId) : null);
    }
}
