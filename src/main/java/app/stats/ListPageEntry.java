/*
 * Page entry for one ranking page; details holds the user's row when it lies outside the loaded
 * block, else null.
 */
package app.stats;

import app.items.RankingItem;

public final class ListPageEntry extends PageEntry {

   public final RankingItem details;

   public ListPageEntry(StatsRowAdapter adapter, int position, RankingItem details) {
      super(adapter, position);
      this.details = details;
   }

}
