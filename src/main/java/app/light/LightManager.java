/*
 * Decides the screen brightness and when it dims. isDimmed combines the activity state (onEvent,
 * attentionState, permanentFlags, chargerPlugged, dimAvailable) with stored settings. applyLight
 * turns that into a doSetLight call, which always runs a LightApply on the main looper.
 * scheduleDim posts a DimTask 30 seconds out, and resetDim marks activity, reschedules and
 * reapplies. System auto brightness that the app switches off is remembered in revertAuto so
 * restoreBrightnessMode and release can switch it back on. Static helpers send LightAction intents
 * as local broadcasts, and release unregisters the receiver from both the context and the local
 * broadcast manager.
 */
package app.light;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.transport.TaskRunner;
import app.permission.ServiceBoundActivity;
import app.receiver.DispatchingReceiver;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.ui.StyledAlertBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.welrira.light.DimLockFrameLayout;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.CrashEvent;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.DisplaySettingsPreferenceActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import debug.DebugLog;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

import java.util.Locale;

public final class LightManager implements LightController {
   /**
    * When set, dimming uses 0.1 instead of 0.01; volatile because it is read from the code that
    * applies the light.
    */
   public volatile boolean highDimLevel;
   public ServiceBoundActivity boundActivity;
   /**
    * OR-accumulated by disableAutoBrightness, so a later call made while auto is already off keeps
    * it true.
    */
   public boolean revertAuto;
   public boolean dimAvailable;
   /**
    * The pending dim callback; replaced and removed only under this object's lock.
    */
   public DimTask dimTask;
   /**
    * Bit flags; any non-zero value blocks both dimming and dim scheduling.
    */
   public int permanentFlags;
   /**
    * Set under the lock in release, and scheduleDim checks it under the same lock, so no dim task
    * is posted afterwards.
    */
   public boolean released;
   public DimLockFrameLayout dimLockLayout;
   public ServiceBoundActivity activity;
   public Window window;
   public boolean chargerPlugged;
   public final Context context;
   public final Handler handler;
   public boolean attentionState;
   public boolean onEvent;
   public final PackagePreferenceStore settings;
   public final DispatchingReceiver receiver;
   public final ApiService eventSink;

   public LightManager(Context context, PackagePreferenceStore settings, ApiService eventSink) {
      this.context = context;
      this.handler = new Handler(context.getMainLooper());
      // Both start true, so isDimmed is false until both are cleared.
      this.attentionState = true;
      this.onEvent = true;
      String message = "ALM construct " + this;
      ReleaseLog releaseLog = ReleaseLogHolder.instance;
      DebugLog.log(message);
      this.settings = settings;
      this.receiver = new DispatchingReceiver(this, 1);
      this.eventSink = eventSink;
   }

   /**
    * Level "d", category LIGHT_MANAGER.
    */
   public static LegacyLogEvent createLogEvent(String message) {
      LogCategory category = LogCategory.LIGHT_MANAGER;
      Intrinsics.checkNotNullParameter(category, "<set-?>");
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      return new LegacyLogEvent("d", category, message);
   }

   public static void sendEvent(Context context) {
      broadcast(context, LightAction.EVENT.createIntent());
   }

   public static void sendPermanentOn(Context context, int flag) {
      broadcast(context, LightAction.PERMANENT_ON.createIntent().putExtra("flag", flag));
   }

   public static void sendPermanentOff(Context context, int flag) {
      broadcast(context, LightAction.PERMANENT_OFF.createIntent().putExtra("flag", flag));
   }

   /** Keeps the screen light on for the flag (same as {@link #sendPermanentOn}). */
   public static void update(Context context, int flag) {
      sendPermanentOn(context, flag);
   }

   /** Stops keeping the screen light on for the flag (same as {@link #sendPermanentOff}). */
   public static void clear(Context context, int flag) {
      sendPermanentOff(context, flag);
   }

