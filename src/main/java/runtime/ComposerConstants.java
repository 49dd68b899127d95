package runtime;

/**
 * The empty-slot marker of {@link Composer#rememberedValue()}, under the names the callers use;
 * the same object as {@link ComposerEmpty#EMPTY}.
 */
public final class ComposerConstants {

    public static final ComposerEmptyKey EMPTY = ComposerEmpty.EMPTY;
    public static final ComposerEmptyKey empty = ComposerEmpty.EMPTY;

    private ComposerConstants() {
    }
}
