package runtime;

/**
 * Holds the marker {@link Composer#rememberedValue()} gives back for a slot that holds nothing
 * yet: callers compare the remembered value with {@link #EMPTY} to know they must compute it.
 */
public final class ComposerEmpty {

    public static final ComposerEmptyKey EMPTY = new ComposerEmptyKey(ComposerEmptyKey.EMPTY_SLOT);

    private ComposerEmpty() {
    }
}
