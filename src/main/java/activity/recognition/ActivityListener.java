/*
 * Callbacks that GpsActivityRecognizer sends through ActivityEventNotifier when its state changes.
 */
package activity.recognition;

public interface ActivityListener {

    void onDrivingFinished();

    void onDrivingMightStart();

    void onOtherState();
}
