/*
 * Point list row that keeps all of PointListItem's data and behaviour but reports a saved-location
 * item type.
 */
package com.welrira.ui.utils;

import com.welrira.ui.graphics.DrawableKey;

import app.model.FavoriteLocation;

import r9.ItemType;
import r9.ItemTag;

public class MySavedLocationListItem extends PointListItem {


   public MySavedLocationListItem(String title, String subtitle, FavoriteLocation point, DrawableKey icon, String description, DrawableKey secondaryIcon, int id, boolean noDrawing, boolean isVisible, Integer realPosition, ItemTag itemTag, String tag, boolean flagged, String note, String address, boolean markerSelected, float sortOrder) {
      // Arguments pass by position, so noDrawing, isVisible, realPosition and markerSelected land
      // in the superclass's visible, selected, rank and enabled.
      super(title, subtitle, point, icon, description, secondaryIcon, id, noDrawing, isVisible, realPosition, itemTag, tag, flagged, note, address, markerSelected, sortOrder);
   }

   @Override
   public final ItemType getItemType() {
      return ItemType.MY_SAVED_LOCATION;
   }
}
