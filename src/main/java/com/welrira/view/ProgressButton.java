package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrira.R;

import app.ui.LayoutListener;

/**
 * Button made of a centred label with an optional leading icon (or secondary icon) and a
 * trailing progress spinner. While the spinner shows the button is disabled; after each label
 * change a one-shot layout pass ({@link LayoutListener} kind 0) shrinks the label to the space
 * the visible icons leave.
 */
public class ProgressButton extends RelativeLayout {

    /** Label text size in sp that the fitting pass scales down from. */
    public float labelTextSize = 16.0f;
    /** Space in px on both sides of the leading icon. */
    public int iconMargin;
    /** Space in px on both sides of the progress spinner. */
    public int progressMargin;

    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final TextView labelView;
    public final ProgressBar progressView;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.button_icon_size);
        int padding = getResources().getDimensionPixelSize(R.dimen.button_max_horizontal_padding);
        iconMargin = padding;
        progressMargin = padding;
        setClickable(true);
        setFocusable(true);
        setPadding(padding, 0, padding, 0);

        iconView = new ImageView(context);
        iconView.setId(View.generateViewId());
        iconView.setVisibility(View.GONE);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.setMargins(iconMargin, 0, iconMargin, 0);
        addView(iconView, iconParams);

        secondaryIconView = new ImageView(context);
        secondaryIconView.setId(View.generateViewId());
        secondaryIconView.setVisibility(View.GONE);
        LayoutParams secondaryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        secondaryParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        secondaryParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(secondaryIconView, secondaryParams);

        progressView = new ProgressBar(context);
        progressView.setId(View.generateViewId());
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(iconSize, iconSize);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
        progressParams.setMargins(progressMargin, 0, progressMargin, 0);
        addView(progressView, progressParams);

        labelView = new TextView(context);
        labelView.setId(View.generateViewId());
        labelView.setGravity(Gravity.CENTER);
        labelView.setMaxLines(1);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
        LayoutParams labelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        labelParams.leftMargin = iconSize;
        addView(labelView, labelParams);
    }

    public void setText(CharSequence text) {
        labelView.setText(text);
        updateState();
    }

    public void setText(int resId) {
        setText(getResources().getText(resId));
    }

    public CharSequence getText() {
        return labelView.getText();
    }

    /** Shows the spinner and blocks clicks until {@link #hideProgress()}. */
    public void showProgress() {
        setInProgress(true);
    }

    /** Stops the loading spinner; same as {@link #hideProgress()}. */
    public void hide() {
        hideProgress();
    }

    public void hideProgress() {
        setInProgress(false);
    }

    public void setInProgress(boolean inProgress) {
        progressView.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        setEnabled(!inProgress);
        updateState();
    }

    public boolean isInProgress() {
        return progressView.getVisibility() == View.VISIBLE;
    }

    /** Back to the idle state: no spinner, enabled. */
    public void reset() {
        setInProgress(false);
    }

    /** Fits the label again at the next layout pass, for the icons and spinner now visible. */
    public void updateState() {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
        requestLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (labelView == null) {
            // Called while the superclass is still being constructed.
            return;
        }
        labelView.setEnabled(enabled);
        setAlpha(enabled || isInProgress() ? 1.0f : 0.5f);
    }

    /** Starts the progress (same as {@link #showProgress()}). */
    public void start() {
        showProgress();
    }

    /** Stops the progress (same as {@link #hideProgress()}). */
    public void stop() {
        hideProgress();
    }
}
