/*
 * Routes each broadcast this receiver gets to one handler, picked by the kind fixed at
 * construction, and acts on the object held in target, cast to the type that kind expects. Kind 0
 * tells a wifi listener about wifi or connectivity changes. Kind 1 drives screen dimming in a
 * LightManager from light-action broadcasts and charger changes. Kind 2 turns power, battery or
 * storage broadcasts into true or false states. Higher kinds mostly forward the broadcast, or a
 * flag taken from it, to their target. All mutable state lives in the targets; the receiver keeps
 * only its two final fields.
 */
package app.receiver;

import app.light.DimTask;
import app.light.LightAction;
import app.light.LightManager;
import app.settings.prefs.SettingKey2;
import app.constraints.ConstraintChecker;
import app.net.server.CheckStatusTask;
import app.gps.TelematicsNotification;
import app.core2.ServiceAction;
import app.core2.BatteryMonitor;
import app.permission.PaymentSupportedActivity;
import app.permission.RegulatoryActivity;
import app.gps2.GpsAvailabilityMonitor;
import app.map.startup.UpdateStateListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.dispatch.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.SystemStateListener;
import app.tracking.PowerConstants;
import app.tracking.BatteryConstants;
import app.tracking.StorageConstants;

import app.car.CarStateProvider;

import app.content.ContentType;

import app.logging.EventLogger;

import app.update.ListenerRegistry;

import app.result.ResultHandler;
import app.result.ResultFactory;

import app.status.StatusRefresher;

import media.util.NetworkMonitor;

import app.util.HashUtil;

import app.debug.DebugLog;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

import render.RenderQueue;

import floating.FloatingIconController;

import account.sync.BroadcastWaitJob;
import account.sync.RadioState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.google.android.play.core.install.InstallState;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.TelematicsActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.AutostartSettingsPreferenceActivity;

