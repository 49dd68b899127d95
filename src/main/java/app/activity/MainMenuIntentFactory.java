/*
 * Builds the intent that leaves the current activity for the main menu, or for the recently used
 * screen when a session is active. The choice depends on sessionChecker. The new intent copies the
 * calling activity's extras, action and data, then gets task-clearing flags and the two extras
 * this class adds. The inner classes give other code the same session check and resume intent as
 * separate objects.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.map3.MapIntentFactory;
import app.menu.PurchaseMessage;
import app.settings.handlers.ServiceCodeEntryData;
import app.support.Switchable;
import app.ui.UiUtils;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class MainMenuIntentFactory {
   /**
    * Computed once at class load: the package name of MainMenuActivity joined with
    * "ACTION_PROCEED". A missing package passes null to concatStrings.
    */
   public static final String proceedAction;
   public final MapIntentFactory intentFactory;
   public final Switchable sessionChecker;

   static {
      Package menuPackage = MainMenuActivity.class.getPackage();
      String packageName;
      if (menuPackage != null) {
         packageName = menuPackage.getName();
      } else {
         packageName = null;
      }

      proceedAction = UiUtils.concatStrings(packageName, "ACTION_PROCEED");
   }

   /** Whether a session is going on, so the recently used screen is resumed (the session check). */
   public final class LaunchState {
      public boolean isActive() {
         return sessionChecker.isEnabled();
      }
   }

   /** Builds the intent that resumes the recently used screen. */
   public final class ResumeIntentProvider {
      public Intent createIntent() {
         return intentFactory.createRecentlyUsedIntent();
      }
   }

   public final LaunchState launchState = new LaunchState();
   public final ResumeIntentProvider resumeIntentProvider = new ResumeIntentProvider();

   /** Same as {@link #createIntent(Activity, PurchaseMessage, ServiceCodeEntryData)}. */
   public final Intent createMainIntent(Activity activity, PurchaseMessage purchaseMessage, ServiceCodeEntryData serviceCodeData) {
      return createIntent(activity, purchaseMessage, serviceCodeData);
   }

   public MainMenuIntentFactory(Context context, Switchable sessionChecker) {
      this.sessionChecker = sessionChecker;
      // The map intent factory is bound to the context given here and supplies every
      // resumed-screen intent.
      this.intentFactory = new MapIntentFactory(context);
   }

   public final Intent createIntent(Activity activity, PurchaseMessage purchaseMessage, ServiceCodeEntryData serviceCodeData) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intent intent;
      // An enabled session resumes the recently used screen. Otherwise the main menu is opened
      // directly.
      if (this.sessionChecker.isEnabled()) {
         intent = this.intentFactory.createRecentlyUsedIntent();
      } else {
         intent = new Intent(activity, MainMenuActivity.class);
      }

      // Flag 7 combines the platform's FILL_IN_ACTION, FILL_IN_DATA and FILL_IN_CATEGORIES bits.
      intent.fillIn(intent, 7);
      Bundle extras = activity.getIntent().getExtras();
      if (extras != null) {
         // The caller's extras are copied first, so the "post.reg" and service-code extras put
         // below replace any same-named keys.
         intent.putExtras(extras);
      }

      intent.putExtra("post.reg", purchaseMessage);
      intent.setAction(activity.getIntent().getAction());
      intent.setData(activity.getIntent().getData());
      // 32768 is the platform's FLAG_ACTIVITY_CLEAR_TASK. 335544320 (0x14000000) combines
      // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, so the target starts in a fresh task.
      intent.addFlags(32768);
      intent.addFlags(335544320);
      intent.putExtra("extra.service.code.data", serviceCodeData);
      return intent;
   }

   public final void start(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Both extras are null here, so the target receives no purchase message or service-code
      // data.
      activity.startActivity(createIntent(activity, null, null));
   }
}
