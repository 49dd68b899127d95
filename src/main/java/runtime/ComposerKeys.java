package runtime;

/**
 * The empty-slot marker of {@link Composer#rememberedValue()}, under the names the callers use;
 * the same object as {@link ComposerEmpty#EMPTY}.
 */
public final class ComposerKeys {

    public static final ComposerEmptyKey EMPTY = ComposerEmpty.EMPTY;
    public static final ComposerEmptyKey INSTANCE = ComposerEmpty.EMPTY;

    private ComposerKeys() {
    }
}
