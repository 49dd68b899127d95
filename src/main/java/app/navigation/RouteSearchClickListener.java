/*
 * Handles a click on a search shortcut: records the query on the screen, starts an along-route
 * suggestion request for the item's shortcut, then publishes an empty result list.
 */
package app.navigation;

import androidx.car.app.model.OnClickListener;
import app.route.sync2.RouteScope;
import app.search2.ShortcutIconPair;
import kotlin.collections.EmptyList;

public final class RouteSearchClickListener implements OnClickListener {
   public final SearchScreen screen;
   public final String query;
   public final ShortcutIconPair item;

   public RouteSearchClickListener(SearchScreen screen, String query, ShortcutIconPair item) {
      this.screen = screen;
      this.query = query;
      this.item = item;
   }

   @Override
   public final void onClick() {
      String query = this.query;
      SearchScreen screen = this.screen;
      ShortcutIconPair item = this.item;
      screen.currentQuery = query;
      // The request text is empty. Results come back through CallbackAdapter kind 0, which passes
      // an empty query to onResultsReady.
      screen.getPlaceSearcher().requestSuggestions("", false, RouteScope.AlongRouteOnly, item.shortcut, new CallbackAdapter(screen, 0));
      screen.publishResults(EmptyList.INSTANCE, true);
   }
}
