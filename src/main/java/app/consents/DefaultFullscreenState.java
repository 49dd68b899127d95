package app.consents;

import androidx.compose.runtime.MutableState;

/**
 * Fallback whose fullscreen state starts false and whose mode is always null; setMode does
 * nothing.
 */
public final class DefaultFullscreenState implements FullscreenSetting {
    public final MutableState fullscreenState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public boolean isFullscreen() {
        return ((Boolean) fullscreenState.getValue()).booleanValue();
    }

    @Override
    public void setMode(FullscreenMode fullscreenMode) {
    }

    @Override
    public FullscreenMode getMode() {
        return null;
    }

}
