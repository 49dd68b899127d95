package K4;

/**
 * The outcome of loading a campaign offer's details (OfferDetailsAssignLambda, odd cases): whether
 * it succeeded and the details {@link #b}, null when none could be had. The name is the obfuscated
 * one its callers use.
 */
public final class e_2 {
    public final boolean a;
    public final X4.c_2 b;

    public e_2(boolean a, X4.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
