/*
 * A preference row that lists driving statistics and, while a location fix is known, the current
 * speed, compass course and coordinates. A DrivingStatsReceiver, created by each constructor,
 * holds the latest odometer data and location. refreshHierarchy makes the preference list rebind
 * the row. onBindViewHolder rebuilds every row from scratch, reading each odometer field under the
 * odometer object's monitor. onDetached unregisters the receiver from its local broadcast manager.
 */
package com.welrira.ui.components;

import app.model.LocationFix;
import app.model.Odometer;
import app.model.TripStats;

import dialog.DrivingStatsReceiver;

import androidx.preference.PreferenceViewHolder;

import geo.FixedCoordinate;

import util.AppUtils;
import app.support.DateFormatter;

import app.flow.LoginType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrira.settings.NePreferenceCustomContainer;

import java.text.SimpleDateFormat;

@SuppressLint("InflateParams")
public class DrivingStatsPreference extends NePreferenceCustomContainer {
   /**
    * Source of the odometer data and location fix read on every bind; it is given this preference
    * when constructed.
    */
   public final DrivingStatsReceiver stats;

   public DrivingStatsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.stats = new DrivingStatsReceiver(this, context);
   }

   // Rounds the value to a whole number and appends the unit.
   public static String formatRounded(String unit, float value) {
      // Adding 0.5 before the int cast rounds halves up for positive values: 12.5 gives "13 unit"
      // and 12.4 gives "12 unit". Small negatives such as -0.7 become -0.2 and truncate to 0.
      return String.valueOf((int) (value + 0.5F)) + " " + unit;
   }

   /**
    * Inflates one label/value row, sets both texts in the same colour and appends it to the
    * layout. The row is returned so callers can pad it or tag its value view.
    */
   public final LinearLayout addRow(int labelResourceId, String value, LinearLayout layout) {
      Context context = getContext();
      LinearLayout row = (LinearLayout) View.inflate(context, 2131558996, null);
      ((TextView) row.findViewById(2131362605)).setText(context.getResources().getString(labelResourceId));
      ((TextView) row.findViewById(2131362605)).setTextColor(context.getColor(2131100579));
      ((TextView) row.findViewById(2131363720)).setText(value);
      ((TextView) row.findViewById(2131363720)).setTextColor(context.getColor(2131100579));
      layout.addView(row);
      return row;
   }

   @Override
   public final void onBindViewHolder(PreferenceViewHolder viewHolder) {
      super.onBindViewHolder(viewHolder);
      LinearLayout statsLayout = (LinearLayout) viewHolder.itemView.findViewById(2131363110);
      // Old rows are removed first, so each rebind does not append a second copy of the list.
      statsLayout.removeAllViews();
      Resources resources = getContext().getResources();
      String unit = resources.getString(2131952296);
      String speedUnit = resources.getString(2131952297);
      Odometer data = this.stats.analyzerData;
      if(data == null) {
         // Before any data arrives, an all-zero odometer is used, so every row shows zero instead
         // of being skipped.
         data = new Odometer(new TripStats(0.0, 0.0F, 0L, 0L), new TripStats(0.0, 0.0F, 0L, 0L), 0.0);
      }

      StringBuilder totalBuilder = new StringBuilder();
      double totalDistance;
      // Each field is read under the odometer object's own monitor.
      synchronized(data) {
         totalDistance = data.totalDistance;
      }
      // Metres become kilometres with two decimals: 12340 m gives "12.34 unit". String.format uses
      // the default locale, so the decimal separator may be a comma.
      String totalKm = totalBuilder.append(String.format("%.02f", Double.valueOf(totalDistance / 1000.0))).append(' ').append(unit).toString();

      StringBuilder userBuilder = new StringBuilder();
      double userDistance;
      synchronized(data) {
         userDistance = data.userOdometer.distance;
      }
      String userKm = userBuilder.append(String.format("%.02f", Double.valueOf(userDistance / 1000.0))).append(' ').append(unit).toString();

      long drivingMillis;
      synchronized(data) {
         drivingMillis = data.userOdometer.drivingTime;
      }
      // Driving time as h:mm:ss, rounded to whole seconds.
      int seconds = (int) ((drivingMillis + 500L) / 1000L);
      SimpleDateFormat dateFormat = DateFormatter.DATE_FORMAT;
      // Example: 3,725,400 ms gives 3725 s and 62 min, so the text is "01:02:05"; hours are not
      // capped at 24.
      int minutes = seconds / 60;
      StringBuilder timeBuilder = new StringBuilder();
      DateFormatter.appendTwoDigits(timeBuilder, minutes / 60);
      timeBuilder.append(':');
      DateFormatter.appendTwoDigits(timeBuilder, minutes % 60);
      timeBuilder.append(':');
      DateFormatter.appendTwoDigits(timeBuilder, seconds % 60);
      String drivingTime = timeBuilder.toString();

      // Average speeds in km/h: metres * 3600 / milliseconds.
      float drivingSpeed;
      synchronized(data) {
         TripStats userOdometer = data.userOdometer;
         long time = userOdometer.drivingTime;
         // Example: 10,000 m in 600,000 ms gives 10000 * 3600 / 600000 = 60. A zero time yields 0
         // rather than dividing by zero.
         drivingSpeed = (float) (time > 0L ? userOdometer.distance * 3600.0 / time : 0.0);
      }
      String drivingAvgSpeed = formatRounded(speedUnit, drivingSpeed);

      float totalSpeed;
      synchronized(data) {
         TripStats userOdometer = data.userOdometer;
         long time = userOdometer.totalTime;
         totalSpeed = (float) (time > 0L ? userOdometer.distance * 3600.0 / time : 0.0);
      }
      String totalAvgSpeed = formatRounded(speedUnit, totalSpeed);

      float maxSpeed;
      synchronized(data) {
         maxSpeed = data.userOdometer.topSpeed;
      }
      String topSpeed = formatRounded(speedUnit, maxSpeed);

      // The value view of the total-distance row is tagged "total_km_tag" so it can be found by
      // tag.
      this.addRow(2131952920, totalKm, statsLayout).findViewById(2131363720).setTag("total_km_tag");
      // The user odometer row is added only when LoginType.EMAIL has isEmail false.
      if(!LoginType.EMAIL.isEmail) {
         this.addRow(2131952915, userKm, statsLayout);
      }

      this.addRow(2131952919, drivingTime, statsLayout);
      // A label row with an empty value; the two average-speed rows after it are indented by 45 px
      // of left padding.
      this.addRow(2131952910, "", statsLayout);
      this.addRow(2131952911, drivingAvgSpeed, statsLayout).setPadding(45, 2, 0, 2);
      this.addRow(2131952912, totalAvgSpeed, statsLayout).setPadding(45, 2, 0, 2);
      this.addRow(2131952917, topSpeed, statsLayout);
      LocationFix location = this.stats.locationInfo;
      if(location != null) {
         Float speed = location.getSpeedKmh();
         // A fix without a speed shows 0.
         String currentSpeedString = formatRounded(speedUnit, speed != null ? speed.floatValue() : 0.0F);
         float course = (float) Math.toRadians(location.course.floatValue());
         StringBuilder courseBuilder = new StringBuilder();
         double angle = course;
         double sin = Math.sin(angle);
         double cos = Math.cos(angle);
         // Eight compass sectors: north/south within 67.5 degrees, east/west beyond 22.5 degrees.
         double cosThreshold = Math.cos(1.1780972450961724);
         // Example: a course of 45 degrees has cos and sin about 0.707, both above the 0.383
         // thresholds, giving "NE". A course of 90 degrees has cos 0, so only "E" is added.
         if(cos >= cosThreshold) {
            courseBuilder.append('N');
         } else if(cos <= -cosThreshold) {
            courseBuilder.append('S');
         }

         double sinThreshold = Math.sin(0.39269908169872414);
         if(sin >= sinThreshold) {
            courseBuilder.append('E');
         } else if(sin <= -sinThreshold) {
            courseBuilder.append('W');
         }

         String courseString = courseBuilder.toString();
         FixedCoordinate fixedLocation = location.position;
         StringBuffer latitudeBuffer = new StringBuffer();
         // The latitude is written in degrees-minutes-seconds form with N or S as its hemisphere
         // letter; the longitude below uses E or W.
         AppUtils.appendDms(latitudeBuffer, fixedLocation.getLatitude(), 'N', 'S');
         String latitudeDms = latitudeBuffer.toString();
         StringBuffer longitudeBuffer = new StringBuffer();
         AppUtils.appendDms(longitudeBuffer, fixedLocation.getLongitude(), 'E', 'W');
         String longitudeDms = longitudeBuffer.toString();
         this.addRow(2131952913, currentSpeedString, statsLayout);
         this.addRow(2131952914, courseString, statsLayout);
         this.addRow(2131952306, latitudeDms, statsLayout);
         this.addRow(2131952371, longitudeDms, statsLayout);
      }
   }

   @Override
   public final void onDetached() {
      super.onDetached();
      DrivingStatsReceiver stats = this.stats;
      // Unregistering here stops the receiver from updating this preference after it leaves the
      // list.
      stats.localBroadcastManager.unregisterReceiver(stats);
   }

   /** Asks the preference list to re-sync, so the row is bound again with the new stats. */
   public final void refreshHierarchy() {
      notifyHierarchyChanged();
   }

   public DrivingStatsPreference(Context context, AttributeSet attrset) {
      super(context, attrset);
      this.stats = new DrivingStatsReceiver(this, context);
   }
}
