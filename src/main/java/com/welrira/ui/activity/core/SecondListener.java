package com.welrira.ui.activity.core;

/** The activity hosting a RegulatoryFragment: told when a message's link is tapped. */
public interface SecondListener {
    /** The main message's link ({@code privacyPolicy} false) or the privacy policy line's (true). */
    void onRegulatoryLinkClicked(boolean privacyPolicy);
}
