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

    /**
     * Shows {@code text} with its web addresses and e-mail addresses as links; where the string
     * resource {@code linkTextRes} occurs in it, that part opens the first web address of the text.
     */
    public void setLinkifiedText(CharSequence text, int linkTextRes) {
        setText(text);
        android.text.util.Linkify.addLinks(this, android.text.util.Linkify.WEB_URLS | android.text.util.Linkify.EMAIL_ADDRESSES);
        CharSequence linked = getText();
        if (linked instanceof Spanned) {
            android.text.style.URLSpan[] urls = ((Spanned) linked).getSpans(0, linked.length(), android.text.style.URLSpan.class);
            if (urls.length > 0) {
                final String url = urls[0].getURL();
                setLinkAction(new Runnable() {
                    @Override
                    public void run() {
                        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            getContext().startActivity(intent);
                        } catch (android.content.ActivityNotFoundException ignored) {
                            // No browser: the link does nothing.
                        }
                    }
                }, linkTextRes);
            }
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Same as {@link #setLinkAction(Runnable, CharSequence)} with the arguments the other way round. */
    public void setLinkClickListener(CharSequence linkText, Runnable action) {
        setLinkAction(action, linkText);
    }
}