   /**
    * Local broadcast, delivered only inside this app's process.
    */
   public static void broadcast(Context context, Intent intent) {
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
   }

   @Override
   public final void onDaytimeSwitch(boolean day) {
      Intent intent = LightAction.DAYTIME_SWITCH.createIntent().putExtra("day", day);
      broadcast(this.context, intent);
   }

   public final void notifyEvent() {
      sendEvent(this.context);
   }

   /** Same as {@link #notifyEvent()}: a user action on the map counts as activity for dimming. */
   public final void triggerEvent() {
      notifyEvent();
   }

   public final void doSetLight(boolean enabled, float brightness, boolean overrideBrightness, boolean dimmed) {
      LegacyLogEvent event = createLogEvent(
         String.format(Locale.getDefault(), "Thread %s doSetLight(%b, %f, %b, %b), revertAuto=%b", Thread.currentThread(), enabled, brightness, overrideBrightness, dimmed, this.revertAuto)
      );
      EventBus eventBus = (EventBus) this.eventSink;
      eventBus.post(event);
      LightApply apply = new LightApply(this, dimmed, overrideBrightness, enabled, brightness);
      // On the main thread the apply runs synchronously; other threads post it to the main-looper
      // handler.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         apply.run();
         return;
      }
      eventBus.post(createLogEvent("postpone dim execution -" + Thread.currentThread()));
      this.handler.post(apply);
   }

   public final boolean isAutoBrightness() {
      // The default is -1 when the setting is missing, so only mode 1 (automatic) counts.
      return Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode", -1) == 1;
   }

   public final void disableAutoBrightness() {
      this.revertAuto = this.revertAuto | this.isAutoBrightness();
      if (this.revertAuto) {
         this.setBrightnessMode(0);
      }
   }

   /**
    * Dimming requires all six: no recent event, no attention, smart brightness on, dim available,
    * not both the charger setting and a plugged charger, and no permanent flags. Each call logs
    * the inputs.
    */
   public final boolean isDimmed() {
      boolean onEvent = this.onEvent;
      boolean attentionState = this.attentionState;
      PreferenceStore store = this.settings;
      boolean smartBrightness = store.getBoolean(SettingKey2.BACKLIGHT_BRIGHTNESS_SMART);
      boolean dimAvailable = this.dimAvailable;
      boolean chargerAllows;
      if (store.getBoolean(SettingKey2.BACKLIGHT_BRIGHTNESS_CHARGER) && this.chargerPlugged) {
         chargerAllows = false;
      } else {
         chargerAllows = true;
      }
      boolean permanent = this.permanentFlags != 0;
      Locale.getDefault();
      String flags = Integer.toBinaryString(this.permanentFlags);
      DimTask task = this.dimTask;
      StringBuilder builder = new StringBuilder("isDimmed: !onEvent=").append(!onEvent);
      builder.append(", !attentionState=");
      builder.append(!attentionState);
      builder.append(", backlag_brightness_smart=");
      builder.append(smartBrightness);
      builder.append(", dimAvailable=");
      builder.append(dimAvailable);
      builder.append(", !backlight_charger&&chargerPlugged=");
      builder.append(chargerAllows);
      builder.append(" !isPermanent()=");
      builder.append(!permanent);
      builder.append(" ");
      builder.append(flags);
      builder.append(" t: ");
      builder.append(task);
      LegacyLogEvent event = createLogEvent(builder.toString());
      ((EventBus) this.eventSink).post(event);
      // Example: onEvent false, attention false, smart on, dim available, charger setting off and
      // flags 0 gives true.
      return !onEvent && !attentionState && smartBrightness && dimAvailable && chargerAllows && !permanent;
   }

   /**
    * Hides the lock overlay (8 is View.GONE), marks activity, force-restarts the 30-second
    * countdown and reapplies so full brightness returns.
    */
   public final void resetDim() {
      View view = this.dimLockLayout;
      if (view != null) {
         view.setVisibility(8);
      }

      this.onEvent = true;
      this.scheduleDim(true);
      this.applyLight();
   }

   /**
    * Manual mode uses the stored day or night percentage divided by 100, e.g. 60 gives 0.6, or the
    * dim level when dimmed. A stored 0 turns the app's light off with -1 and no override, even
    * when dimmed.
    */
   public final void applyLight() {
      PreferenceStore store = this.settings;
      boolean brightnessType = store.getBoolean(SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE);
      float dimLevel = 0.01F;
      if (brightnessType) {
         float brightness = store.getFloat(
            !new PackagePreferenceStore(this.context).getBoolean(SettingKey2.NIGHT_VISION)
               ? SettingKey2.BACKLIGHT_BRIGHTNESS_DAY
               : SettingKey2.BACKLIGHT_BRIGHTNESS_NIGHT
         ) / 100.0F;
         boolean dimmed = this.isDimmed();
         if (brightness != 0.0F && dimmed) {
            brightness = this.highDimLevel ? 0.1F : dimLevel;
         }

         if (brightness == 0.0F) {
            this.doSetLight(false, -1.0F, false, dimmed);
            return;
         }

         this.doSetLight(true, brightness, true, dimmed);
         return;
      }

      // Automatic mode overrides only when dimmed; otherwise -1 without override leaves brightness
      // to the system.
      boolean dimmed = this.isDimmed();
      if (dimmed) {
         this.doSetLight(true, this.highDimLevel ? 0.1F : dimLevel, true, dimmed);
         return;
      }

      this.doSetLight(true, -1.0F, false, dimmed);
   }

   public final void restoreBrightnessMode() {
      if (this.revertAuto) {
         this.setBrightnessMode(1);
      }
   }

   /**
    * Removing the pending task under the lock, together with released, stops further dimming.
    * Unregistering failures are posted as a CrashEvent to the given bus, not thrown.
    */
   public final void release(EventBus eventBus) {
      String message = "ALM r 1 " + this.receiver + ", " + this;
      ReleaseLog releaseLog = ReleaseLogHolder.instance;
      DebugLog.log(message);
      synchronized (this) {
         this.released = true;
         DimTask task = this.dimTask;
         if (task != null) {
            this.handler.removeCallbacks(task);
         }
      }

      if (this.revertAuto) {
         this.restoreBrightnessMode();
         this.handler.post(new TaskRunner(this, 1));
      }

      try {
         this.context.unregisterReceiver(this.receiver);
         LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
      } catch (Throwable e) {
         LogCategory category = LogCategory.LIGHT_MANAGER;
         Intrinsics.checkNotNullParameter(category, "<set-?>");
         eventBus.post(new CrashEvent(category, "Unable to unregister receiver", null, e));
      }
   }

   /**
    * Schedules only while onEvent is true and no permanent flag is set. An existing task is kept
    * unless force is set, in which case it is removed and replaced.
    */
   public final void scheduleDim(boolean force) {
      ApiService sink = this.eventSink;
      LegacyLogEvent event = createLogEvent(
         new StringBuilder("start scheduleDim (")
            .append(force)
            .append(", ")
            .append(!this.onEvent)
            .append(", ")
            .append(this.permanentFlags != 0)
            .append(")")
            .toString()
      );
      ((EventBus) sink).post(event);
      if (this.onEvent) {
         if (this.permanentFlags != 0) {
            return;
         }

         synchronized (this) {
            if (this.released) {
               return;
            }

            DimTask task = this.dimTask;
            if (task != null) {
               if (!force) {
                  return;
               }

               this.handler.removeCallbacks(task);
            }

            this.dimTask = new DimTask(this);
            LegacyLogEvent scheduledEvent = createLogEvent("scheduleDim(" + force + ") before sendMessageDelayed");
            ((EventBus) this.eventSink).post(scheduledEvent);
            // dim after 30 seconds without a new event
            Handler handler = this.handler;
            // Message.obtain with a callback runs DimTask when the message is delivered, and
            // release can cancel it via removeCallbacks.
            handler.sendMessageDelayed(Message.obtain(handler, this.dimTask), 30000L);
         }
      }
   }

   /**
    * Mode 0 is manual and 1 is automatic.
    */
   public final void setBrightnessMode(int mode) {
      Context context = this.context;
      if (!Settings.System.canWrite(context)) {
         // without write permission, switch off the app's own brightness handling while system auto brightness is on
         PreferenceStore store = this.settings;
         boolean smart = store.getBoolean(SettingKey2.BACKLIGHT_BRIGHTNESS_SMART) && !this.isAutoBrightness();
         boolean type = store.getBoolean(SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE) && !this.isAutoBrightness();
         store.putBoolean2(SettingKey2.BACKLIGHT_BRIGHTNESS_SMART, smart);
         store.putBoolean2(SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE, type);
         return;
      }

      Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", mode);
   }

   /**
    * Does nothing without an activity. When system auto brightness is on, the user must choose:
    * the display settings screen gets the dialog with code 5, the key's resource entry name and
    * the value; other activities get an alert. Otherwise the key is stored as true without asking.
    */
   public final void enableSetting(SettingKey2 key, boolean value) {
      ServiceBoundActivity activity = this.activity;
      if (activity != null) {
         if (this.isAutoBrightness()) {
            AutoBrightnessChoiceListener positive = new AutoBrightnessChoiceListener(this, key, value, 0);
            AutoBrightnessChoiceListener negative = new AutoBrightnessChoiceListener(this, key, value, 1);
            if (activity instanceof DisplaySettingsPreferenceActivity) {
               SettingsDialogLauncherActivity.launch(activity, 5,
                  new Object[]{activity.getResources().getResourceEntryName(key.resourceId), value});
               return;
            }

            // Not cancelable, so back presses and outside taps cannot dismiss it without choosing.
            StyledAlertBuilder.create(activity)
               .setMessage(2131951775)
               .setPositiveButton(2131953794, positive)
               .setNegativeButton(2131952862, negative)
               .setCancelable(false)
               .show();
            return;
         }

         this.settings.putBoolean2(key, true);
      }
   }

   /**
    * The user agreed (in the brightness dialog of the settings screen) that the app drives the
    * screen brightness: system auto brightness is switched off, remembered so it can be restored.
    */
   public final void enable() {
      this.disableAutoBrightness();
   }

   /** The user declined: system auto brightness is switched back on if the app had turned it off. */
   public final void disable() {
      this.restoreBrightnessMode();
   }

   /**
    * Applies the stored brightness now; called when the user has just granted the write-settings
    * permission the brightness setting needed.
    */
   public final void applyBrightness() {
      this.applyLight();
   }

   /**
    * Applies the brightness mode now that system settings may be written: the app's own
    * brightness handling needs system auto brightness off (remembered so it can be restored),
    * then the light is applied.
    */
   public final void applyBrightnessMode() {
      this.disableAutoBrightness();
      this.applyLight();
   }

   /** Re-applies the light for the current dim state; same as {@link #applyLight()}. */
   public final void applyDim() {
      this.applyLight();
   }

   /** Marks a user interaction, restarting the dim countdown (same as {@link #notifyEvent}). */
   public final void refresh() {
      notifyEvent();
   }

   /** Whether a charger is plugged in (alias of {@link #chargerPlugged}). */
   public boolean getCharging() {
      return chargerPlugged;
   }

   /**
    * Affects isDimmed only at the next applyLight; nothing is reapplied here.
    */
   public void setCharging(boolean charging) {
      this.chargerPlugged = charging;
   }

   /** The sink light events are logged to (alias of {@link #eventSink}). */
   public ApiService getEventLogger() {
      return eventSink;
   }

   /** Same as {@link #createLogEvent(String)}. */
   public static LegacyLogEvent legacyEvent(String message) {
      return createLogEvent(message);
   }
}
