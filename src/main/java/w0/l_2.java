package w0;

/**
 * Holds the marker {@link o_2#H()} gives back for a slot that holds nothing yet: callers compare
 * the remembered value with {@link #a} to know they must compute it.
 */
public final class l_2 {

    public static final P_2 a = new P_2(true);

    private l_2() {
    }
}
