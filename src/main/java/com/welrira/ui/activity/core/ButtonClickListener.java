package com.welrira.ui.activity.core;

import android.view.View;

/** The next button of a RegulatoryFragment: passes its action to the host. */
public final class ButtonClickListener implements View.OnClickListener {
    public final RegulatoryFragment fragment;
    public final ButtonAction action;

    public ButtonClickListener(RegulatoryFragment fragment, ButtonAction action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (fragment.firstListener != null) {
            fragment.firstListener.onRegulatoryAction(action);
        }
    }
}
