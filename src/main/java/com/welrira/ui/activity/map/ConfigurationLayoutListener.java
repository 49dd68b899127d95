package com.welrira.ui.activity.map;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once after a configuration change, when the view was laid out at its new size. */
public class ConfigurationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Configuration configuration;
    public final Runnable action;

    public ConfigurationLayoutListener(View view, Configuration configuration, Runnable action) {
        this.view = view;
        this.configuration = configuration;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.run();
    }
}
