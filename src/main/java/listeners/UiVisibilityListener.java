package listeners;

import android.view.View;

import com.welrira.ui.activity.map.HUDActivity;

/**
 * System UI visibility listener; kind selects the owner. Kind 0: the HUD screen, which shows the
 * system bars again only for a moment, so when they come back (for example after a swipe) the
 * reveal with its delayed auto-hide is run.
 */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Object owner;
    public final int kind;

    public UiVisibilityListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (this.kind == 0) {
            // The fullscreen flag cleared means the bars are showing again.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                ((HUDActivity) this.owner).revealSystemUi();
            }
        }
    }
}
