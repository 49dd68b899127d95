package runtime;

/**
 * The app's composer under the name the widget composables call it by; the same object as
 * {@link Composer}.
 */
public class ScreenView extends ComposeContext {

    public ScreenView(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
