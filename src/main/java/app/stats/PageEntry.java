/*
 * Base value handed to a tab page: the list adapter to install and the row to scroll to.
 */
package app.stats;

import app.ui.ItemListAdapter;

public abstract class PageEntry {

   public final ItemListAdapter adapter;

   public final int position;

   public PageEntry(ItemListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

}
