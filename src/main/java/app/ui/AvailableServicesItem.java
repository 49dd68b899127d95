/*
 * Turns one service offer into a list row of the available-service type, choosing its display
 * texts once in the constructor and passing clicks on to an optional listener. For each of title,
 * area, price and hint, the constructor keeps the preferred field unless it is null or empty, and
 * otherwise takes the fallback field. equals, hashCode and toString all read the same six fields.
 * Two items built from the same data, icon and listener therefore compare equal. onClick tells the
 * caller whether a listener took the tap.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.model.SmsServicePackage;
import app.permission.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableServicesItem extends BaseListItem implements ViewClickCallback {
   public final String title;
   public final String area;
   public final String price;
   public final String hint;
   public final Drawable icon;
   public final ActionClickListener onClickListener;

   public AvailableServicesItem(SmsServicePackage offer, Drawable icon, ActionClickListener onClickListener) {
      super(ListItemType.AVAILABLE_SERVICE);
      // Each text prefers its HTML form and falls back to the plain one
      String fullName = offer.name;
      // The title uses the full name unless it is null or empty, in which case the short name is
      // taken; the fallback may itself be null.
      String title = fullName == null || fullName.length() == 0 ? offer.nameShort : fullName;
      String areaHtml = offer.areaHtml;
      String area = areaHtml == null || areaHtml.length() == 0 ? offer.area : areaHtml;
      String priceHtml = offer.priceHtml;
      String price = priceHtml == null || priceHtml.length() == 0 ? offer.price : priceHtml;
      String hintHtml = offer.hintHtml;
      String hint = hintHtml == null || hintHtml.length() == 0 ? offer.hint : hintHtml;
      this.title = title;
      this.area = area;
      this.price = price;
      this.hint = hint;
      this.icon = icon;
      this.onClickListener = onClickListener;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AvailableServicesItem) {
            AvailableServicesItem item = (AvailableServicesItem)other;
            // Intrinsics.areEqual compares each field in a null-safe way, so a null field matches
            // only another null field. The icon and listener are compared with their own equals.
            if (!Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.area, item.area) || !Intrinsics.areEqual(this.price, item.price) || !Intrinsics.areEqual(this.hint, item.hint) || !Intrinsics.areEqual(this.icon, item.icon) || !Intrinsics.areEqual(this.onClickListener, item.onClickListener)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String text = this.title;
      // Starts at 0, so a null listener adds nothing to the hash.
      int listenerHash = 0;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.area;
      int areaHash;
      if (text == null) {
         areaHash = 0;
      } else {
         areaHash = text.hashCode();
      }

      text = this.price;
      int priceHash;
      if (text == null) {
         priceHash = 0;
      } else {
         priceHash = text.hashCode();
      }

      text = this.hint;
      int hintHash;
      if (text == null) {
         hintHash = 0;
      } else {
         hintHash = text.hashCode();
      }

      Drawable drawable = this.icon;
      int iconHash;
      if (drawable == null) {
         iconHash = 0;
      } else {
         iconHash = drawable.hashCode();
      }

      ActionClickListener listener = this.onClickListener;
      if (listener != null) {
         listenerHash = listener.hashCode();
      }

      // Folds the six hashes with multiplier 31 in field order. For example, a title hash of 1
      // with every other field null gives 31^5 = 28629151.
      return ((((((titleHash * 31 + areaHash) * 31 + priceHash) * 31 + hintHash) * 31 + iconHash) * 31) + listenerHash);
   }

   @Override
   public final boolean onClick(View view) {
      ActionClickListener listener = this.onClickListener;
      if (listener == null) {
         return false;
      } else {
         listener.onClick(view);
         return true;
      }
   }

   @Override
   public final String toString() {
      return "AvailableServicesItem(title=" + this.title + ", area=" + this.area + ", price=" + this.price + ", hint=" + this.hint + ", icon=" + this.icon + ", onClickListener=" + this.onClickListener + ")";
   }
}
