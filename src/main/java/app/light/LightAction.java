/*
 * Names the light broadcasts; each action string is a fixed prefix plus the constant's name, which
 * createIntent wraps in a bare Intent.
 */
package app.light;

import android.content.Intent;

public enum LightAction {
   PERMANENT_ON,
   PERMANENT_OFF,
   EVENT,
   MANOUVRE,
   DIM_ENABLE,
   SET_MANUAL_BRIGHTNESS,
   AUTO_BRIGHTNESS,
   MANUAL_BRIGHTNESS,
   SMART_BRIGHTNESS,
   DAYTIME_SWITCH;

   public final String action = "com.example.actions.LIGHT_ACTION_" + this.name();

   public final Intent createIntent() {
      return new Intent(this.action);
   }
}
