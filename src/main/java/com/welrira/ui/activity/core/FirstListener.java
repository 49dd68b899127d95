package com.welrira.ui.activity.core;

/** The activity hosting a RegulatoryFragment: told about its buttons. */
public interface FirstListener {
    /** The continue/acknowledge button ({@code POSITIVE}), the back button ({@code NEGATIVE}) or a plain close ({@code NEUTRAL}). */
    void onRegulatoryAction(ButtonAction action);
}
