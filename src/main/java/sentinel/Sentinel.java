package sentinel;

/**
 * A unique marker object that stands for "no value yet", so that null can be a real value.
 */
public final class Sentinel {
    public static final Sentinel instance = new Sentinel();

    private Sentinel() {
    }

    @Override
    public String toString() {
        return "Sentinel";
    }
}
