/*
 * Map marker for a trip waypoint, built from an inflated layout whose parts (shadow, top and
 * bottom halves, pin, dot and number label) are cached once in the constructor; setPartsVisibility
 * then switches them on and off for each marker.
 */
package com.welrira.view;

import com.welrira.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TripPlannerWaypointMarker extends RelativeLayout {
   public final View shadowView;
   public final View topView;
   public final View bottomView;
   public final View dotView;
   public final View pinView;
   public final TextView labelView;
   public final float markerWidth;
   public final float markerHeight;
   public boolean selected = false;

   public TripPlannerWaypointMarker(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
      inflater.inflate(R.layout.map_marker_waypoint, this, true);
      this.topView = this.findViewById(R.id.waypoint_icon_top);
      this.bottomView = this.findViewById(R.id.waypoint_icon_bottom);
      this.pinView = this.findViewById(R.id.waypoint_icon_pin);
      this.dotView = this.findViewById(R.id.waypoint_icon_dot);
      this.shadowView = this.findViewById(R.id.waypoint_icon_shadow);
      this.labelView = (TextView)this.findViewById(R.id.waypoint_number_label);
      // Marker size in pixels, read from dimension resources.
      this.markerWidth = context.getResources().getDimension(R.dimen.trip_planner_marker_width);
      this.markerHeight = context.getResources().getDimension(R.dimen.trip_planner_marker_height);
   }

   /**
    * At most one of pin and dot is shown: the pin when shape and bottom are both set, the dot when
    * shape is set without bottom. Top and bottom use INVISIBLE so they keep their space, while the
    * others use GONE. For example (true, true, false, true) shows shadow, pin and bottom, hides
    * top and drops the dot.
    */
   public final void setPartsVisibility(boolean shadow, boolean shape, boolean top, boolean bottom) {
      this.shadowView.setVisibility(shadow?0:8);
      this.pinView.setVisibility(shape && bottom?0:8);
      this.dotView.setVisibility(shape && !bottom?0:8);
      this.topView.setVisibility(top?0:4);
      this.bottomView.setVisibility(bottom?0:4);
   }
}
