/*
 * Static helpers that look up a color or drawable with a null theme, so no theme attributes are
 * applied.
 */
package com.welrira.ui.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesUtils {
   public static int getColor(Resources resources, int resId) {
      return resources.getColor(resId, null);
   }

   public static Drawable getDrawable(Resources resources, int resId) {
      return resources.getDrawable(resId, null);
   }
}
