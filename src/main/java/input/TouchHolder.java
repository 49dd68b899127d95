package input;

/** Holds the view touches go to (typed loosely; callers cast to View). */
public final class TouchHolder {
    public final Object view;

    public TouchHolder(Object view) { this.view = view; }
}
