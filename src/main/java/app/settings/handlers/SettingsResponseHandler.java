/*
 * Result handler for SettingsAccountServicesActivity jobs, chosen by kind. Kind 0 reads granted
 * and available packages from a Response131083 and rebuilds the page adapter. Kind 1 passes an
 * InsurancePolicy to the voice manager and rebuilds the voice adapter. Any other kind saves the
 * sound data of an IdentifiedRequest's voice and confirms with a dialog. Each branch reads keyed
 * entries from the response's data map.
 */
package app.settings.handlers;

import account.sync.CancellableTask;
import account.sync.IdentifiedRequest;
import app.chunk.DataChunk;
import app.core2.VoiceManager;
import app.model.ItemParser;
import app.model.LocationList;
import app.model.PackageOffer;
import app.model.VoiceDescriptor;
import app.permission.BaseDialog;
import app.ui.StyledAlertBuilder;
import app.ui.dialog.DialogButtonListener;

import com.welrira.net.protocol.response.InsurancePolicy;
import com.welrira.net.protocol.response.Response131083;
import com.welrira.net.protocol.response.Response131099;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class SettingsResponseHandler extends BaseDialog {
   public final int kind;
   public final SettingsAccountServicesActivity activity;

   public SettingsResponseHandler(SettingsAccountServicesActivity activity, int kind) {
      super(activity, false);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onValue(CancellableTask task, Object result) {
      // Starts false, so kind 1 stores false unless the response says otherwise.
      boolean eulaRequired = false;
      SettingsAccountServicesActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         Response131083 response = (Response131083)result;
         ContextService service = activity.getContextService();
         activity.grantedServices = new LocationList((DataChunk)response.getData().entries.get("granted.pkgs"), 1);
         activity.availableServices = new PackageOffer((DataChunk)response.getData().entries.get("available.pkgs"));
         // eula.required counts as true only when it is present and true; a missing entry gives
         // false.
         Boolean required = (Boolean)response.getData().entries.get("eula.required");
         boolean eula;
         if (required != null && required) {
            eula = true;
         } else {
            eula = false;
         }

         activity.eulaRequired = eula;
         // The adapter is built from the fields just stored and the current pageIndex, then
         // displayed.
         activity.adapter = activity.buildAdapter(service, activity.grantedServices, activity.availableServices, eula, activity.pageIndex);
         activity.showPage();
         break;
      }
      case 1: {
         InsurancePolicy response = (InsurancePolicy)result;
         ContextService service = activity.getContextService();
         // A null policy leaves the activity untouched, including voicesUpdated.
         if (response != null) {
            service.modules.data.voiceManager.handleResponse(response);
            Boolean required = (Boolean)response.getData().entries.get("eula.required");
            if (required != null && required) {
               eulaRequired = true;
            }

            activity.eulaRequired = eulaRequired;
            activity.adapter = activity.buildVoiceAdapter(service, eulaRequired);
            activity.voicesUpdated = true;
            activity.showPage();
         }
         break;
      }
      default:
         // The cast holds only for IdentifiedRequest tasks, which carry the voice.
         IdentifiedRequest request = (IdentifiedRequest)task;
         Response131099 response = (Response131099)result;
         if (response != null) {
            VoiceDescriptor voice = request.identity;
            ContextService service = activity.getContextService();
            ItemParser parser = null;
            VoiceManager voiceManager = (service != null ? service.modules : null).data.voiceManager;
            String voiceId = voice.id;
            DataChunk chunk = (DataChunk)response.getData().entries.get("sound.data");
            // Without a sound.data entry nothing is saved, yet the confirmation dialog below still
            // appears.
            if (chunk != null) {
               parser = new ItemParser(chunk, 12);
            }

            if (parser != null) {
               voiceManager.saveVoice(voiceId, parser);
            }

            // The message is the base text, a space, then the voice's name.
            StyledAlertBuilder.of(activity).setTitle(2131952260).setMessage(getString(2131953198) + " " + voice.name).setPositiveButton(2131952908, new DialogButtonListener(6)).show();
         }
      }

   }
}
