package mapvm;

/** Presents the GPS status; its indicator is reset when navigation ends. */
public class GpsStatusPresenter {
    public final Indicator indicator = new Indicator();

    /** GPS signal indicator: the last signal level shown, -1 when none. */
    public static class Indicator {
        public int level = -1;

        public void reset() {
            level = -1;
        }
    }
}
