/*
 * A preference row showing one checkbox per stored device from its BluetoothAutostartController.
 * Subclasses supply the click handler for each checkbox through createItem. dataSupplier must be
 * assigned before the row is bound, or onBindViewHolder throws IllegalStateException. The
 * shared-preference change listener does nothing.
 */
package com.welrira.ui.components;

import app.search2.ClickHandler;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.preference.Preference;

import com.welrira.bluetooth.StoredDevice;
import com.welrira.ui.activity.menus.settings.preference.models.BluetoothAutostartController;

public abstract class NeAbstractItemCheckboxListPreference extends Preference
        implements SharedPreferences.OnSharedPreferenceChangeListener {
   public ViewGroup checkboxContainer;
   /**
    * Must be assigned before the first bind; its device list decides how many checkboxes exist and
    * what they show.
    */
   public BluetoothAutostartController dataSupplier;
   public final Context context;

   public NeAbstractItemCheckboxListPreference(Context context, AttributeSet attrset) {
      super(context, attrset);
      this.context = context;
   }

   /**
    * Called once per checkbox with that device's position in the dataSupplier device list.
    */
   public abstract ClickHandler createItem(int index);

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
   }

   @Override
   public final void onBindViewHolder(PreferenceViewHolder holder) {
      super.onBindViewHolder(holder);
      if(this.dataSupplier == null) {
         throw new IllegalStateException(String.valueOf(BluetoothAutostartController.class)
                 + " dataSupplier must not be null!!! Call setDataSupplier when initializing " + this);
      }
      this.checkboxContainer = (ViewGroup) holder.itemView.findViewById(2131362096);
      Context context = this.context;
      LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
      // Rebuilds the checkboxes only when the device count changed.
      if(this.dataSupplier.devices.size() != this.checkboxContainer.getChildCount()) {
         // When the count is unchanged, existing checkboxes keep their earlier text, checked and
         // enabled state even if a device's name or selection changed.
         this.checkboxContainer.removeAllViews();
         this.checkboxContainer.postInvalidate();
         for(int i = 0; i < this.dataSupplier.devices.size(); i++) {
            // Inflating with a null parent means the layout_ attributes of the checkbox layout's
            // root are not applied when it is added.
            CheckBox checkBox = (CheckBox) inflater.inflate(2131559018, null);
            checkBox.setText(((StoredDevice) this.dataSupplier.devices.get(i)).getName());
            checkBox.setTextColor(context.getColor(2131100579));
            checkBox.setChecked(((StoredDevice) this.dataSupplier.devices.get(i)).isSelected());
            checkBox.setEnabled(this.isEnabled());
            this.checkboxContainer.addView(checkBox);
            // Each checkbox gets its own handler, built from its index i, so a click maps back to
            // that device.
            checkBox.setOnClickListener(this.createItem(i));
         }
      }
   }

   public NeAbstractItemCheckboxListPreference(Context context, AttributeSet attrset, int defStyleAttr) {
      super(context, attrset, defStyleAttr, 0);
      this.context = context;
   }
}
