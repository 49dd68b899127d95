package com.welrira.ubi.belvador;

import ubievents.UbiEvent;

/** Receives the usage-based-insurance (UBI) analytics events of the app's screens. */
public interface UbiAnalyticsInterface {
    void track(UbiEvent event);
}
