/*
 * Base for dialog fragments that each supply an action id, used to pull a pending callback out of
 * the route controller's cache held by the bound activity's context service.
 */
package app.dialogs;

import app.route3.IdentifiedBase;
import app.route3.RouteController;
import app.permission.ServiceBoundActivity;

import com.welrira.services.context.ContextService;

public abstract class ActionDialogFragment extends BaseDialogFragment {
   public abstract int getActionId();

   /**
    * Reads the entry for the id and then removes that id from the cache, so each stored callback
    * is taken by one call. Returns null when the activity has no context service.
    */
   public final IdentifiedBase takeCallback() {
      ContextService service = ((ServiceBoundActivity)this.getActivity()).getContextService();
      if (service != null) {
         int actionId = this.getActionId();
         RouteController controller = service.routeController;
         IdentifiedBase callback = (IdentifiedBase)controller.routeCache.get(actionId);
         controller.routeCache.remove(actionId);
         return callback;
      } else {
         return null;
      }
   }
}
