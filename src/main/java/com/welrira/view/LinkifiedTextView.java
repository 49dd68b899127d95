package com.welrira.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text view whose text holds one tappable link: the part of the current text that matches the
 * given link text becomes a clickable span running an action (for example opening the privacy
 * policy) instead of following a URL.
 */
public class LinkifiedTextView extends NaviTextView {

    public LinkifiedTextView(Context context) {
        super(context);
    }

    public LinkifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkifiedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes the string resource {@code linkTextRes}, where it occurs in the text, run {@code action}. */
    public void setLinkAction(Runnable action, int linkTextRes) {
        setLinkAction(action, getContext().getString(linkTextRes));
    }

    /**
     * Makes the first occurrence of {@code linkText} in the current text run {@code action} when
     * tapped. Text without that occurrence is left as it is.
     */
    public void setLinkAction(final Runnable action, CharSequence linkText) {
        CharSequence text = getText();
        if (text == null || linkText == null || linkText.length() == 0) {
            return;
        }
        int start = text.toString().indexOf(linkText.toString());
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setLinksClickable(true);
    }
}
