package com.welrira.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.route.WidgetRemoteViewsFactory;

/**
 * Serves the rows of the home-screen widget's lists (recent and favourite locations); the
 * intent's type says which list.
 */
public final class WidgetService extends RemoteViewsService {
    /** The class's companion constant; callers only touch it before using the service. */
    public static final int CLASS_INIT = 0;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetRemoteViewsFactory(this, intent);
    }
}
