/*
 * Abstract view-state contract covering visibility, clickability, text transformation and input
 * filters, plus a static factory for the intent that opens a push setting screen.
 */
package app.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import app.model.RouteTypeList;
import app.model.WarningTypes;
import app.support.ParcelableChunk;

import com.welrira.ui.activity.menus.settings.preference.SettingsPreferenceActivity;

import java.util.List;

import app.push.PushSettingScreen;

public abstract class ScreenLauncher {

   public abstract boolean isVisible();

   public abstract void setVisible(boolean visible);

   public abstract void setClickable(boolean clickable);

   public abstract TransformationMethod applyTransformation(TransformationMethod transform);

   public abstract InputFilter[] applyFilters(InputFilter[] inputs);

   public static Intent createIntent(Context context, PushSettingScreen screen, RouteTypeList routeTypes, WarningTypes warningTypes) {
      Intent intent = new Intent();

      List requiredParams = screen.requiredParams;
      // A parameter counts as missing only when the screen requires it and the matching argument
      // is null. Example: if the screen requires route types and routeTypes is null, a parameter
      // is missing; a null warningTypes that is not required is fine.
      boolean missingParam = requiredParams.contains("warning.types.param") && warningTypes == null || requiredParams.contains("param.route_types") && routeTypes == null;

      if (!missingParam) {
         // Both extras are added whenever nothing is missing, even when one of the wrapped values
         // is null.
         intent.putExtra("warning.types.param", ParcelableChunk.wrap(warningTypes));
         intent.putExtra("param.route_types", ParcelableChunk.wrap(routeTypes));
      }

      // Without the parameters the screen needs, fall back to the general settings screen
      boolean hasParams = !missingParam;
      intent.setComponent(new ComponentName(context, hasParams ? screen.activityClass : SettingsPreferenceActivity.class));
      return intent;
   }
}
