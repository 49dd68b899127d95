/*
 * Setting keys for feature flags, each wrapping an Android resource id; the resource's entry name
 * is the stored preference name, and its value is the default when the store reads the flag.
 */
package app.settings.prefs;

import android.content.res.Resources;

public enum FeatureFlag implements SettingKey {
   THROW_EXCEPTION(2131034129),
   CAN_RECOMMEND_APP(2131034125),
   CAN_INTRODUCE_RECOMMENDATION_SYSTEM(2131034124),
   TT_DRIVING_STYLE_ENABLED(2131034279),
   CAN_SHOW_GOOGLE_APP_REVIEW(2131034126),
   SHOW_LINK4_COMPETITIONS(2131034274);

   public final int resourceId;

   FeatureFlag(int resourceId) {
      this.resourceId = resourceId;
   }

   @Override
   public final int getResourceId() {
      return this.resourceId;
   }

   @Override
   public final String getEntryName(Resources resources) {
      return resources.getResourceEntryName(this.resourceId);
   }
}
