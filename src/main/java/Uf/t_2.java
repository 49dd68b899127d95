package Uf;

/**
 * A mutable reference cell (the app's shrunk copy of kotlin.jvm.internal.Ref.ObjectRef): lets a
 * lambda or collector read and replace a value it shares with its creator through {@link #v}.
 */
public final class t_2 {
    /** The held value; null until set. */
    public Object v;

    @Override
    public String toString() {
        return String.valueOf(v);
    }
}
