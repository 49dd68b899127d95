package app.transition;

/** One running animation of a transition: what it animates (label) and its current value. */
public class Animation {
    public final String label;
    public Object value;

    public Animation(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
