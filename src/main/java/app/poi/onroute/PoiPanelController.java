/*
 * Contract between the POI panel UI and its data source: list and expanded-state flows, icon
 * lookup, scope setup and user actions.
 */
package app.poi.onroute;

import app.map.MapViewModel;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.flow.StateFlow;

public interface PoiPanelController {
   StateFlow getPoiList();

   void showPoi(PoiAlongRoute poiAlongRoute);

   void toggleExpanded();

   StateFlow getExpandedState();

   Drawable iconAt(int index);

   void setScope(MapViewModel scope);

   void expand();
}
