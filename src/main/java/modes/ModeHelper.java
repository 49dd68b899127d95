package modes;

/**
 * The regulatory screen's modes, kept as 1-based ints (0: none): 1 a message with a continue
 * button, 2 progress only, 3 an acknowledgement with an inline link. Extras name them by
 * {@link #name(int)}.
 */
public final class ModeHelper {
    private static final String[] NAMES = {"MESSAGE", "PROGRESS", "ACKNOWLEDGE"};

    private ModeHelper() {
    }

    /** The modes 1..{@code count}. */
    public static int[] modesFor(int count) {
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) {
            modes[i] = i + 1;
        }
        return modes;
    }

    /** The 0-based position of {@code mode}; -1 for none (0). */
    public static int indexOf(int mode) {
        return mode - 1;
    }

    /** The name of {@code mode} (as extras carry it), or "NONE" for none or an unknown mode. */
    public static String name(int mode) {
        return mode >= 1 && mode <= NAMES.length ? NAMES[mode - 1] : "NONE";
    }
}
