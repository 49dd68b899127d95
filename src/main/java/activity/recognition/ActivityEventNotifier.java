/*
 * Runnable that GpsActivityRecognizer builds for one state change. When run, it calls one callback
 * on every listener in the list it was given, then posts the log event through the recognizer's
 * event logger. The type chosen at creation picks the callback: 0 for driving finished, 1 for
 * driving might start, and any other value for the other-state callback.
 */
package activity.recognition;

import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics3.EventBus;

public final class ActivityEventNotifier implements Runnable {

    public final GpsActivityRecognizer recognizer;
    public final LegacyLogEvent event;

    public final ArrayList listeners;

    public final int callbackType;

    public ActivityEventNotifier(GpsActivityRecognizer recognizer, LegacyLogEvent event, ArrayList listeners, int i) {
        super();
        this.callbackType = i;

        this.recognizer = recognizer;
        this.event = event;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        // Turns the type into the code the helper switches on, for example type 1 becomes 8584,
        // which calls onDrivingMightStart.
        switch (this.callbackType) {
            case 0:
                iterator(800529, recognizer, event, listeners);
                break;
            case 1:
                iterator(8584, recognizer, event, listeners);
                break;
            default:
                iterator(-453515, recognizer, event, listeners);
        }
    }

    // Calls the listener callback selected by the code on every listener, then logs the event
    private static void iterator(int i, GpsActivityRecognizer recognizer, LegacyLogEvent event, ArrayList listeners) {
        Iterator iterator = listeners.iterator();
        // Listeners are called in list order, and the event is posted even when the list is empty.
        switch (i) {
            case -453515:
                while (iterator.hasNext()) {
                    ((ActivityListener) iterator.next()).onOtherState();
                }
                break;
            case 800529:
                while (iterator.hasNext()) {
                    ((ActivityListener) iterator.next()).onDrivingFinished();
                }
                break;
            case 8584:
                while (iterator.hasNext()) {
                    ((ActivityListener) iterator.next()).onDrivingMightStart();
                }
                break;
        }

        ((EventBus) recognizer.eventLogger).post(event);
    }
}
