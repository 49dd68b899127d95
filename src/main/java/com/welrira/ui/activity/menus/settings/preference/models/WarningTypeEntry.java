/*
 * Groups warning-type ids that share one label, along with a menu icon resource, where 0 means no
 * icon.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import java.util.ArrayList;

public final class WarningTypeEntry {
   public final int iconRes;
   public final String label;
   public final ArrayList types = new ArrayList();

   public WarningTypeEntry(String label, int iconRes) {
      super();
      this.label = label;
      this.iconRes = iconRes;
   }
}
