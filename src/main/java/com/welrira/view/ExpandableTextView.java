/*
 * Shows one of two texts: a short form followed by an expand label, or a full form followed by a
 * collapse label. Each label is wrapped in a LabelSpan that can be tapped through
 * LinkMovementMethod. Texts and labels come from styled attributes or the setters. After the first
 * global layout the view toggles once, moving from state 1 to the short form, and each later
 * press-and-release toggles again; toggling does nothing unless both texts are non-empty.
 */
package com.welrira.view;

import ui.LabelSpan;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.welrira.R;

import app.flow.StyleableIds;

import app.support.StringUtils;

public class ExpandableTextView extends NaviTextView implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int NONE = 0;
    public final CharSequence expandLabel;
    public final CharSequence collapseLabel;
    public CharSequence shortText;
    public CharSequence fullText;
    // 2 = short text shown, otherwise the full text
    public int state;
    /**
     * Set on ACTION_DOWN (0) and consumed on ACTION_UP (1), so one press-release pair toggles
     * once.
     */
    public boolean pressed;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.expandableTextView);

        // Indexes into StyleableIds.expandableTextView: 1 expand label, 0 collapse label, 3 short
        // text, 2 full text.
        this.expandLabel = array.getText(1);
        this.collapseLabel = array.getText(0);
        this.shortText = array.getText(3);
        this.fullText = array.getText(2);
        array.recycle();
        // Starting at 1 makes the first toggleText show the short text.
        this.state = 1;
        this.setLinksClickable(true);
        this.setLinkTextColor(this.getResources().getColor(R.color.red, this.getContext().getTheme()));
    }

    public String getFullText() {
        // Empty text becomes null, so the emptiness check in toggleText skips the swap.
        return StringUtils.isNotEmpty(fullText) ? fullText.toString() : null;
    }

    public String getShortText() {
        return StringUtils.isNotEmpty(shortText) ? shortText.toString() : null;
    }

    public final SpannableStringBuilder appendLabel(CharSequence label, String base) {
        SpannableStringBuilder builder = new SpannableStringBuilder(base);
        if (StringUtils.isNotEmpty(label)) {
            builder.append(label);
            // The span covers only the appended label; e.g. a base of length 10 and a label of
            // length 4 give the range 10 to 14.
            builder.setSpan(new LabelSpan(this, 0), base.length(), base.length() + label.length(), 0);
        }

        return builder;
    }

    public final void toggleText() {
        String shortText = this.getShortText();
        String fullText = this.getFullText();
        if (StringUtils.isNotEmpty(shortText) && StringUtils.isNotEmpty(fullText)) {
            this.setMovementMethod(LinkMovementMethod.getInstance());
            if (this.state == 2) {
                this.state = 1;
                this.setText(this.appendLabel(this.collapseLabel, fullText), TextView.BufferType.SPANNABLE);
            } else {
                this.state = 2;
                this.setText(this.appendLabel(this.expandLabel, shortText), TextView.BufferType.SPANNABLE);
            }

        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the initial toggle runs only once, not on every later layout.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.toggleText();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 1 && this.pressed) {
            this.toggleText();
            this.pressed = false;
        } else if (ev.getAction() == 0) {
            this.pressed = true;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Setters only store the text; it shows on the next toggle.
     */
    public void setFullText(String text) {
        this.fullText = text;
    }

    public void setShortText(String text) {
        this.shortText = text;
    }
}
