package common;

/**
 * Mutable pair of values filled step by step before they are read together, for example the
 * product details (first) and the offer token (second) of a billing flow. kind tells the users
 * what the pair holds; flag is a free marker for them.
 */
public final class ValueHolder {

    public final int kind;
    public boolean flag;
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "ValueHolder(kind=" + kind + ", first=" + first + ", second=" + second + ")";
    }
}
