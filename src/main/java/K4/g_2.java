package K4;

/**
 * The outcome of loading an offer's details (OfferDetailsAssignLambda, even cases): whether it
 * succeeded and the details {@link #b}, null when none could be had. The name is the obfuscated
 * one its callers use.
 */
public final class g_2 {
    public final boolean a;
    public final X4.p_2 b;

    public g_2(boolean a, X4.p_2 b) {
        this.a = a;
        this.b = b;
    }
}
