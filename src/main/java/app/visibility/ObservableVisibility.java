/*
 * Backs VisibilityState with a mutable state holder that starts at false. Reads and writes both go
 * through the holder's value, boxed as a Boolean.
 */
package app.visibility;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;

public final class ObservableVisibility implements VisibilityState {
    public final MutablePromptState visibleState = ComposeUtils.mutableStateOf(Boolean.FALSE, ComposerEmptyKey.DEFAULT);

    @Override // app.visibility.VisibilityState
    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    @Override // app.visibility.VisibilityState
    public final void setVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }
}
