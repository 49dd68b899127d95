package guidance;

/** Announces the arrival at a waypoint or the destination through the announcer and speaker. */
public class ArrivalObserver {
    public final Object announcer;
    public final Object speaker;
    public boolean arrived;

    public ArrivalObserver(Object announcer, Object speaker) {
        this.announcer = announcer;
        this.speaker = speaker;
    }

    public void onArrived() {
        arrived = true;
    }
}
