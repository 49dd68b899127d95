/*
 * Holds a title and subtitle tied to the stats activity; toString returns the title, so list
 * widgets that show items through toString display the title.
 */
package app.stats;

import com.welrira.ui.activity.menus.stats.StatsActivity;

public final class StatsMenuItem {

   public final StatsActivity activity;

   public final String title;

   public final String subtitle;

   public StatsMenuItem(StatsActivity activity, String title, String subtitle) {
      this.activity = activity;
      this.subtitle = subtitle;
      this.title = title;
   }

   @Override
   public final String toString() {
      return this.title;
   }

}
