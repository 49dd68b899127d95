package prompts;

import app.permission.ServiceBoundActivity;

import gps.GpsPromptController;

/**
 * Stand-in for the Google Play billing client connection that the billing manager makes for each
 * bound screen. This build has no Play billing: the connection never becomes ready, so no
 * purchase can be queried or started through it.
 */
public final class LocationPrompt {
    public final ServiceBoundActivity activity;
    public final GpsPromptController controller;

    public LocationPrompt(ServiceBoundActivity activity, GpsPromptController controller) {
        this.activity = activity;
        this.controller = controller;
    }
}
