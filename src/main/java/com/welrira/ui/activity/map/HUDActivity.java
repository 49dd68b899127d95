/*
 * Runs a full-screen heads-up display whose content can be mirrored vertically and rotated through
 * four fixed orientations, with both choices saved to preferences. onCreate restores those
 * choices, applies them, and shows the system bars. After that, each tap on flip or rotate first
 * calls revealSystemUi, which shows the bars and restarts a three-second timer that hides them
 * again through hideUiRunnable. A tap that lands while the bars are hidden only brings them back
 * and does nothing else. The activity registers with the bound ContextService as a listener and
 * shows a one-time hint toast, tracked by hintShown across recreation.
 */
package com.welrira.ui.activity.map;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;

import listeners.UiVisibilityListener;

import app.settings.prefs.SettingKey2;
import preferences.PreferenceStore;
import preferences.Preferences;

import pl.welrira.market.R;

import providers.ActivityProvider;

import screens.ScreenAware;


import toast.ToastPresenter;
@SuppressLint("NewApi")
public class HUDActivity extends BaseActivity implements ActivityProvider {

    // portrait, landscape, reverse portrait, reverse landscape
    public static final int[] ORIENTATIONS = new int[]{
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    };
    /**
     * Only assigned on API 30 and later; every use sits behind the same SDK check, so older
     * devices never touch it.
     */
    public WindowInsetsController windowInsetsController;

    /**
     * True shows the container at normal scale; false mirrors it vertically with scaleY -1.
     */
    public boolean straightMode;
    /**
     * Index into ORIENTATIONS, kept in the range 0 to 3 by the modulo in onRotateClicked.
     */
    public int orientationIndex;
    /**
     * Starts true because onCreate calls revealSystemUi, which treats the bars as shown until
     * hideSystemUi runs.
     */
    public boolean uiVisible = true;
    public boolean hintShown;

    /**
     * Bound to the main looper so the delayed hide runs on the UI thread and can change window
     * flags.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = this.getWindow().getDecorView().getWindowInsetsController();
        }

        // Both settings are read from preferences on every create, so flip and rotate choices
        // carry over between launches.
        PreferenceStore<SettingKey2> preferences = new Preferences(this);
        this.straightMode = preferences.getBoolean(SettingKey2.HUD_STRAIGHT_MODE);
        this.orientationIndex = preferences.getInt(SettingKey2.HUD_ORIENTATION_INDEX);
        // On recreation the hint flag comes from saved state, so the toast does not show again
        // after a rotation.
        if (savedInstanceState != null) {
            this.hintShown = savedInstanceState.getBoolean("state.hint_shown");
        } else {
            this.hintShown = this.getIntent().getBooleanExtra("extra.hint_shown", false);
            // The stored orientation is requested only on a fresh start, not when the activity is
            // recreated from saved state.
            this.setRequestedOrientation(ORIENTATIONS[this.orientationIndex]);
        }

        this.setContentView(R.layout.hud_straight_layout);
        View container = this.findViewById(R.id.hud_container);
        // The same scale rule is used in onFlipClicked; keep the two in step.
        container.setScaleY(this.straightMode ? 1.0f : -1.0f);

        // Shows the bars at startup and schedules the first auto-hide three seconds later.
        this.revealSystemUi();
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this, 0));
    }

    @Override
    public final void onResume() {
        ContextService service = this.getContextService();
        if (service != null) {
            // Registers when resuming, because onServiceBound only runs once the service is bound.
            service.listeners.addListener(this);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        ContextService service = this.getContextService();
        if (service != null) {
            // Pausing marks the listeners inactive rather than removing this activity.
            service.listeners.setActive(false);
        }
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state.hint_shown", this.hintShown);
    }

    @Override
    public final void onServiceBound(boolean newService, @NonNull ContextService service) {
        super.onServiceBound(newService, service);

        service.listeners.addListener(this);
        // The hint shows at most once per activity instance; the flag is set right away and saved
        // in onSaveInstanceState.
        if (!this.hintShown) {
            new ToastPresenter(this, R.string.hud_hint, Toast.LENGTH_LONG).show();
            this.hintShown = true;
        }
    }

    public void onFlipClicked(View view) {
        // If the bars were hidden, this tap only reveals them and the mode stays unchanged.
        if (this.revealSystemUi()) {
            return;
        }

        this.straightMode = !this.straightMode;
        new Preferences(this).putBoolean(SettingKey2.HUD_STRAIGHT_MODE, this.straightMode);

        View container = this.findViewById(R.id.hud_container);
        container.setScaleY(this.straightMode ? 1.0f : -1.0f);
    }

    public void onRotateClicked(View view) {
        if (this.revealSystemUi()) {
            return;
        }

        // Cycles the orientations; for example, index 3 becomes (3 + 1) % 4 = 0, which is
        // portrait.
        this.orientationIndex = (this.orientationIndex + 1) % ORIENTATIONS.length;
        new Preferences(this).putInt(SettingKey2.HUD_ORIENTATION_INDEX, this.orientationIndex);
        this.setRequestedOrientation(ORIENTATIONS[this.orientationIndex]);
    }

    @Override
    public final boolean matchesScreen(ScreenAware.Screen screen) {
        return screen == ScreenAware.Screen.HUD;
    }

    // Shows the system bars and schedules hiding them again; returns whether they were hidden.
    public final boolean revealSystemUi() {
        // Read before uiVisible is set to true below, so the return value reflects the state
        // before this call.
        final boolean wasHidden = !this.uiVisible;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
        else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.uiVisible = true;

        // The pending hide is removed before the new one is posted, so repeated taps restart the
        // three-second countdown instead of stacking several hides.
        this.handler.removeCallbacks(this.hideUiRunnable);
        this.handler.postDelayed(this.hideUiRunnable, 3000);

        return wasHidden;
    }

    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
        else {
            // On older APIs, hiding combines a hidden navigation bar with the fullscreen window
            // flag; revealSystemUi clears only the fullscreen flag.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        this.uiVisible = false;
    }

    /**
     * One shared instance, so handler.removeCallbacks in revealSystemUi can match and cancel it.
     */
    public final Runnable hideUiRunnable  = () -> {
        hideSystemUi();
    };

    @Override
    public final BaseActivity getActivity() {
        return this;
    }

    @Override
    @ColorRes
    public final int provideStatusBarColorId() {
        return R.color.black;
    }
}
