package com.welrira.ui.activity.core;

/** What a RegulatoryFragment button does: continue (accept), go back (decline), or nothing more than close. */
public enum ButtonAction {
    NEUTRAL,
    POSITIVE,
    NEGATIVE
}
