package app.navigation.warnings;

/**
 * A warning placed on the driven route by the warning snapper. The snapper hands its results on
 * keyed by {@link #key()}.
 */
public interface SnappedWarning extends app.snapping.SnappedWarning {
    /** The key the snapped warning is stored under: the warning it was made for. */
    Object key();
}
