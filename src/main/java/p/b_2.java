package p;

/** A view action run by a click (ActionClickListener kind 8): b() runs it; by default it does nothing. */
public class b_2 {
    /** The action run by a click; null for none. */
    public Runnable action;

    public void b() {
        if (this.action != null) {
            this.action.run();
        }
    }
}
