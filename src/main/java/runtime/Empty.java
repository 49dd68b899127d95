package runtime;

/**
 * The empty-slot marker of {@link Composer#rememberedValue()}, under the name the callers use;
 * the same object as {@link ComposerEmpty#EMPTY}.
 */
public final class Empty {

    public static final ComposerEmptyKey value = ComposerEmpty.EMPTY;

    private Empty() {
    }
}
