/*
 * Preference that shows a SeekBar whose integer progress maps to a float value in steps of
 * interval, stored with persistFloat. readAttributes parses the custom XML attributes, converts
 * min and max into step units and creates the single SeekBar that onBindView moves into each newly
 * bound layout. User drags go through onProgressChanged, which rebuilds the value, notifies the
 * listener, updates the text and persists it; setValue goes the other way and pushes a value into
 * the bar. When enableManualDialog is true, a click on the row can open an input dialog for three
 * fuel-consumption keys.
 */
package com.welrira.ui.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import app.permission.ServiceBoundActivity;


import java.text.NumberFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.welrira.market.R;

/**
 * Preference which contains a {@link SeekBar} to get/set its value,
 * with the SeekBar layout embedded directly into the preference layout.
 */
@SuppressLint("InflateParams")
public class SeekBarPreference extends Preference implements
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener {
	
	public static final Logger logger = LoggerFactory.getLogger(SeekBarPreference.class);
    public int max = 100;
    public int min = 0;
	public float interval = 1.0f;
	public float value;
	public OnValueChangeListener listener;
	public boolean manualDialogEnabled;
	public TextView valueView;
	public NumberFormat numberFormat;
	public String unitsLeft = "";
	public String unitsRight = "";
	public String dialogUnits;
	public SeekBar seekBar;
    /**
     * Gate for onProgressChanged: true until a touch starts, and set back to true by setValue so
     * the setProgress call in updateDisplay does not write the value back.
     */
    public boolean notTracking = true;
	
	
	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.readAttributes(context, attrs);
	}
	
	public SeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
	}
	
	public final void readAttributes(Context context, AttributeSet attrs)
	{
        this.numberFormat = NumberFormat.getInstance();
		this.numberFormat.setMaximumFractionDigits(
				attrs.getAttributeIntValue("http://schemas.welrira.com", "maxFractionDigits", 2));
		this.numberFormat.setMinimumFractionDigits(
				attrs.getAttributeIntValue("http://schemas.welrira.com", "minFractionDigits", 0));
        this.max = attrs.getAttributeIntValue("http://schemas.welrira.com", "max", 100);
        this.min = attrs.getAttributeIntValue("http://schemas.welrira.com", "min", 0);
        String unitsLeft = attrs.getAttributeValue("http://schemas.welrira.com", "unitsLeft");
        this.unitsLeft = unitsLeft == null ? "" : unitsLeft;
		String units = attrs.getAttributeValue("http://schemas.welrira.com", "units");
		units = units == null ? "" : units;
		String unitsRight = attrs.getAttributeValue("http://schemas.welrira.com", "unitsRight");
		// unitsRight falls back to the generic units attribute and then to an empty string;
		// dialogUnits below uses the same fallback.
		this.unitsRight = unitsRight == null ? units : unitsRight;
		String manualDialog = attrs.getAttributeValue("http://schemas.welrira.com", "enableManualDialog");
		manualDialog = manualDialog == null ? "false" : manualDialog;
		// Only the exact string "true" enables the dialog; any other value or a missing attribute
		// leaves it off.
		this.manualDialogEnabled = manualDialog.equals("true") ? true : false; 
		String dialogUnits = attrs.getAttributeValue("http://schemas.welrira.com", "dialogUnits");
		this.dialogUnits = dialogUnits != null ? dialogUnits : units;
        try {
            String intervalString = attrs.getAttributeValue("http://schemas.welrira.com", "interval");
            if (intervalString != null)
            {
                this.interval = Float.parseFloat(intervalString);
            }
        } catch (Exception ex) {
			SeekBarPreference.logger.warn("Invalid interval value", ex);
        }
		// The compound division turns the bounds into step counts and truncates them back to int,
		// e.g. max 10 with interval 0.5 becomes 20, while min 0 stays 0.
		this.max /= this.interval;
		this.min /= this.interval;
        this.seekBar = new SeekBar(context, attrs);
		this.numberFormat = NumberFormat.getInstance();
		if (seekBar == null) {
			throw new IllegalStateException("SeekBar not initialized");
		}
		
		// Progress runs from 0 to max - min steps, so progress 0 stands for min; in the example
		// above the bar has 20 steps.
		seekBar.setMax(max - min);
		seekBar.setOnSeekBarChangeListener(SeekBarPreference.this);
		this.setWidgetLayoutResource(R.layout.preference_seek_bar);
	}
		
	@Override
	public Object onGetDefaultValue(TypedArray ta, int index) {  
		// A missing default yields 50; the result is an Integer, which onSetInitialValue casts.
		int defaultValue = ta.getInt(index, 50);  
		return defaultValue;  		
	}
	
	@Override
	public void onSetInitialValue(boolean restoreValue, Object defaultValue) 
	{
		if (restoreValue) {
			// The current field value is the fallback when nothing has been persisted yet.
			this.value = this.getPersistedFloat(this.value);
		} else {
			int temp = 0;
			try {
				// A default that is not an Integer makes the cast throw; this is logged and the
				// value starts at 0.
				temp = Math.round((Integer) defaultValue);

			} catch(Exception ex) {
				SeekBarPreference.logger.warn("Invalid default value: " + defaultValue, ex);
			}
			this.value = temp;
			this.persistFloat(this.value);
		}
	}
	
	@Override
	public void onBindView(View view) {
		super.onBindView(view);
				
		// One SeekBar instance is reused across bindings, and a View can have only one parent, so
		// it is detached from its old container before being added to the new one.
		ViewParent oldContainer = this.seekBar.getParent();
		ViewGroup newContainer = (ViewGroup)view.findViewById(R.id.seekBarPrefBarContainer);
		
		if (oldContainer != newContainer) {
			if (oldContainer != null) {
				((ViewGroup)oldContainer).removeView(this.seekBar);
			}		
			newContainer.removeAllViews();
			newContainer.addView(this.seekBar, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		if (!view.isEnabled()) {
			this.seekBar.setEnabled(false);
		}
		
		this.valueView = (TextView)view.findViewById(R.id.seekBarPrefValue);
		this.updateDisplay();
		((TextView)view.findViewById(R.id.seekBarPrefUnitsRight)).setText(this.unitsRight);
		((TextView)view.findViewById(R.id.seekBarPrefUnitsLeft)).setText(this.unitsLeft);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
		if (this.notTracking) {
			return;
		}
        // Progress is turned back into step units, clamped to min..max, then scaled by interval:
        // with min 0 and interval 0.5, progress 7 gives 3.5.
        this.value = progress + this.min;
        if (this.value > this.max)
        {
            this.value = this.max;
        }
        else if (this.value < this.min)
        {
            this.value = this.min;
        }
        this.value *= interval;
		// The listener hears about changes only while the preference is enabled, but the text and
		// the stored value update either way.
		if (this.isEnabled() && this.listener != null) {
			listener.onValueChanged(value);
		}
		this.valueView.setText(this.numberFormat.format(this.toDisplayValue(this.value)));
		this.persistFloat(this.value);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
        this.notTracking = false;
    }

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
    }
	
	@Override
	public void onDependencyChanged(Preference dependency, boolean dependencyMet) {
		super.onDependencyChanged(dependency, dependencyMet);
		if (this.seekBar != null) {
            this.seekBar.setEnabled(!dependencyMet);
        }
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		this.seekBar.setEnabled(enabled);
	}
	
	public final void updateDisplay() {
		this.valueView.setText(this.numberFormat.format(this.toDisplayValue(this.value)));
		this.valueView.setMinimumWidth(30);
        // Inverse of onProgressChanged: value 3.5 with interval 0.5 and min 0 gives progress 7.
        this.seekBar.setProgress(Math.round(this.value / this.interval) - this.min);
	}
	
	public final float toDisplayValue(float value)
	{
		// if values are expressed in %, then we must take under account
		// that range of the bar might differ than 100% 
		// -> for example you use seekBar that allows values <0,50>
		if ("%".equals(this.unitsRight) && this.max - this.min != 100)
		{
			// With min 0, max 50 and interval 1, a value of 25 is shown as 50.
			value = Math.round(value * 100f / this.max);
		}
		return value;
	}
	
	public static interface OnValueChangeListener {
		public void onValueChanged(float newValue);
	}
	
	public void setValueListener(OnValueChangeListener listener) {
		this.listener = listener;
	}
	
	public void setValue(float value) {
		this.value = value;
        // Set before updateDisplay so that onProgressChanged ignores the programmatic setProgress.
        this.notTracking = true;
		this.updateDisplay();
		this.persistFloat(this.value);
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		View preferenceLayout = super.onCreateView(parent);
		// Only rows with the manual dialog enabled react to clicks.
		if (this.manualDialogEnabled) {
			preferenceLayout.setOnClickListener(this);
		}
		((LinearLayout)preferenceLayout).setOrientation(LinearLayout.VERTICAL);
		return preferenceLayout;
	}

	@Override
	public void onClick(View v) {
		String fuelConsumptionParam = null;
		int dialogId = 0; // the dialog's action type (enum ordinal + 1), 0 for none

		// The key selects the dialog id; any other key leaves it at 0, and the click then does
		// nothing.
		if ((fuelConsumptionParam = this.getKey()).equals("pref_fuel_consumption_min"))
		{
			dialogId = 7;
		}
		else if ((fuelConsumptionParam = this.getKey()).equals("pref_fuel_consumption_max"))
		{
			dialogId = 8;
		}
		else if ((fuelConsumptionParam = this.getKey()).equals("pref_fuel_consumption_hws"))
		{
			dialogId = 9;
		}

		if (dialogId != 0)
		{
            // The context must be a ServiceBoundActivity or the cast throws; value, units, step
            // size, step-unit bounds and title go to the dialog in this order.
            SettingsDialogLauncherActivity.launch((ServiceBoundActivity)this.getContext(), dialogId, new Object[] { this.value, this.dialogUnits, this.interval, this.min, this.max, this.getTitle().toString() });
		}
	}
}
