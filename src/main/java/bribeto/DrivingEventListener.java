/*
 * Callback contract through which acceleration, distraction and phone events reach a consumer.
 */
package bribeto;

import accidents.Accident;

public interface DrivingEventListener {
    void onAcceleration(AccelerationEvent event);

    void onDistraction(DistractionEvent distractionEvent);

    void onPhoneEvent(Accident accident);
}
