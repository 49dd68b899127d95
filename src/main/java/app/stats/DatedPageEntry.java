/*
 * Page entry that carries a summary timestamp; its scroll position is fixed at -1.
 */
package app.stats;

import app.ui.ItemListAdapter;

import java.util.Date;

public final class DatedPageEntry extends PageEntry {

   public final Date date;

   public DatedPageEntry(ItemListAdapter adapter, Date date) {
      super(adapter, -1);
      this.date = date;
   }

}
