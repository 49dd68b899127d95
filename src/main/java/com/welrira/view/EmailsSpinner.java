/*
 * A suggestion edit field set up for email input. An optional text-array attribute is turned into
 * Strings and wrapped in a ColoredSuggestionAdapter with a footer label. setEntries swaps in a new
 * adapter built from a list supplied by the caller.
 */
package com.welrira.view;

import app.ui.SuggestionEditView;
import app.ui.SuggestionAdapter;
import app.ui.ColoredSuggestionAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

import app.flow.StyleableIds;

public class EmailsSpinner extends SuggestionEditView {

    public EmailsSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.emailsSpinner);
        CharSequence[] emails = styledAttributes.getTextArray(0);
        // Without the attribute no adapter is set. The email input type is still applied.
        if (emails != null) {
            String[] emailArray = new String[emails.length];
            int i = 0;
            for (CharSequence email : emails) {
                emailArray[i] = email.toString();
                i++;
            }

            // Arrays.asList gives a fixed-size list backed by emailArray, so the adapter cannot
            // add entries to it or remove entries from it.
            SuggestionAdapter coloredSpinnerAdapter = new ColoredSuggestionAdapter(context, Arrays.asList(emailArray));
            coloredSpinnerAdapter.footerLabel = context.getString(2131952932);
            setAdapter(coloredSpinnerAdapter);
        }
        // The class flag combined with the email-address variation asks the keyboard for an email
        // layout.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        styledAttributes.recycle();
    }

    /**
     * Each call replaces the adapter entirely, and the footer label is set again. The list is
     * passed to the adapter as it is.
     */
    public void setEntries(List<String> entries) {
        SuggestionAdapter coloredSuggestionAdapter = new ColoredSuggestionAdapter(getContext(), entries);
        coloredSuggestionAdapter.footerLabel = getContext().getString(2131952932);
        setAdapter(coloredSuggestionAdapter);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
