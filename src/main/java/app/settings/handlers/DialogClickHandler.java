/*
 * Handles a dialog button press for one of three owners, chosen by kind. Kind 0 takes a
 * SettingsAccountServicesActivity with a VoiceDescriptor, kind 1 a PermissionRationaleDialog with
 * a permission name, and any other value a RegistrationCheckActivity with a ContextService. The
 * owner and argument are stored as Object and cast in onClick, so they must match the kind given
 * to the constructor. The pressed button (which) is never read.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import account.sync.IdentifiedRequest;
import app.dialog3.DialogType;
import app.model.SmsServicePackage;
import app.model.VoiceDescriptor;
import app.permission.PermissionRequesterFactory;
import app.permission.PermissionHandler;
import app.permission.PermissionRationaleDialog;
import app.permission.ServiceBoundActivity;
import app.permissionflow.PermissionRequest;
import app.billing.PurchaseMode;
import app.support.ParcelableChunk;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.DialogRegulatoryActivity;
import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object owner;
   public final boolean flag;
   public final Object argument;

   /**
    * Fixes kind at 2, which reaches the default branch of onClick.
    */
   public DialogClickHandler(RegistrationCheckActivity owner, boolean flag, ContextService argument) {
      this.kind = 2;
      this.owner = owner;
      this.flag = flag;
      this.argument = argument;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      boolean flag = this.flag;
      Object owner = this.owner;
      Object argument = this.argument;
      switch(this.kind) {
      case 0: {
         SettingsAccountServicesActivity activity = (SettingsAccountServicesActivity)owner;
         VoiceDescriptor voice = (VoiceDescriptor)argument;
         SmsServicePackage servicePackage = voice.servicePackage;
         // Without a service package the voice is requested by id and a progress indicator is
         // shown. With one, flag picks the regulatory screen (request code 5377) over starting a
         // purchase.
         if (servicePackage == null) {
            IdentifiedRequest request = new IdentifiedRequest(voice);
            String message = activity.getString(2131952028);
            activity.requestExecutor.runHostedJobWithProgress(request, activity, activity, message);
            activity.showProgress();
         } else if (flag) {
            DialogRegulatoryActivity.launchForResult(activity, 5377, ParcelableChunk.wrap(voice));
         } else {
            // Stored on the activity before startPurchase, so the activity holds the chosen voice
            // while the purchase runs.
            activity.purchasedVoice = voice;
            activity.startPurchase(servicePackage, PurchaseMode.PURCHASE);
         }
         break;
      }
      case 1: {
         ServiceBoundActivity activity = ((PermissionRationaleDialog)owner).getListener();
         if (activity != null) {
            PermissionRequesterFactory factory = activity.permissionHandler.flowFactory;
            if (factory != null) {
               String permission = (String)argument;
               PermissionRequest request = factory.getFlowFor(permission, activity).current();
               if (request != null) {
                  // Clears the request's dialog state before deciding whether to retry.
                  request.state = DialogType.NONE;
                  if ((ServiceBoundActivity)request.activity != null) {
                     int maxAttempts = ((PermissionHandler)request.handler).getMaxAttempts();
                     // Retries only while attempts remain and flag is false. For example, with a
                     // maximum of 3, attempt 2 retries; attempt 3, or flag true, opens the app's
                     // settings page instead.
                     if (request.attempt < maxAttempts && !flag) {
                        ((ServiceBoundActivity)request.activity).permissionHandler.requestAgain(permission);
                     } else {
                        ((ServiceBoundActivity)request.activity).openAppSettingsForPermission(permission);
                     }
                  }
               }
            }
         }
         break;
      }
      default:
         // Passes flag and the service straight through to RegistrationCheckActivity.
         ContextService service = (ContextService)argument;
         RegistrationCheckActivity.invokeSuperServiceConnected((RegistrationCheckActivity)owner, flag, service);
      }

   }

   public DialogClickHandler(Object owner, Object argument, boolean flag, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
      this.flag = flag;
   }
}
