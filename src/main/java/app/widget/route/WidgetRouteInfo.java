/*
 * Holds the travel time and description for a widget row, plus the timestamp of the cache entry it
 * was read from. fromCursor maps one cache-query row into an instance; instances built with the
 * constructor keep timestamp 0.
 */
package app.widget.route;

import android.database.Cursor;

public final class WidgetRouteInfo {
   public final String travelTime;
   public final String description;
   public long timestamp;

   public WidgetRouteInfo(String travelTime, String description) {
      this.travelTime = travelTime;
      this.description = description;
   }

   // Reads the single cached row, or returns null when there is none.
   public static WidgetRouteInfo fromCursor(Cursor cursor) {
      // More than one row for a key throws IllegalStateException before any column is read.
      if (cursor.getCount() > 1) {
         throw new IllegalStateException("Too much rows with same key!!!");
      }
      if (cursor.moveToFirst()) {
         // Columns are looked up by name, so the query must include info_travel_time, info_desc
         // and info_timestamp.
         String travelTime = cursor.getString(cursor.getColumnIndex("info_travel_time"));
         String description = cursor.getString(cursor.getColumnIndex("info_desc"));
         long timestamp = cursor.getLong(cursor.getColumnIndex("info_timestamp"));
         WidgetRouteInfo info = new WidgetRouteInfo(travelTime, description);
         info.timestamp = timestamp;
         return info;
      }
      return null;
   }

   public final String toString() {
      return "WidgetRouteInfo {travelTime='" + this.travelTime + "', description='" + this.description + "', time=" + this.timestamp + '}';
   }
}
