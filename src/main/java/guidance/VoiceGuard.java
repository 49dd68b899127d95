package guidance;

/** Picks how voice guidance speaks: on the plain map (warnings only) or while navigating. */
public class VoiceGuard {
    public enum Mode {
        MAP, NAVIGATION
    }

    public volatile Mode mode = Mode.MAP;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Starts guidance in the given mode (the navigation screen starts it in NAVIGATION on resume). */
    public void start(Mode mode) {
        setMode(mode);
    }
}
