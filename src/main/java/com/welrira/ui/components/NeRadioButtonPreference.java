/*
 * A checkbox preference used as a radio button. group holds the buttons it excludes: clicking an
 * unchecked one unchecks every member, then lets the base class check it. Clicking an already
 * checked button does nothing, so a tap cannot clear it. Each constructor starts with an empty
 * group and the same layout, so callers must fill the groups themselves.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import java.util.ArrayList;
import java.util.Iterator;

public class NeRadioButtonPreference extends CheckBoxPreference {
   /**
    * Starts empty; the buttons that must be unchecked when this one is chosen are added by the
    * caller.
    */
   public final ArrayList group;

   public NeRadioButtonPreference(Context context, AttributeSet attrset) {
      super(context, attrset);
      setLayoutResource(2131558781);
      this.group = new ArrayList<>();
   }

   // Unchecks the other buttons of the group before checking this one.
   @Override
   public final void onClick() {
      // A checked button ignores clicks, so the group always keeps one selection once one is made.
      if(!isChecked()) {
         Iterator var2 = this.group.iterator();

         while(var2.hasNext()) {
            NeRadioButtonPreference pref = (NeRadioButtonPreference)var2.next();
            pref.setChecked(false);
         }

         // The base click toggles the unchecked state to checked and runs its usual change
         // handling.
         super.onClick();
      }
   }

   public NeRadioButtonPreference(Context context, AttributeSet attrset, int defStyleAttr) {
      super(context, attrset, defStyleAttr, 0);
      setLayoutResource(2131558781);
      this.group = new ArrayList<>();
   }

   public NeRadioButtonPreference(Context context) {
      super(context, null);
      setLayoutResource(2131558781);
      this.group = new ArrayList<>();
   }
}
