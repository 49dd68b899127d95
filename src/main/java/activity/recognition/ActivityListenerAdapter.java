/*
 * Base listener that ignores onDrivingMightStart and leaves the other two callbacks to subclasses.
 */
package activity.recognition;

public abstract class ActivityListenerAdapter implements ActivityListener {

    @Override
    public final void onDrivingMightStart() {

    }
}
