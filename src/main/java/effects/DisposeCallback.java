package effects;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a composable's DisposableEffect does when it leaves the composition, by kind: kind 2
 * releases the media player it showed (target, a media.MediaPlayer2); other kinds do nothing.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public DisposeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 2 && this.target instanceof media.MediaPlayer2) {
            ((media.MediaPlayer2) this.target).release();
        }
    }
}
