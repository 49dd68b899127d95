package updates;

/**
 * Maps the states of a load to bit sets of finished parts and back, so a part that finishes can be
 * added to the current state with {@link #applyFlag}. Each state is given with its bits; a state
 * for a combination that has no state of its own is not produced (the current state is kept).
 */
public final class PlainCodec {
    private final Object[] states;
    private final int[] bits;

    public PlainCodec(Object[] states, int[] bits) {
        if (states.length != bits.length) {
            throw new IllegalArgumentException("each state needs its bits");
        }
        this.states = states.clone();
        this.bits = bits.clone();
    }

    public int encode(Object state) {
        for (int i = 0; i < states.length; i++) {
            if (states[i] == state || (states[i] != null && states[i].equals(state))) {
                return bits[i];
            }
        }
        throw new IllegalArgumentException("Unknown state " + state);
    }

    /** The state with exactly these bits, or null when there is none. */
    public Object decode(int value) {
        for (int i = 0; i < bits.length; i++) {
            if (bits[i] == value) {
                return states[i];
            }
        }
        return null;
    }

    /** The state reached from {@code state} once the part {@code flag} has finished. */
    @SuppressWarnings("unchecked")
    public static <T> T applyFlag(PlainCodec codec, T state, int flag) {
        Object next = codec.decode(codec.encode(state) | flag);
        return next != null ? (T) next : state;
    }
}
