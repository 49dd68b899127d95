package com.welrira.ui.activity.core;

import android.view.View;

/**
 * Clicks in a RegulatoryFragment by {@code kind}: 0 the main message's link, 1 the privacy policy
 * line, 2 the acknowledge button (accepts), 3 the back button (declines).
 */
public final class RegulatoryClickListener implements View.OnClickListener {
    public final RegulatoryFragment fragment;
    public final int kind;

    public RegulatoryClickListener(RegulatoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                if (fragment.secondListener != null) {
                    fragment.secondListener.onRegulatoryLinkClicked(kind == 1);
                }
                break;
            case 2:
                if (fragment.firstListener != null) {
                    fragment.firstListener.onRegulatoryAction(ButtonAction.POSITIVE);
                }
                break;
            default:
                if (fragment.firstListener != null) {
                    fragment.firstListener.onRegulatoryAction(ButtonAction.NEGATIVE);
                }
                break;
        }
    }
}
