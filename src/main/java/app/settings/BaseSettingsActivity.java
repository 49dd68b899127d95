/*
 * Base activity that hosts a settings fragment, wires up the title and back button, and keeps the
 * "display over other apps" permission dialog in step with the system setting. onCreate builds or
 * reuses the fragment through createFragment, merges the intent extras into its arguments and
 * swaps it into the layout container. The SettingsHost getters and findPreference then delegate to
 * that fragment and return null without one. checkOverlayPermission shows or removes the dialog.
 * onUpdate marks that the user went to the overlay settings screen, and this flag survives
 * recreation through the saved state.
 */
package app.settings;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import app.dialog4.OverlayPermissionDialog;
import app.lannetra.ClickDispatcher;
import app.navigation.DelayedTask;
import app.permission.ServiceBoundActivity;
import app.settings.prefs.SettingKey2;
import app.ui.ServiceResolver;
import app.view.ViewUtils;

import com.welrira.R;
import com.welrira.common.objects.FloatingIconMode;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.view.NaviTextView;

import floating.FloatingUpdateListener;
import floating.SettingsHolder;

import java.util.Objects;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Activity hosting a fragment of settings.
 *
 * A PreferenceFragment instance is hosted in this activity.
 */
public abstract class BaseSettingsActivity extends ServiceBoundActivity implements SettingsHost, FloatingUpdateListener {
   /**
    * Null until onCreate; reads elsewhere null-check it.
    */
   public BaseSettingsFragment fragment;
   public NaviTextView titleView;
   /**
    * Set by onUpdate and consumed by the next checkOverlayPermission.
    */
   public boolean userEnteredOverlaySettings;

   /**
    * Named timer thread that runs the delayed overlay re-check.
    */
   public final Timer permissionTimer = new Timer("TimerFloatingIconPermissionCheck");

   /**
    * Service, which determines if we should show the dialog for permission to display over other apps.
    */
   public final Object permissionState = org.koin.java.KoinJavaComponent.inject(SettingsHolder.class);
   public final Object overlayStore;

   public BaseSettingsActivity() {
      org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
      if (koin == null) {
         throw new IllegalStateException("KoinApplication has not been started");
      }
      org.koin.core.scope.Scope scope = koin.getScopeRegistry().getRootScope();
      // Resolved lazily from Koin's root scope on the first getValue, synchronized across threads;
      // the constructor throws if Koin has not been started.
      this.overlayStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(scope, 24));
   }

   public final void checkOverlayPermission() {
      if (this.userEnteredOverlaySettings) {
         // Coming back from the overlay permission settings screen: check again after a short delay
         this.userEnteredOverlaySettings = false;
         // The DelayedTask is scheduled once, 1000 ms later, on the timer's own thread rather than
         // the main thread.
         this.permissionTimer.schedule(new DelayedTask(this, 9), 1000L);
      } else {
         String dialogTag = "dialog.app.permissions";
         SettingsHolder settingsHolder = (SettingsHolder) ((Lazy) this.permissionState).getValue();
         Fragment dialog = this.getSupportFragmentManager().findFragmentByTag(dialogTag);

         // The dialog is wanted only when overlays are not allowed and the saved floating-icon
         // mode is below the number of FloatingIconMode values. Example: with three modes, a
         // stored value of 3 or more suppresses it.
         if (!Settings.canDrawOverlays(this) && settingsHolder.settings.getIntValue(SettingKey2.FLOATING_ICON_MODE) < FloatingIconMode.values().length) {
            // Looking up the tag first keeps a second dialog from being stacked on one already
            // shown.
            if (dialog == null) {
               (new OverlayPermissionDialog(R.string.overlay_permission_message, R.string.overlay_permission_title)).show(this.getSupportFragmentManager(), dialogTag);
            }
         } else if (dialog != null && dialog instanceof OverlayPermissionDialog) {
            // Otherwise, a dialog still showing under the tag is removed, for example after the
            // permission was granted.
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(dialog);
            transaction.commit();
         }
      }
   }

   public int getLayoutResId() {
      return R.layout.settings_activity;
   }

   public final void setTitleText(int resourceId) {
      NaviTextView titleView = this.titleView;
      if (titleView != null) {
         titleView.setText(resourceId);
      }
   }

   @Override
   public void handleServiceResult(int requestCode, result.ActivityResult activityResult) {
      super.handleServiceResult(requestCode, activityResult);
      BaseSettingsFragment fragment = this.fragment;
      if (fragment != null) {
         fragment.onActivityResult(requestCode, activityResult);
      }

   }

   @Override
   public void onUpdate() {
      this.userEnteredOverlaySettings = true;
   }

   @Override
   public SettingsPreferenceListener getRootScreen() {
      BaseSettingsFragment fragment = this.fragment;
      return fragment != null ? fragment.model : null;
   }

   @Override
   public final SettingsPreferenceListener getCurrentScreen() {
      BaseSettingsFragment fragment = this.fragment;
      return fragment != null ? fragment.currentScreen : null;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout comes from getLayoutResId, which subclasses can override.
      ViewUtils.setupContentView(this, false, 0, this.getLayoutResId(), 14);
      if (savedInstanceState != null) {
         // Restores the overlay-settings flag saved in onSaveInstanceState, under the same key.
         this.userEnteredOverlaySettings = savedInstanceState.getBoolean("state.userEnteredOverlayPermissionSettingScreen");
      }

      this.titleView = (NaviTextView) this.findViewById(R.id.text_simple);
      ImageView backButton = (ImageView) this.findViewById(R.id.btn_back);
      if (backButton != null) {
         backButton.setOnClickListener(new ClickDispatcher(this, 12));
      }

      // Keeps an existing fragment instead of asking createFragment for a new one.
      if (this.fragment == null) {
         this.fragment = this.createFragment();
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         // Extras are copied into a new bundle and merged into any existing arguments, so intent
         // keys overwrite argument keys of the same name.
         Bundle result = new Bundle();
         result.putAll(extras);

         if (this.fragment.getArguments() == null) {
            this.fragment.setArguments(result);
         } else {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
               arguments.putAll(result);
            }
         }
      }

      // replace with a fixed tag puts this fragment in the container and drops whatever was there
      // before.
      transaction.replace(R.id.settings_preference_fragment, Objects.requireNonNull(this.fragment), "SettingsPreferenceActivity_TAG");
      transaction.commit();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      outState.putBoolean("state.userEnteredOverlayPermissionSettingScreen", this.userEnteredOverlaySettings);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final Preference findPreference(String key) {
      BaseSettingsFragment fragment = this.fragment;

      if (fragment != null)
         return fragment.findPreference(key);
      else return null;
   }
}
