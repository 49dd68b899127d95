/*
 * Shared string keys for analytics code: one screen tag and two event-parameter names. The private
 * constructor keeps the class from being instantiated.
 */
package com.welrira.analytics;

public final class AnalyticsConstants {
    public static final String APP_LEAVING_SCREEN_TAG = "app.leaving.screen.tag";
    public static final String CONNECTION_TYPE_KEY = "connection_type";
    public static final String TRY_PROMPT_CONTENT_KEY = "try_prompt_content";

    private AnalyticsConstants() {
    }
}
