package account.sync;

/**
 * A holder of three values (the minified code keeps a shared empty one in app.vehicle.form.f_2).
 */
public final class j_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public j_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Whether all three values are unset. */
    public boolean isEmpty() {
        return a == null && b == null && c == null;
    }
}
