package runtime;

/**
 * Type of the runtime's shared singletons: the empty-slot marker ({@link ComposerDefaults#EMPTY})
 * and the state policies.
 */
public interface Sentinel {

    /** Structural equality: values equal by {@code equals} are no change. */
    ComposerEmptyKey STRUCTURAL_POLICY = ComposerEmptyKey.DEFAULT;
}