import java.util.HashSet;
import java.util.Iterator;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Selects the branch of onReceive; it must match the runtime type of target, because each
     * branch casts target and a mismatch throws ClassCastException on the first broadcast.
     */
    public final int kind;
    /**
     * Object the chosen branch works on, such as a LightManager for kind 1 or a BroadcastWaitJob
     * for kind 16.
     */
    public final Object target;

    public DispatchingReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the general constructor with kind 0, so the wifi branch will cast target back to
     * WifiStateListener.
     */
    public DispatchingReceiver(WifiStateListener listener) {
        super();
        this.kind = 0;
        this.target = listener;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Starts true because only the battery branch of kind 1 clears it, when the plugged extra
        // is not one of the accepted values.
        boolean plugged = true;
        // radioState and index are used only by kind 16; radioState stays null when no RadioState
        // code matches.
        RadioState radioState = null;
        int index = 0;
        // Every case ends in a return, so no case falls through into the next.
        switch(this.kind) {
            case 0: {
                String action = intent.getAction();
                boolean wifiChanged = "android.net.wifi.WIFI_STATE_CHANGED".equals(action);
                WifiStateListener wifiStateListener = (WifiStateListener)this.target;
                // Both the wifi state action and the connectivity action lead to the same
                // onChanged call; any other action is ignored.
                if(wifiChanged) {
                    wifiStateListener.onChanged();
                }
                else if("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    wifiStateListener.onChanged();
                }

                return;
            }
            case 1: {
                // Kind 1 returns on a null intent before it reads the action.
                if(intent == null) {
                    return;
                }

                String action = intent.getAction();
                LightAction[] actions = LightAction.values();
                int length = actions.length;
                int actionIndex = 0;
                LightAction lightAction;
                // Linear scan over LightAction.values() for the constant whose action string
                // equals the intent action; lightAction is left null when the scan runs past the
                // end.
                while(true) {
                    if(actionIndex >= length) {
                        lightAction = null;
                        break;
                    }

                    lightAction = actions[actionIndex];
                    if(lightAction.action.equals(action)) {
                        break;
                    }

                    ++actionIndex;
                }

                // Unmatched actions are only logged, except BATTERY_CHANGED, which may update the
                // charger state.
                if(lightAction == null) {
                    LightManager lightManager = (LightManager)this.target;
                    ApiService logger = lightManager.eventSink;
                    LegacyLogEvent event = LightManager.createLogEvent("handleAction " + intent);
                    ((EventBus)logger).post(event);
                    if("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        int pluggedType = intent.getIntExtra("plugged", -1);
                        // Only plugged values 1, 2 or 4 count as plugged; any other value,
                        // including the default -1 for a missing extra, sets plugged to false.
                        if(pluggedType != 1 && pluggedType != 2 && pluggedType != 4) {
                            plugged = false;
                        }

                        // Dimming is reset only when the plugged state actually changes; a battery
                        // broadcast with the same state does nothing more after the log.
                        if(plugged != lightManager.chargerPlugged) {
                            lightManager.chargerPlugged = plugged;
                            LegacyLogEvent chargerEvent = LightManager.createLogEvent("onChargerChanged " + lightManager.chargerPlugged);
                            ((EventBus)lightManager.eventSink).post(chargerEvent);
                            lightManager.resetDim();
                            return;
                        }
                    }

                    return;
                }

                ApiService actionLogger = ((LightManager)this.target).eventSink;
                LegacyLogEvent actionEvent = LightManager.createLogEvent("handleLightAction(" + lightAction + ", " + intent + ")");
                ((EventBus)actionLogger).post(actionEvent);
                // Branches on the ordinal, so the order of LightAction's constants decides which
                // case runs; reordering them changes the behaviour, and an ordinal with no case,
                // such as 5, only gets the log above.
                switch(lightAction.ordinal()) {
                    case 0: {
                        ApiService logger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent flagEvent = LightManager.createLogEvent("(flag->" + intent.getIntExtra("flag", 0) + ")");
                        ((EventBus)logger).post(flagEvent);
                        LightManager lightManager = (LightManager)this.target;
                        int flag = intent.getIntExtra("flag", 0);
                        // Flag 2 is ignored here and in the off case, so it never reaches
                        // permanentFlags.
                        if(flag == 2) {
                            return;
                        }

                        ApiService onLogger = lightManager.eventSink;
                        LegacyLogEvent onEvent = LightManager.createLogEvent(HashUtil.formatFlag(flag, "onPermanentLightEventOn(", ") ").append(Integer.toBinaryString(flag)).toString());
                        ((EventBus)onLogger).post(onEvent);
                        // Flags accumulate as bits: turning on 1 and then 4 leaves permanentFlags
                        // at 5 (binary 101).
                        lightManager.permanentFlags |= flag;
                        ApiService cancelLogger = lightManager.eventSink;
                        LegacyLogEvent cancelEvent = LightManager.createLogEvent("cancelDim()");
                        ((EventBus)cancelLogger).post(cancelEvent);
                        // The pending DimTask is removed from the handler and cleared under the
                        // manager's lock, so no scheduled dim can fire while a permanent light
                        // flag is on.
                        synchronized(lightManager) {
                            DimTask dimTask = lightManager.dimTask;
                            if(dimTask != null) {
                                lightManager.handler.removeCallbacks(dimTask);
                                lightManager.dimTask = null;
                            }
                        }

                        lightManager.onEvent = true;
                        lightManager.applyDim();
                        return;
                    }
                    case 1: {
                        ApiService logger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent flagEvent = LightManager.createLogEvent("(flag->" + intent.getIntExtra("flag", 0) + ")");
                        ((EventBus)logger).post(flagEvent);
                        LightManager lightManager = (LightManager)this.target;
                        int flag = intent.getIntExtra("flag", 0);
                        if(flag == 2) {
                            return;
                        }

                        LegacyLogEvent offEvent = LightManager.createLogEvent(HashUtil.formatFlag(flag, "onPermanentLightEventOff(", ") ").append(Integer.toBinaryString(flag)).toString());
                        ((EventBus)lightManager.eventSink).post(offEvent);
                        // Off clears only its own bits and schedules a dim only when none remain:
                        // from 5, off 1 leaves 4 and nothing is scheduled; a following off 4
                        // leaves 0 and calls scheduleDim(false).
                        if((lightManager.permanentFlags &= ~flag) == 0) {
                            lightManager.scheduleDim(false);
                        }

                        lightManager.applyDim();
                        return;
                    }
                    case 2: {
                        ((LightManager)this.target).resetDim();
                        return;
                    }
                    case 3: {
                        ApiService maneuverLogger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent maneuverEvent = LightManager.createLogEvent("(maneuver->" + intent.getDoubleExtra("maneuver", -1.0) + ")");
                        ((EventBus)maneuverLogger).post(maneuverEvent);
                        ApiService warningLogger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent warningEvent = LightManager.createLogEvent("(warning->" + intent.getDoubleExtra("warning", -1.0) + ")");
                        ((EventBus)warningLogger).post(warningEvent);
                        ApiService speedLogger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent speedEvent = LightManager.createLogEvent("(avgSpeed->" + intent.getFloatExtra("avgSpeed", 0.0f) + ")");
                        ((EventBus)speedLogger).post(speedEvent);
                        LightManager lightManager = (LightManager)this.target;
                        double maneuver = intent.getDoubleExtra("maneuver", -1.0);
                        double warning = intent.getDoubleExtra("warning", -1.0);
                        float avgSpeed = intent.getFloatExtra("avgSpeed", 0.0f);
                        // The nearer of the two distances counts; a missing extra defaults to
                        // -1.0, which makes distance and timeLeft negative and always selects the
                        // attention branch below, since -1 is under 2.1.
                        double distance = Math.min(maneuver, warning);
                        // seconds left until the nearest maneuver or warning
                        double timeLeft = distance / avgSpeed * 3600.0;
                        LegacyLogEvent manouvreEvent = LightManager.createLogEvent("onManouvre(" + distance + ", " + timeLeft + ")");
                        ((EventBus)lightManager.eventSink).post(manouvreEvent);
                        // Uses two thresholds for time: attention starts under 120 s or near
                        // thresholds and ends only above 180 s with both distances clear. Example:
                        // maneuver 3.0, warning 1.0, avgSpeed 60 gives distance 1.0 and timeLeft
                        // 60 s, so attentionState becomes true; between 120 and 180 s the state is
                        // left unchanged.
                        if(lightManager.attentionState && timeLeft > 180.0 && maneuver > 2.1 && warning > 0.55) {
                            lightManager.resetDim();
                            lightManager.attentionState = false;
                        }
                        else if(maneuver < 2.1 || warning < 0.55 || timeLeft < 120.0) {
                            lightManager.attentionState = true;
                        }

                        lightManager.applyDim();
                        return;
                    }
                    case 4: {
                        ApiService logger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent dimEvent = LightManager.createLogEvent("(dim->" + intent.getBooleanExtra("dim", false) + ")");
                        ((EventBus)logger).post(dimEvent);
                        LightManager lightManager = (LightManager)this.target;
                        // A missing dim extra turns dimming off, since the default is false.
                        lightManager.dimAvailable = intent.getBooleanExtra("dim", false);
                        lightManager.applyDim();
                        return;
                    }
                    case 6: {
                        ((LightManager)this.target).restoreBrightnessMode();
                        return;
                    }
                    case 7: {
                        LightManager lightManager = (LightManager)this.target;
                        // BACKLIGHT_BRIGHTNESS_TYPE is requested with true and
                        // BACKLIGHT_BRIGHTNESS_SMART with false in the next branch; both go
                        // through enableSetting.
                        lightManager.enableSetting(SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE, true);
                        return;
                    }
                    case 8: {
                        LightManager lightManager = (LightManager)this.target;
                        lightManager.enableSetting(SettingKey2.BACKLIGHT_BRIGHTNESS_SMART, false);
                        return;
                    }
                    case 9: {
                        ApiService logger = ((LightManager)this.target).eventSink;
                        LegacyLogEvent dayEvent = LightManager.createLogEvent("extra(day->" + intent.getBooleanExtra("day", true) + ")");
                        ((EventBus)logger).post(dayEvent);
                        LightManager lightManager = (LightManager)this.target;
                        // A missing day extra counts as day, since the default is true.
                        lightManager.highDimLevel = intent.getBooleanExtra("day", true);
                        lightManager.applyDim();
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 2: {
                // Kotlin null checks throw for a null context or intent before the listener is
                // touched.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                SystemStateListener systemStateListener = (SystemStateListener)this.target;
                // The listener's own kind selects the broadcast family: 0 for power, 1 for battery
                // level, anything else for storage.
                switch(systemStateListener.kind) {
                    case 0: {
                        String action = intent.getAction();
                        if(action == null) {
                            break;
                        }

                        ConstraintChecker constraintChecker = ConstraintChecker.getInstance();
                        String tag = PowerConstants.TAG;
                        // Power connected and charging both report TRUE; power disconnected and
                        // discharging both report FALSE; other actions report nothing.
                        switch(action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                systemStateListener.notifyState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                systemStateListener.notifyState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                systemStateListener.notifyState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                systemStateListener.notifyState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }

                        break;
                    }
                    case 1: {
                        if(intent.getAction() == null) {
                            break;
                        }

                        ConstraintChecker constraintChecker = ConstraintChecker.getInstance();
                        String tag = BatteryConstants.TAG;
                        intent.getAction();
                        String action = intent.getAction();
                        if(action != null) {
                            switch(action) {
                                // Battery okay reports TRUE and battery low reports FALSE; any
                                // other action reports nothing.
                                case "android.intent.action.BATTERY_OKAY":
                                    systemStateListener.notifyState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.BATTERY_LOW":
                                    systemStateListener.notifyState(Boolean.FALSE);
                                    break;
                                default:
                                    break;
                            }
                        }

                        break;
                    }
                    default: {
                        if(intent.getAction() == null) {
                            break;
                        }

                        ConstraintChecker constraintChecker = ConstraintChecker.getInstance();
                        int trackerId = StorageConstants.TRACKER_ID;
                        intent.getAction();
                        String action = intent.getAction();
                        if(action != null) {
                            switch(action) {
                                // Storage low reports FALSE and storage okay reports TRUE, the
                                // opposite of the action order here.
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    systemStateListener.notifyState(Boolean.FALSE);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    systemStateListener.notifyState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }

                        break;
                    }
                }

                return;
            }
            case 3: {
                String[] projection = new String[]{"CarConnectionState"};
                Uri uri = CarStateProvider.CONTENT_URI;
                CarStateProvider carStateProvider = (CarStateProvider)this.target;
                // Starts a query for the CarConnectionState column with token 42; this receiver
                // does not read the result.
                carStateProvider.queryHandler.startQuery(42, null, uri, projection, null, null, null);
                return;
            }
            case 4: {
                CheckStatusTask checkStatusTask = (CheckStatusTask)this.target;
                // The flag is set while holding the lock on the task's dateFormat, so it is
                // ordered with other code that synchronizes on the same object.
                synchronized(checkStatusTask.dateFormat) {
                    checkStatusTask.timeZoneNeeded = true;
                }

                return;
            }
            case 5: {
                NetworkMonitor networkMonitor = (NetworkMonitor)this.target;
                // The work runs on the monitor's executor rather than in onReceive; TaskDispatcher
                // gets kind 20, this receiver and the context.
                networkMonitor.executor.execute(new TaskDispatcher(20, this, context));
                return;
            }
            case 6: {
                ListenerRegistry listenerRegistry = (ListenerRegistry)this.target;
                String packageName = context.getPackageName();
                // Broadcasts whose package.name extra differs from this app's package are logged
                // and dropped; a missing extra also fails this test.
                if(!packageName.equals(intent.getStringExtra("package.name"))) {
                    EventLogger logger = listenerRegistry.logger;
                    logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }

                listenerRegistry.logger.log("List of extras in received intent:");
                // Logs every extra as a key and value pair before building the install state.
                Iterator<String> iterator = intent.getExtras().keySet().iterator();
                while(iterator.hasNext()) {
                    Object[] keyValue = new Object[2];
                    String key = iterator.next();
                    keyValue[0] = key;
                    EventLogger logger = listenerRegistry.logger;
                    keyValue[1] = intent.getExtras().get(key);
                    logger.log("Key: %s; value: %s", keyValue);
                }

                EventLogger logger = listenerRegistry.logger;
                logger.log("List of extras in received intent needed by fromUpdateIntent:");
                logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                Object[] stateArgs = new Object[1];
                int installStatus = intent.getIntExtra("install.status", 0);
                long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                long totalBytes = intent.getLongExtra("total.bytes.to.download", 0L);
                int errorCode = intent.getIntExtra("error.code", 0);
                String updatePackage = intent.getStringExtra("package.name");
                // The install state is built from the same extras, with 0 as the default for
                // numbers and null for a missing package name.
                InstallState installState = InstallState.zza(installStatus, bytesDownloaded, totalBytes, errorCode, updatePackage);
                stateArgs[0] = installState;
                listenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", stateArgs);
                synchronized(listenerRegistry) {
                    // Iterates a copy of the listener set, so a listener that registers or
                    // unregisters during onStateUpdated does not disturb the loop; the call order
                    // follows the HashSet and is unspecified.
                    Iterator listenerIterator = new HashSet<>(listenerRegistry.listeners).iterator();
                    while(listenerIterator.hasNext()) {
                        UpdateStateListener updateStateListener = (UpdateStateListener)listenerIterator.next();
                        updateStateListener.onStateUpdated(installState);
                    }
                }

                return;
            }
            case 7: {
                // The sticky value delivered at registration is skipped, so only later broadcasts
                // produce a result.
                if(!this.isInitialStickyBroadcast()) {
                    ResultHandler resultHandler = (ResultHandler)this.target;
                    resultHandler.handle(ResultFactory.fromIntent(context, intent, resultHandler.locator, resultHandler.source));
                }

                return;
            }
            case 8: {
                // As in kind 7, only broadcasts after registration trigger a refresh.
                if(!this.isInitialStickyBroadcast()) {
                    StatusRefresher statusRefresher = (StatusRefresher)this.target;
                    statusRefresher.refresh();
                }

                return;
            }
            case 9: {
                ContentType contentType = (ContentType)this.target;
                contentType.flush();
                return;
            }
            case 10: {
                // The floating icon is removed only when a WindowManager is available, but
                // KILL_ALL is sent in both cases.
                WindowManager windowManager = (WindowManager)context.getSystemService("window");
                if(windowManager != null) {
                    ContextService contextService = (ContextService)this.target;
                    FloatingIconController floatingIconHost = (FloatingIconController)contextService.floatingIconHost;
                    floatingIconHost.removeFromWindow(windowManager);
                }

                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("CS BR KILL_ALL");
                ServiceAction serviceAction = ServiceAction.KILL_ALL;
                serviceAction.send(context);
                return;
            }
            case 11: {
                if(intent != null) {
                    // Hidden and touched both clear notificationShown; only touched also opens
                    // TelematicsActivity.
                    if("telematics.hiden".equals(intent.getAction())) {
                        TelematicsNotification telematicsNotification = (TelematicsNotification)this.target;
                        telematicsNotification.notificationShown = false;
                    }

                    if("telematics.touched".equals(intent.getAction())) {
                        TelematicsNotification telematicsNotification = (TelematicsNotification)this.target;
                        telematicsNotification.notificationShown = false;
                        Intent activityIntent = new Intent(context, TelematicsActivity.class);
                        // The activity gets a copy of every extra from the broadcast.
                        Intent extrasIntent = activityIntent.putExtras(intent.getExtras());
                        Intent flaggedIntent = extrasIntent.setFlags(0x10000000);
                        context.startActivity(flaggedIntent);
                    }
                }

                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryMonitor batteryMonitor = (BatteryMonitor)this.target;
                // The whole battery intent is passed on; the null checks above guard it first.
                batteryMonitor.onBatteryChanged(intent);
                return;
            }
            case 13: {
                RegulatoryActivity regulatoryActivity = (RegulatoryActivity)this.target;
                // Any broadcast of this kind finishes the activity with result code 0 and no data.
                regulatoryActivity.finishWithResult(0, null);
                return;
            }
            case 14: {
                PaymentSupportedActivity paymentSupportedActivity = (PaymentSupportedActivity)this.target;
                // The intent is stored in pendingSmsIntent and then handled at once.
                paymentSupportedActivity.pendingSmsIntent = intent;
                paymentSupportedActivity.handleResultIntent(intent);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                GpsAvailabilityMonitor gpsAvailabilityMonitor = (GpsAvailabilityMonitor)this.target;
                // Any broadcast of this kind makes the monitor re-check GPS availability; the
                // intent's content is not read.
                gpsAvailabilityMonitor.updateEnabled(null);
                return;
            }
            case 16: {
                BroadcastWaitJob broadcastWaitJob = (BroadcastWaitJob)this.target;
                Object lock = broadcastWaitJob.lock;
                // The result is written and waiting threads are woken while the job's lock is
                // held, so a thread in wait on the same lock sees value set when it resumes.
                synchronized(lock) {
                    Integer resultCode = intent.hasExtra("message.result")
                            ? Integer.valueOf(intent.getIntExtra("message.result", 0)) : null;
                    intent.getLongExtra("message.id", -1L);
                    RenderQueue renderQueue = broadcastWaitJob.result;
                    int code = resultCode;
                    RadioState[] states = RadioState.values();
                    int length = states.length;
                    // Picks the first RadioState whose code equals the result code; when none
                    // matches, radioState stays null and null is stored.
                    for(; index < length; index++) {
                        RadioState state = states[index];
                        if(state.code == code) {
                            radioState = state;
                            break;
                        }
                    }

                    renderQueue.value = radioState;
                    broadcastWaitJob.lock.notifyAll();
                    return;
                }
            }
            default: {
                // A Bluetooth state-change broadcast whose state extra is 12 recreates the
                // autostart settings activity; any other broadcast is ignored.
                if(intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")
                        && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 12) {
                    AutostartSettingsPreferenceActivity autostartSettingsPreferenceActivity = (AutostartSettingsPreferenceActivity)this.target;
                    autostartSettingsPreferenceActivity.recreate();
                }

                return;
            }
        }
    }
}
