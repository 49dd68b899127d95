/*
 * Checks that a results layout contains all eleven views it needs, testing ids in a fixed order
 * and stopping at the first one that is missing. A missing view ends the check with a
 * NullPointerException whose message ends in that id's resource name, so the first absent view in
 * the order is the one reported. Nothing is returned or stored, and a normal return means every
 * view was found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public abstract class ResultsBinder implements ViewBinding {
   /**
    * findChildViewById searches below rootView. Because the checks nest, each later id is looked
    * up only after all earlier ones were found.
    */
   public static void bindRequiredViews(View rootView) {
      if (ViewBindings.findChildViewById(rootView, 2131362188) != null) {
         if (ViewBindings.findChildViewById(rootView, 2131362452) != null) {
            if (ViewBindings.findChildViewById(rootView, 2131362508) != null) {
               if (ViewBindings.findChildViewById(rootView, 2131362776) != null) {
                  if (ViewBindings.findChildViewById(rootView, 2131362777) != null) {
                     if (ViewBindings.findChildViewById(rootView, 2131362938) != null) {
                        if (ViewBindings.findChildViewById(rootView, 2131363181) != null) {
                           if (ViewBindings.findChildViewById(rootView, 2131363235) != null) {
                              if (ViewBindings.findChildViewById(rootView, 2131363415) != null) {
                                 if (ViewBindings.findChildViewById(rootView, 2131363416) != null) {
                                    // This cast runs only after ten ids are found and throws
                                    // ClassCastException if rootView is not a LinearLayout; the
                                    // local value is not used further.
                                    LinearLayout rootLayout = (LinearLayout)rootView;
                                    // The last id in the order; finding it is the only path that
                                    // returns normally.
                                    if (ViewBindings.findChildViewById(rootView, 2131363759) != null) {
                                       return;
                                    }

                                    // getResourceName turns the numeric id into its
                                    // package:type/entry name for the message.
                                    String missingId = rootView.getResources().getResourceName(2131363759);
                                    throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
                                 } else {
                                    String missingId = rootView.getResources().getResourceName(2131363416);
                                    throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
                                 }
                              } else {
                                 String missingId = rootView.getResources().getResourceName(2131363415);
                                 throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
                              }
                           } else {
                              String missingId = rootView.getResources().getResourceName(2131363235);
                              throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
                           }
                        } else {
                           String missingId = rootView.getResources().getResourceName(2131363181);
                           throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
                        }
                     } else {
                        // Each else branch pairs with the check for the same id. For example, a
                        // layout lacking only the sixth id fails here after five lookups succeed.
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362938)));
                     }
                  } else {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362777)));
                  }
               } else {
                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362776)));
               }
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362508)));
            }
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362452)));
         }
      } else {
         // The first id checked; if it is absent, nothing else is looked up.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362188)));
      }
   }
}
