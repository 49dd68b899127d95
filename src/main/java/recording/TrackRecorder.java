package recording;

public class TrackRecorder {
}
