/*
 * Holds every argument of one UiComponents.renderDialog call so that, when Compose recomposes the
 * dialog's restart scope, invoke can run the same call again with the same dismiss callback, size
 * flags, content and change flags.
 */
package popups;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a dialog (UiComponents.renderDialog) again when its restart scope is recomposed.
 */
public final class DialogRestart implements Function2<Object, Object, Object> {
    private final Function0 onDismissRequest;
    private final boolean isWidthMatched;
    private final boolean isHeightMatched;
    private final ComposableLambda content;
    private final int flags;
    private final int flags2;

    public DialogRestart(Function0 onDismissRequest, boolean isWidthMatched, boolean isHeightMatched,
            ComposableLambda content, int flags, int flags2) {
        this.onDismissRequest = onDismissRequest;
        this.isWidthMatched = isWidthMatched;
        this.isHeightMatched = isHeightMatched;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is cast to ScreenView, and the changed argument is not used. Bit 1
        // is set on flags before ComposeUtils.updateChangedFlags, and flags2 is passed as it was
        // captured.
        UiComponents.renderDialog(onDismissRequest, isWidthMatched, isHeightMatched, content, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}
