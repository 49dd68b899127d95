package runtime;

/**
 * The empty-slot marker of {@link Composer#rememberedValue()}, under the name the callers use;
 * the same object as {@link ComposerEmpty#EMPTY}.
 */
public final class ComposerDefaults {

    public static final ComposerEmptyKey EMPTY = ComposerEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
