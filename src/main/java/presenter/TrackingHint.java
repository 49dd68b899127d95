package presenter;

/** The hint telling the user how to turn position tracking back on. */
public class TrackingHint {
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }
}
