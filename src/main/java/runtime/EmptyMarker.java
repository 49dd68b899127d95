package runtime;

/**
 * Type of the marker {@link Composer#rememberedValue()} gives back for a slot that holds
 * nothing yet ({@link ComposerEmpty#EMPTY}).
 */
public interface EmptyMarker {
}
