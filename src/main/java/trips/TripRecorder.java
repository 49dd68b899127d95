package trips;

/** Records the trip being driven: the current trip and segment, logging to its own logger. */
public class TripRecorder {
    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("TripRecorder");
    public Object currentTrip;
    public Object currentSegment;
}
