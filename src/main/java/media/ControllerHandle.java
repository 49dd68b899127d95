/*
 * Holds a connected controller's package name and uid as two final public fields.
 */
package media;

/** Identifies a connected media controller. */
public class ControllerHandle {
    public final String packageName;
    public final int uid;

    public ControllerHandle(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
