package A0;

/**
 * A mutable holder of one value, shared by several unrelated uses (the kind says which). The theme
 * keeps its Material shapes here once they have been read from the composition (kind 0); other
 * users keep a Context in it.
 */
public final class e_2 {
    public final int kind;
    public Object v;

    public e_2(int kind) {
        this.kind = kind;
    }
}
