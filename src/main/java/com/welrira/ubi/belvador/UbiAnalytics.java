package com.welrira.ubi.belvador;

import ubievents.UbiEvent;

/**
 * UBI analytics that pass each event on to a sink; with no sink the events are dropped.
 */
public class UbiAnalytics implements UbiAnalyticsInterface {
    private final UbiAnalyticsInterface sink;

    public UbiAnalytics(UbiAnalyticsInterface sink) {
        this.sink = sink;
    }

    @Override
    public void track(UbiEvent event) {
        if (sink != null) {
            sink.track(event);
        }
    }
}
