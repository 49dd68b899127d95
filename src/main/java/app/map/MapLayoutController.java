package app.map;

import app.hints.SliderMenuHelper;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import app.cache.scope.NcsScope;
import app.lannetra.StatusBarColorController;
import app.hints.LayoutConfig;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import providers.HttpClient;
import trip.FullscreenMode;

import java.util.ArrayList;

/**
 * Owns map window layout: system bars, insets and immersive mode, run as jobs on its own
 * main-dispatcher scope.
 */
public final class MapLayoutController {
    public final NcsScope scope;
    public final PackagePreferenceStore preferenceStore;
    public final StatusBarColorController statusBar;
    public final HttpClient client;
    public final ViewHolder viewHolder;
    public final Resources resources;
    public final ArrayList actions;
    /**
     * All of these state holders start from the same initial value, and the three below start from
     * the same long value.
     */
    public final androidx.compose.runtime.MutableState stateHolder;
    public final androidx.compose.runtime.MutableState configHolder;
    public final androidx.compose.runtime.MutableState modeHolder;
    public final androidx.compose.runtime.MutableState widthHolder;
    public final androidx.compose.runtime.MutableState heightHolder;
    public final androidx.compose.runtime.MutableState offsetHolder;
    public final androidx.compose.runtime.MutableState insetHolder;
    public final androidx.compose.runtime.MutableState paddingHolder;
    public Window window;
    public Integer orientation;
    public LayoutConfig pendingConfig;
    public boolean ready;
    public boolean layoutDirty;
    public boolean refreshPending;
    public boolean rotationDirty;
    public boolean insetsDirty;
    public boolean fullscreenDirty;
    public boolean paddingDirty;
    public int fullscreenMode;
    /** Set once FullscreenSettingCoroutine has read the fullscreen mode from the preferences. */
    public boolean settingsLoaded;
    /** Told after SystemBarsCoroutine hid the system bars; the map activity adds itself. */
    public final ArrayList layoutListeners = new ArrayList();
    /** The map activity's slider menu; its spacing follows the system bars. */
    public app.hints.SliderMenuHelper sliderMenuHelper;
    /** True while the system bars are hidden for fullscreen mode. */
    public boolean systemBarsHidden;
    /** Set by the slider menu while its drawer is open. */
    public boolean drawerOpen;
    /** Set while a dialog covers the map. */
    public boolean dialogOpen;
    /** Set while the soft keyboard is shown. */
    public boolean keyboardOpen;
    /** A bar change waits for the map activity to resume. */
    public boolean pendingUpdate;
    /** Set while the search bar holds the map in fullscreen (ShowSuggestionsSuspendLambda). */
    public boolean fullscreen;
    /** Set while navigation holds the map in fullscreen (NavigationToggleContinuation). */
    public boolean navigationFullscreen;
    /** Set while a setting screen locks the map layout (SettingToggleContinuation). */
    public boolean locked;
    /** Last value handed to setFullscreen (ToggleSpeedMode). */
    public boolean speedMode;
    /** The status bar colour controller; the same object as {@link #statusBar}. */
    public StatusBarColorController statusBarController;
    /** The view the status bar colour is drawn behind while navigation is fullscreen; the map activity sets it. */
    public app.lannetra.StatusBarTarget container;

