package runtime;

/**
 * The latest value of a collected state flow, as {@link ComposeUtils#collectAsState} gives it.
 */
public interface CollectedState extends StateValue {
}
