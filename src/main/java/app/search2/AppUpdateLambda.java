/*
 * A single Function1 whose work is picked by kind. Kinds 0 and 1 run a search on the DataChunk
 * passed in. Kind 2 appends one byte to the captured StringBuilder. Kind 3 and every other kind
 * act on an update-info object for a StartupFlowController or a MainMenuActivity. The captured
 * object and flag are fixed at construction, and their meaning depends on kind, so a caller must
 * pair each kind with the matching captured type or the cast in invoke throws ClassCastException.
 * Each branch returns Unit. Both update branches log the info first, then show the update
 * notification, pass the info to R6.e_2.d, or do nothing.
 */
package app.search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.startup.StartupFlowController;
import app.map.startup.UpdateStateListener;
import app.search4.Shortcut;
import app.searchbar.DataChunk;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.util.HashUtil;
import widgets.UiComponents;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.menus.MainMenuActivity;
import remoteconfig.ConfigStore;

public final class AppUpdateLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2 or 3, with any other value taking the MainMenuActivity
     * branch.
     */
    public final int kind;
    /**
     * Kind-specific payload: a Shortcut for 0, a phrase String for 1, a StringBuilder for 2, a
     * StartupFlowController for 3, and a MainMenuActivity otherwise.
     */
    public final Object captured;
    /**
     * For kinds 0 and 1 it is passed straight to searchByPhrase. For kind 2 it turns byte 32 into
     * '+'. In the update branches, true skips the optional path.
     */
    public final boolean flag;

    public AppUpdateLambda(Object captured, boolean flag, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object obj2 = this.captured;
        switch (this.kind) {
            case 0:
                ((DataChunk) obj).searchByPhrase("", (Shortcut) obj2, flag);
                return unit;
            case 1:
                ((DataChunk) obj).searchByPhrase((String) obj2, null, flag);
                return unit;
            case 2:
                // URL-encodes a single byte
                Byte b2 = (Byte) obj;
                byte byteValue = b2.byteValue();
                boolean safe = lf.a_2.a.contains(b2);
                StringBuilder sb = (StringBuilder) obj2;
                // A byte found in either set is appended as its char, so a byte 65 that is in one
                // of the sets appends 'A'.
                if (safe || lf.a_2.d.contains(b2)) {
                    sb.append((char) byteValue);
                } else if (flag && byteValue == 32) {
                    sb.append('+');
                } else {
                    sb.append(lf.a_2.g(byteValue));
                }
                return unit;
            case 3:
                R6.a_2 appUpdateInfo = (R6.a_2) obj;
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                // The status line is logged before any decision, so each result is recorded
                // whichever path follows.
                StringBuilder builder = HashUtil.formatStatus(appUpdateInfo.c, "SFC tUA, installStatus = ", "; updateAvailability = ");
                int updateAvailability = appUpdateInfo.b;
                DebugLog.log(builder.append(updateAvailability).append("; availableVersionCode = ").append(appUpdateInfo.a).toString());
                StartupFlowController startupFlowController = (StartupFlowController) obj2;
                // installStatus 11 wins over availability. The notification is built from the
                // activity's current intent, and no update call is made.
                if (appUpdateInfo.c == 11) {
                    Activity activity = startupFlowController.activity;
                    // activity is a lateinit field, so reading it before StartupFlowController
                    // assigns it throws UninitializedPropertyAccessException instead of a
                    // NullPointerException.
                    if (activity == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent intent = activity.getIntent();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    UiComponents.showUpdateNotification(activity, intent);
                } else if (updateAvailability == 2 && !startupFlowController.updateRequested) {
                    startupFlowController.updateRequested = true;
                    boolean immediateAllowed = appUpdateInfo.a(R6.m.a(1)) != null;
                    ConfigStore configStore = startupFlowController.remoteConfigHandler;
                    // The type-1 path needs a non-null lookup for R6.m.a(1) and a
                    // RequireAppUpdateToVersion above 160001772. A config value of 160001773
                    // passes; 160001772 does not.
                    if (immediateAllowed && configStore.values.getLong("RequireAppUpdateToVersion") > 160001772L) {
                        if (startupFlowController.appUpdateManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        MapActivity mapActivity = startupFlowController.activity;
                        if (mapActivity == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The two paths pass distinct codes: 516 here and 517 on the type-0 path
                        // below.
                        R6.e_2.d(appUpdateInfo, 1, mapActivity, 516);
                    } else if (!flag) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PreferenceStore preferenceStore = startupFlowController.preferences;
                        if (preferenceStore == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // All three conditions must hold: at least CHECK_INTERVAL_MILLIS since the
                        // stored last-shown time, a non-null lookup for R6.m.a(0), and
                        // OptionalAppUpdate true. If the interval were a day and the last show 23
                        // hours ago, nothing happens.
                        if (currentTimeMillis - preferenceStore.getLongValue(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN) >= StartupFlowController.CHECK_INTERVAL_MILLIS && appUpdateInfo.a(R6.m.a(0)) != null && configStore.values.getBoolean("OptionalAppUpdate")) {
                            UpdateStateListener updateStateListener = new UpdateStateListener(startupFlowController, 0);
                            // The listener is kept on the controller's appUpdateListener field and
                            // registered through c before the type-0 call.
                            startupFlowController.appUpdateListener = updateStateListener;
                            R6.e_2 appUpdateManager2 = startupFlowController.appUpdateManager;
                            if (appUpdateManager2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            appUpdateManager2.c(updateStateListener);
                            if (startupFlowController.appUpdateManager == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            MapActivity mapActivity2 = startupFlowController.activity;
                            if (mapActivity2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            R6.e_2.d(appUpdateInfo, 0, mapActivity2, 517);
                            PreferenceStore preferenceStore2 = startupFlowController.preferences;
                            if (preferenceStore2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            // The last-shown time is written only after the call above returns, so
                            // the interval restarts from this moment.
                            preferenceStore2.putLong(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN, System.currentTimeMillis());
                        }
                    }
                }
                return unit;
            default:
                // Same flow as kind 3 for a MainMenuActivity. It differs in its log prefix, its
                // latch appUpdateCheckPending, its interval UPDATE_CHECK_INTERVAL_MILLIS, its
                // listener field updateNotifier, and remote config read through a kotlin.Lazy.
                R6.a_2 appUpdateInfo2 = (R6.a_2) obj;
                int i = MainMenuActivity.REQUEST_FLAGS;
                ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                StringBuilder builder2 = HashUtil.formatStatus(appUpdateInfo2.c, "MMA tUA, installStatus = ", "; updateAvailability = ");
                int updateAvailability2 = appUpdateInfo2.b;
                DebugLog.log(builder2.append(updateAvailability2).append("; availableVersionCode = ").append(appUpdateInfo2.a).toString());
                int installStatus = appUpdateInfo2.c;
                MainMenuActivity mainMenuActivity = (MainMenuActivity) obj2;
                if (installStatus == 11) {
                    Intent intent2 = mainMenuActivity.getIntent();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                    UiComponents.showUpdateNotification(mainMenuActivity, intent2);
                } else if (updateAvailability2 == 2 && !mainMenuActivity.appUpdateCheckPending) {
                    // Set before any update call, so a later result on the same activity does not
                    // start another flow.
                    mainMenuActivity.appUpdateCheckPending = true;
                    boolean immediateAllowed2 = appUpdateInfo2.a(R6.m.a(1)) != null;
                    Object remoteConfigLazy = mainMenuActivity.remoteConfigHandler;
                    // The first getValue on the Lazy builds the ConfigStore, and later reads,
                    // including the one in the optional check, reuse that instance.
                    if (immediateAllowed2 && ((ConfigStore) ((kotlin.Lazy) remoteConfigLazy).getValue()).values.getLong("RequireAppUpdateToVersion") > 160001772L) {
                        if (mainMenuActivity.appUpdateManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        R6.e_2.d(appUpdateInfo2, 1, mainMenuActivity, 516);
                    } else if (!flag) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        PreferenceStore preferenceStore3 = mainMenuActivity.preferences;
                        if (currentTimeMillis2 - preferenceStore3.getLongValue(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN) >= MainMenuActivity.UPDATE_CHECK_INTERVAL_MILLIS && appUpdateInfo2.a(R6.m.a(0)) != null && ((ConfigStore) ((kotlin.Lazy) remoteConfigLazy).getValue()).values.getBoolean("OptionalAppUpdate")) {
                            UpdateStateListener updateStateListener2 = new UpdateStateListener(mainMenuActivity, 1);
                            mainMenuActivity.updateNotifier = updateStateListener2;
                            R6.e_2 appUpdateManager4 = mainMenuActivity.appUpdateManager;
                            if (appUpdateManager4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            appUpdateManager4.c(updateStateListener2);
                            if (mainMenuActivity.appUpdateManager == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            R6.e_2.d(appUpdateInfo2, 0, mainMenuActivity, 517);
                            mainMenuActivity.preferences.putLong(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN, System.currentTimeMillis());
                        }
                    }
                }
                return unit;
        }
    }
}
