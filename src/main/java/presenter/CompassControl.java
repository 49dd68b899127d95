package presenter;

/** The compass button: enabled (rotating the map with the heading) and visible. */
public class CompassControl {
    public boolean enabled;
    public boolean visible;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
