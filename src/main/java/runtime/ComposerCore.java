package runtime;

/**
 * The app's composer under the name some of its composables call it by; the same object as
 * {@link Composer}.
 */
public class ComposerCore extends ScreenView {

    public ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
