/*
 * Makes a checkbox preference behave like a radio button. Clicking it while unchecked clears every
 * registered sibling and then checks this preference; clicking it while checked does nothing.
 * Siblings are registered one way, so each preference in a group needs addSibling for every other
 * member.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio button look-like {@link CheckBoxPreference} implementation. Remember to register
 * sibling radio buttons by calling {@link RadioButtonPreference#addSibling(RadioButtonPreference)}
 */
public class RadioButtonPreference extends CheckBoxPreference {

    public final List<RadioButtonPreference> neighbours = new ArrayList<>();

    public RadioButtonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unused")
    public RadioButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public RadioButtonPreference(Context context) {
        super(context);
    }    
 
    public void addSibling(RadioButtonPreference neighbour) {
        // Repeated registration of the same sibling is ignored.
        if(!neighbours.contains(neighbour)) {
            neighbours.add(neighbour);
        }
    }
    
    @Override
    public void onClick() {
        if (isChecked()) {
            // Returning early stops a click from unchecking the selected option, so one option
            // stays selected.
            return;
        }
        for (RadioButtonPreference neighbour : this.neighbours) {
            neighbour.setChecked(false);
        }
        // The superclass click toggles this unchecked preference to checked after the siblings
        // have been cleared.
        super.onClick();
    }
}
