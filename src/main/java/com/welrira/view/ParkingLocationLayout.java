/*
 * Inflated layout that shows two strings from a parking location as one labelled line, or hides
 * itself when both are empty. Setting the manager refreshes it at once. The manager must be a
 * ParkingLocation, whose first and second values are read as strings.
 */
package com.welrira.view;

import app.crashlog.ParkingLocation;
import app.support.StringUtils;
import app.ui.ActionClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import parking.ParkingLocationManager;

public class ParkingLocationLayout extends RelativeLayout {
   public final TextView textView;
   public ParkingLocationManager locationManager;

   public ParkingLocationLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2131558815, this, true);
      this.findViewById(2131362990).setOnClickListener(new ActionClickListener(this, 0));
      this.textView = (TextView)this.findViewById(2131362993);
   }

   private String getAndFormatText() {
      ParkingLocation location = (ParkingLocation)this.locationManager;
      String addr1 = (String)location.first;
      String addr2 = (String)location.second;
      StringBuilder addrStr = new StringBuilder();
      // Each non-empty string gets its own resource label and a space, and the comma goes in only
      // when both are present, so 'A' and '' give the first label followed by ' A'.
      if(!StringUtils.isEmpty(addr1)) {
         addrStr.append(this.getResources().getString(2131952947)).append(" ").append(addr1);
      }

      if(!StringUtils.isEmpty(addr1) && !StringUtils.isEmpty(addr2)) {
         addrStr.append(", ");
      }

      if(!StringUtils.isEmpty(addr2)) {
         addrStr.append(this.getResources().getString(2131952949)).append(" ").append(addr2);
      }

      return addrStr.toString();
   }

   public final void refreshView() {
      // Without a manager nothing changes, including visibility.
      if(this.locationManager != null) {
         ParkingLocation location = (ParkingLocation)this.locationManager;
         String addrStr1 = (String)location.first;
         String addrStr2 = (String)location.second;
         if(StringUtils.isEmpty(addrStr1) && StringUtils.isEmpty(addrStr2)) {
            this.setVisibility(GONE);
            this.textView.setText("");
         } else {
            this.textView.setText(this.getAndFormatText());
            this.setVisibility(VISIBLE);
         }

      }
   }

   /**
    * The refresh runs right away, so passing null leaves the view as it was.
    */
   public void setParkingLocationManager(ParkingLocationManager parking) {
      this.locationManager = parking;
      this.refreshView();
   }
}
