package runtime;

/**
 * The empty-slot marker of {@link Composer#rememberedValue()}, under the names the callers use;
 * the same object as {@link ComposerEmpty#EMPTY}.
 */
public final class ComposerCompanion {

    public static final ComposerEmptyKey empty = ComposerEmpty.EMPTY;
    public static final ComposerEmptyKey EMPTY = ComposerEmpty.EMPTY;

    private ComposerCompanion() {
    }
}
