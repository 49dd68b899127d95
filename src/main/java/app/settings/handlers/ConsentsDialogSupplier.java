package app.settings.handlers;

import app.dialog3.VariantDialogFragment;
import app.settings.prefs.SettingKey2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;

/**
 * Callbacks for {@link MyConsentsActivity}: kind 0 shows the notifications
 * permission dialog, the other kind reports whether the driving style
 * agreement is not set.
 */
public final class ConsentsDialogSupplier implements Function0 {
   public final int kind;
   public final MyConsentsActivity activity;

   public ConsentsDialogSupplier(MyConsentsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      MyConsentsActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         new VariantDialogFragment().showNow(activity.getSupportFragmentManager(), "dialog_notifications_permission");
         return Unit.INSTANCE;
      default:
         // True when the driving style agreement flag is not set.
         return !activity.permissionSettings.getBoolean(SettingKey2.DRIVING_STYLE_AGREEMENT);
      }
   }
}
