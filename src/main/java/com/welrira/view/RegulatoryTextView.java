package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "regulations" line of the registration choice screen (R.id.privacy_policy in
 * registration_choice_fragment). Unlike its sibling {@link PrivacyPolicyView}, which turns one
 * part of its text into a link, the whole view is the tap target: the screen sets an ordinary
 * click listener on it (PrivacyPolicyFragment opens the regulations).
 */
public class RegulatoryTextView extends LinkifiedTextView {

    public RegulatoryTextView(Context context) {
        super(context);
        setClickable(true);
    }

    public RegulatoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public RegulatoryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
