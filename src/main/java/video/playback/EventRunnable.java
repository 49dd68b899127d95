/*
 * Reports one analytics event when run, through the EventDispatcher of the player reached by
 * casting owner.listener to PlayerListener. eventType picks a fixed event code and payload. Types
 * 3 and 4 are timed by eventTimeFor on the period tracker's readingPeriod, and all others by
 * currentEventTime. Each constructor fixes eventType by its signature, except the (BitmapLoader,
 * Object, int) form, which copies its type argument.
 */
package video.playback;

import app.util.BitmapLoader;
import callbacks.ListenerAction;
import callbacks.ListenerCall;
import callbacks.ListenerEvent;
import androidx.media3.common.Format;
import android.os.Build;
import player.MediaPlayer2;
import player.PlaybackCallback;
import player.PlayerListener;
import analytics.EventDispatcher;
import source.MediaItem;

public final class EventRunnable implements Runnable {
    public final BitmapLoader owner;
    public final int eventType;

    @Override
    public final void run() {
        BitmapLoader bitmapLoader = this.owner;
        int eventType = this.eventType;
        // Throws NullPointerException here if owner is null, before anything is sent.
        bitmapLoader.getClass();
        switch (eventType) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Throws ClassCastException if listener is not a PlayerListener.
                EventDispatcher dispatcher = ((PlayerListener) bitmapLoader.listener).player.analytics;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1016, new ListenerEvent(19));
                return;
            }
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                EventDispatcher dispatcher = ((PlayerListener) bitmapLoader.listener).player.analytics;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1030, new ListenerEvent(29));
                return;
            }
            case 2: {
                int sdkInt = Build.VERSION.SDK_INT;
                EventDispatcher dispatcher = ((PlayerListener) bitmapLoader.listener).player.analytics;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1019, new ListenerAction(16));
                return;
            }
            case 3: {
                int sdkInt = Build.VERSION.SDK_INT;
                EventDispatcher dispatcher = ((PlayerListener) bitmapLoader.listener).player.analytics;
                // Timed for the item in readingPeriod instead of the current event time.
                dispatcher.sendEvent(dispatcher.eventTimeFor((MediaItem) dispatcher.periodTracker.readingPeriod), 1018, new ListenerEvent(22));
                return;
            }
            case 4: {
                int sdkInt = Build.VERSION.SDK_INT;
                EventDispatcher dispatcher = ((PlayerListener) bitmapLoader.listener).player.analytics;
                dispatcher.sendEvent(dispatcher.eventTimeFor((MediaItem) dispatcher.periodTracker.readingPeriod), 1021, new ListenerAction(23));
                return;
            }
            case 5: {
                int sdkInt = Build.VERSION.SDK_INT;
                MediaPlayer2 player = ((PlayerListener) bitmapLoader.listener).player;
                // Fails fast with NullPointerException if the listener has no player.
                player.getClass();
                EventDispatcher dispatcher = player.analytics;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1015, new ListenerCall(25));
                return;
            }
            // Covers type 6 and any other value outside 0–5 from the type-taking constructor, all
            // reported as code 1017.
            default: {
                int sdkInt = Build.VERSION.SDK_INT;
                MediaPlayer2 player = ((PlayerListener) bitmapLoader.listener).player;
                player.getClass();
                EventDispatcher dispatcher = player.analytics;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1017, new ListenerEvent(24));
                return;
            }
        }
    }

    /**
     * Gives eventType 4, reported as code 1021.
     */
    public EventRunnable(BitmapLoader bitmapLoader, long delayMs, int type) {
        this.eventType = 4;
        this.owner = bitmapLoader;
    }

    /**
     * Gives eventType 3, reported as code 1018.
     */
    public EventRunnable(BitmapLoader bitmapLoader, int event, long time) {
        this.eventType = 3;
        this.owner = bitmapLoader;
    }

    /**
     * Gives eventType 0, reported as code 1016.
     */
    public EventRunnable(BitmapLoader bitmapLoader, String event, long time, long elapsed) {
        this.eventType = 0;
        this.owner = bitmapLoader;
    }

    /**
     * The only constructor where the caller chooses eventType.
     */
    public EventRunnable(BitmapLoader bitmapLoader, Object event, int type) {
        this.eventType = type;
        this.owner = bitmapLoader;
    }

    /**
     * Gives eventType 6, handled by the default branch.
     */
    public EventRunnable(BitmapLoader bitmapLoader, Format mediaFormat, PlaybackCallback upstreamFormat) {
        this.eventType = 6;
        this.owner = bitmapLoader;
    }
}