    public MapLayoutController(Context context, PackagePreferenceStore packagePreferenceStore, ViewHolder viewHolder, StatusBarColorController onCriticalError) {
        this.preferenceStore = packagePreferenceStore;
        this.viewHolder = viewHolder;
        this.statusBar = onCriticalError;
        this.statusBarController = onCriticalError;
        this.client = new HttpClient(this, 16);
        this.resources = context.getResources();
        this.actions = new ArrayList();
        androidx.core.graphics.Insets stateValue = androidx.core.graphics.Insets.NONE;
        this.stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(stateValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.configHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(stateValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.modeHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(stateValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.widthHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(stateValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.heightHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(stateValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        long j = app.calendar.jobs.ComposeColors.Transparent;
        this.offsetHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.calendar.jobs.ComposeColors.box(j), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.insetHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.calendar.jobs.ComposeColors.box(j), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.paddingHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.calendar.jobs.ComposeColors.box(j), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.ready = true;
        // Read once here; later changes to the preference are not seen until a new controller is
        // built.
        this.fullscreenMode = packagePreferenceStore.getInt(SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        this.scope = new NcsScope(mainDispatcher);
    }

    /** Bars may be hidden for fullscreen only while no drawer, dialog or keyboard is open. */
    public boolean isFullScreenActive() {
        return !this.drawerOpen && !this.dialogOpen && !this.keyboardOpen;
    }

    public void setFullscreen(boolean z) {
        NcsScope.launchInScope(this.scope, null, new ToggleSpeedMode(this, z, null), 3);
    }

    public androidx.core.graphics.Insets getState() {
        return (androidx.core.graphics.Insets) this.stateHolder.getValue();
    }

    public boolean isOrientationLocked() {
        Integer num = this.orientation;
        // True only when orientation is set and equals 2; a null orientation counts as unlocked.
        return num != null && num.intValue() == 2;
    }

    /**
     * Each applyX call launches a separate job, so the order of calls here does not guarantee the
     * order the jobs finish.
     */
    public void applyLayout() {
        FullscreenMode tripMode = FullscreenMode.OFF;
        // Mode 3 with orientation 2 hands the whole work to SystemBarsCoroutine; other
        // orientations fall through to the same steps as mode 1.
        if (this.fullscreenMode == 3) {
            if (this.resources.getConfiguration().orientation == 2) {
                NcsScope.launchInScope(this.scope, null, new SystemBarsCoroutine(this, null), 3);
                return;
            }
            boolean z = this.ready;
            long j = app.calendar.jobs.ComposeColors.Transparent;
            applyRotation(j, z);
            applyInsetsTop(j);
            applyPadding(j, this.ready);
            return;
        }
        if (this.fullscreenMode == 1) {
            boolean z2 = this.ready;
            long j2 = app.calendar.jobs.ComposeColors.Transparent;
            applyRotation(j2, z2);
            applyInsetsTop(j2);
            applyPadding(j2, this.ready);
            return;
        }
        // Mode 2 picks a translucent white or black value by ready; insets always get the same
        // value.
        if (this.fullscreenMode == 2) {
            if (this.ready) {
                long j3 = MapOverlayColors.translucentWhite;
                applyRotation(j3, true);
                applyInsetsTop(app.calendar.jobs.ComposeColors.Transparent);
                applyPadding(j3, true);
                return;
            }
            long j4 = MapOverlayColors.translucentBlack;
            applyRotation(j4, false);
            applyInsetsTop(app.calendar.jobs.ComposeColors.Transparent);
            applyPadding(j4, false);
            return;
        }
        // Any other mode, including 0, uses one value for all three and passes false.
        long j5 = app.calendar.jobs.ComposeColors.Black;
        applyRotation(j5, false);
        applyInsetsTop(j5);
        applyPadding(j5, false);
    }

    public final void applyInsetsTop(long inset) {
        NcsScope.launchInScope(this.scope, null, new SetSliderValueCoroutine(this, inset, null), 3);
    }

    public final void applyRotation(long insets, boolean z) {
        NcsScope.launchInScope(this.scope, null, new WindowStyleJob(this, z, insets, null), 3);
    }

    public final void applyPadding(long color, boolean z) {
        NcsScope.launchInScope(this.scope, null, new ImmersiveModeJob(this, z, color, null), 3);
    }

    /** Set while the map's bottom panel is expanded over the map. */
    public boolean panelExpanded;

    /** Records whether the bottom panel is expanded and lays the bars out again. */
    public void setExpanded(boolean expanded) {
        this.panelExpanded = expanded;
        applyLayout();
    }

    public void refresh() {
        NcsScope.launchInScope(this.scope, null, new ImmersiveResetJob(this, null), 3);
    }

    /**
     * Drops pending fullscreen and padding work before another screen (the search bar) takes the
     * map fullscreen with its own bar colours.
     */
    public final void resetFullscreenState() {
        this.fullscreenDirty = false;
        this.paddingDirty = false;
        this.pendingUpdate = false;
    }

    /** Gives the status bar, the insets strip and the navigation bar one colour (a Compose colour value). */
    public final void setBarColor(long color) {
        applyRotation(color, this.ready);
        applyInsetsTop(color);
        applyPadding(color, this.ready);
    }

    /** The camera offset for the map while the system bars are hidden (SystemBarsCoroutine sets it). */
    public final CameraOffsetHolder cameraOffsetHolder = new CameraOffsetHolder();
}
