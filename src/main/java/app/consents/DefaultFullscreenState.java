package app.consents;

import w0.P_2;
import w0.c0_2;
import w0.d_2;

/**
 * Fallback whose fullscreen state starts false and whose mode is always null; setMode does
 * nothing.
 */
public final class DefaultFullscreenState implements FullscreenSetting {
    public final c0_2 fullscreenState = d_2.N(Boolean.FALSE, P_2.A);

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
