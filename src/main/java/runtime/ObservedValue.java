package runtime;

/**
 * An observable value a composable follows, such as {@link RuntimeOps#collectState} gives.
 */
public interface ObservedValue extends ReadableValue {
}
