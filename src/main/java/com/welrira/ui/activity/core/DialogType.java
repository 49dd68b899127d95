package com.welrira.ui.activity.core;

/**
 * Which regulatory document a RegulatoryFragment is about (its "extra.type" argument holds the
 * ordinal): the terms of use, the privacy policy, or a consent.
 */
public enum DialogType {
    REGULATIONS,
    PRIVACY_POLICY,
    CONSENT
}
