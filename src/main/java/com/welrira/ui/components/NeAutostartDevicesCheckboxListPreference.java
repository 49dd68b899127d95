/*
 * A concrete autostart device checklist. Each checkbox click goes to a ClickHandler constructed
 * with this preference, the checkbox index and the constant 3. Device data still comes from the
 * inherited dataSupplier, which must be set before binding.
 */
package com.welrira.ui.components;

import app.search2.ClickHandler;

import android.content.Context;
import android.util.AttributeSet;

import com.welrira.ui.activity.menus.settings.preference.models.BluetoothAutostartController;

public class NeAutostartDevicesCheckboxListPreference extends NeAbstractItemCheckboxListPreference {
   public BluetoothAutostartController devices;
   /** Told when the user changed the devices (the NeCommonPreferenceFragment screen's presenter). */
   public settings.AutostartPresenterHolder changeCallback;
   /** The presenter of the screen showing this list. */
   public settings.AutostartPresenterHolder presenterHolder;

   public NeAutostartDevicesCheckboxListPreference(Context context, AttributeSet attrset) {
      super(context, attrset);
   }

   @Override
   public final ClickHandler createItem(int index) {
      // The index passed here matches the device's position in the dataSupplier list, as used by
      // the parent's loop.
      return new ClickHandler(this, index, 3);
   }

   public NeAutostartDevicesCheckboxListPreference(Context context, AttributeSet attrset, int defStyleAttr) {
      super(context, attrset, defStyleAttr);
   }
}
