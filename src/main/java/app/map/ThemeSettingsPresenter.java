/*
 * Stores the user's theme mode and night-vision choice in package preferences and reports each
 * change to the map controller. It also reads the stored mode back as a HUD view state.
 * setPresenter must be called before applyTheme, setViewState or onDetach, because those reach the
 * controller through the stored map view model and throw when it or its userActionListener is
 * unset. applyTheme writes preferences before that check, so a missing listener still leaves the
 * new setting saved.
 */
package app.map;

import android.content.Context;

import app.permission.DntHelper;
import app.permission.ThemeMode;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.sms.ThemeUtils;
import app.cache.scope.NcsScope;
import errors.ArgumentChecker;
import kotlin.jvm.internal.Intrinsics;
import com.welrira.ui.activity.map.mvvm.ChangedApplicationTheme;
import concurrent.executors.MainThreadExecutor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ThemeSettingsPresenter extends NcsScope implements HudContract {
    public MapViewModel actionListener;
    public final Context context2;
    public final PackagePreferenceStore themeSettings;

    public ThemeSettingsPresenter(Context context) {
        // The scope runs on the main dispatcher obtained from MainDispatcherLoader.
        super(MainDispatcherLoader.dispatcher);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        this.context2 = context;
        this.themeSettings = new PackagePreferenceStore(context);
    }

    /**
     * The dispatched event carries the inverse of the night-vision flag. For example,
     * applyTheme(NIGHT, true) stores NIGHT_VISION as true and dispatches
     * ChangedApplicationTheme(NIGHT, false).
     */
    public final void applyTheme(ThemeMode themeMode, boolean z) {
        PreferenceStore preferenceStore = this.themeSettings;
        preferenceStore.putInt2(SettingKey2.SETTING_APPLICATION_THEME_MODE, themeMode.value);
        preferenceStore.putBoolean2(SettingKey2.NIGHT_VISION, z);
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel != null) {
            boolean z2 = !z;
            MapActivityController h2 = mapViewModel.userActionListener;
            if (h2 != null) {
                h2.dispatchEvent(new ChangedApplicationTheme(themeMode, z2));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
        throw null;
    }

    @Override
    public final void setViewState(HudViewState hudViewState) {
        // Ordinal 0 applies DAY without night vision, and 1 applies NIGHT with it. Ordinal 3
        // applies AUTO, with night vision following the system night mode. Any ordinal other than
        // 0 to 3 throws ArgumentChecker.
        int ordinal = hudViewState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Context context = this.context2;
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ThemeMode themeMode = ThemeMode.AUTO;
                        MainThreadExecutor mainThreadExecutor = DntHelper.DNT_SCOPE;
                        applyTheme(themeMode, ThemeUtils.isSystemInNightMode(context));
                        return;
                    }
                    throw new ArgumentChecker();
                }
                // Ordinal 2 reads the last astronomically computed day flag. A day reading shows
                // the dialog for DAY, and a night reading shows it for NIGHT. The stored mode then
                // becomes UNDEFINED, with night vision set opposite to the flag; a day reading
                // stores night vision as false.
                PackagePreferenceStore packagePreferenceStore = this.themeSettings;
                boolean z = packagePreferenceStore.getBoolean2(SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME);
                ThemeMode themeMode2 = z ? ThemeMode.DAY : ThemeMode.NIGHT;
                DntHelper dntHelper = DntHelper.INSTANCE;
                dntHelper.getClass();
                // The dialog is shown before the setting is stored and the controller is notified.
                DntHelper.showDntDialog(themeMode2, context);
                applyTheme(ThemeMode.UNDEFINED, !z);
                return;
            }
            applyTheme(ThemeMode.NIGHT, true);
            return;
        }
        applyTheme(ThemeMode.DAY, false);
    }

    @Override
    public final void setPresenter(MapViewModel mapViewModel) {
        // Only stores the view model; nothing is dispatched until a later call.
        this.actionListener = mapViewModel;
    }

    @Override
    public final void onDetach() {
        // Tells the controller the day/night menu has closed, and throws when no presenter or
        // userActionListener has been set.
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel != null) {
            MapActivityController h2 = mapViewModel.userActionListener;
            if (h2 != null) {
                h2.onDayNightMenuClosed();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
        throw null;
    }

    @Override
    public final HudViewState getViewState() {
        PackagePreferenceStore packagePreferenceStore = this.themeSettings;
        // Maps the stored theme mode back by its ordinal: 0 to DAY, 1 to NIGHT, 2 to DEVICE and 3
        // to AUTOMATIC. Any other ordinal throws ArgumentChecker. Which ThemeMode sits at each
        // ordinal is fixed by that enum's declaration order.
        int ordinal = ThemeMode.fromValue(packagePreferenceStore.getInt2(SettingKey2.SETTING_APPLICATION_THEME_MODE)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return HudViewState.AUTOMATIC;
                    }
                    throw new ArgumentChecker();
                }
                return HudViewState.DEVICE;
            }
            return HudViewState.NIGHT;
        }
        return HudViewState.DAY;
    }
}
