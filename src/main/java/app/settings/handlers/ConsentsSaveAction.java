/*
 * Reacts to the two answers of a choice dialog about one consent entry on MyConsentsActivity. The
 * positive answer edits the activity's unwrapped item list in place, turns every item into a
 * ConsentPrompt, and hands a ConsentsRequest plus a ConsentTaskCallback to the activity's request
 * executor. The negative answer touches no list and only calls back.
 */
package app.settings.handlers;

import java.util.ArrayList;
import java.util.Optional;
import java.util.stream.Stream;

import account.sync.ConsentsRequest;
import app.compose.DispatchingLambda;
import app.delay.Response;
import app.dialogs.ChoiceListener;
import app.model.ConsentPrompt;
import app.model.PopupDialog;
import app.navigation.PredicateAdapter;
import app.core3.BottomPanelHolder;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;

/**
 * On confirmation, updates the matching consent entry, rebuilds the consent
 * list and submits it; on rejection, passes the inverted state to the
 * callback.
 */
public final class ConsentsSaveAction implements ChoiceListener {
   public final MyConsentsActivity activity;
   public final Response entry;
   public final boolean enabled;
   public final DispatchingLambda callback;
   /** Same as callback: told the new switch state once the save is answered. */
   public final DispatchingLambda stateCallback;
   public final PopupDialog consentsModel;

   public ConsentsSaveAction(MyConsentsActivity activity, Response entry, boolean enabled, DispatchingLambda callback, PopupDialog consentsModel) {
      this.activity = activity;
      this.entry = entry;
      this.enabled = enabled;
      this.callback = callback;
      this.stateCallback = callback;
      this.consentsModel = consentsModel;
   }

   @Override
   public final void onPositive() {
      BottomPanelHolder holder = new BottomPanelHolder(this, 15);
      MyConsentsActivity activity = this.activity;
      ConsentTaskCallback listener = new ConsentTaskCallback(activity, holder);
      // The flag set below on the found item is what the prompt loop reads, since both work on
      // this same list.
      ArrayList list = MyConsentsActivity.unwrapConsents(activity.adapter.items);
      Stream stream = list.stream();
      Response entry = this.entry;
      // Takes the first item accepted by PredicateAdapter for this entry; any later matches are
      // ignored.
      Optional optional = stream.filter(new PredicateAdapter(entry, 8)).findFirst();
      ConsentsRequest request = null;
      Response match = (Response)optional.orElse(null);
      if (match != null) {
         match.selected = this.enabled;
         activity.acknowledgeMarketing(list);
         // prompts[i] comes from list item i, so the prompt order follows the order of the
         // adapter's items.
         ConsentPrompt[] prompts = new ConsentPrompt[list.size()];

         for(int i = 0; i < list.size(); ++i) {
            prompts[i] = ((Response)list.get(i)).toRoute();
         }

         activity.updateLocalization(prompts);
         request = new ConsentsRequest(prompts);
      }

      activity.requestExecutor.submitJobFor(listener, request, activity);
   }

   @Override
   public final void onNegative() {
      // Example: a dialog for enabling (enabled true) that is declined reports false.
      Boolean inverted = !this.enabled;
      this.callback.invoke(inverted);
   }
}
