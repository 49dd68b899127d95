package runtime;

/**
 * An observable value of the Compose snapshot system held by a view model or presenter; made by {@link ComposeUtils#mutableStateOf}.
 */
public interface MutablePromptState extends MutableState {
}
