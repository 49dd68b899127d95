package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for Google Analytics' entry point (play-services-analytics-impl is not available to
 * this build; Universal Analytics has no service left to send to). It hands out trackers that keep
 * their hits on the device log only.
 */
public final class GoogleAnalytics {
    private static volatile GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** Returns the process-wide instance. */
    public static GoogleAnalytics getInstance(Context context) {
        GoogleAnalytics analytics = instance;
        if (analytics == null) {
            synchronized (GoogleAnalytics.class) {
                analytics = instance;
                if (analytics == null) {
                    analytics = new GoogleAnalytics(context.getApplicationContext());
                    instance = analytics;
                }
            }
        }
        return analytics;
    }

    /** Returns a new tracker for the given property id ("UA-..."). */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * Returns a new tracker configured by the XML resource configResId, as the real API does: the
     * property id is the resource's ga_trackingId string (null when it has none).
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            trackingId = null;
        } finally {
            parser.close();
        }
        return new Tracker(trackingId);
    }
}
