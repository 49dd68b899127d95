package app.util;

/** Holds the controller (owner) a view belongs to. */
public class ViewHolder {
    public final Object owner;

    public ViewHolder(Object owner) {
        this.owner = owner;
    }
}
