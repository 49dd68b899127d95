/*
 * Lets the user pick a number with a SeekBar inside a settings list, stores it as a float under
 * the preference key and shows it as formatted text with unit labels. initAttributes reads the
 * range, step, units and dialog flag from the layout attributes and builds one SeekBar, which
 * onBindViewHolder moves into whichever row view is bound. Drags go through onProgressChanged,
 * which turns the step position back into a value, offers it to the change listener and bound
 * setting, updates the text and persists it. Attention and image state are delegated to a
 * PrefImageBinding, and clicking the row can open an entry dialog for three specific keys.
 */
package com.welrira.ui.components;

import app.ui.UiUtils;

import app.settings.prefs.PrefImageBinding;

import androidx.preference.PreferenceViewHolder;

import org.slf4j.LoggerFactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import com.welrira.ui.activity.menus.settings.preference.models.BrightnessPreferenceListener;

import java.text.NumberFormat;

import app.permission.ServiceBoundActivity;

import app.attention.NotificationConsentType;
import app.attention.AttentionObserver;
import app.attention.RequiredAttentionDescription;

import org.slf4j.Logger;

@SuppressLint("InflateParams")
public class NeSeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener, AttentionObserver {

    public static final Logger log = LoggerFactory.getLogger(NeSeekBarPreference.class);
    public SeekBar seekBar;
    public TextView valueText;
    public NumberFormat numberFormat;
    /**
     * Both bounds start in value units but are divided by interval in initAttributes, so from then
     * on they count seek bar steps; with max 10 and interval 0.5, maxValue becomes 20.
     */
    public int maxValue = 100, minValue = 0;
    public float interval = 1;
    public String unitsLeft = "", unitsRight = "";
    public boolean manualDialogEnabled;
    public String dialogUnits;
    /**
     * Stays true until the first touch, so progress set in code (as in onBindViewHolder) is not
     * persisted or reported before the user touches the bar; onStopTrackingTouch leaves it false
     * afterwards.
     */
    public boolean notTracking = true;
    /**
     * Optional extra receiver of accepted values; when null, only the preference's own change
     * listener is consulted.
     */
    public BrightnessPreferenceListener boundSetting;
    /**
     * Current value in real units (step count times interval); it feeds the value text, the seek
     * bar position and what is persisted.
     */
    public float progressValue;

    public PrefImageBinding preferenceHelper;

    public NeSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public NeSeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        initAttributes(context, attrs);
    }

    public NeSeekBarPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Keeps the SeekBar's enabled state in step with the preference.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    /**
     * With right-hand unit "%" and a step range other than 100, the value is rescaled to a rounded
     * percentage of maxValue, e.g. 25 with maxValue 50 shows as 50; otherwise it is returned
     * unchanged.
     */
    public final float toDisplayValue(float value) {
        return "%".equals(unitsRight) && maxValue - minValue != 100 ? Math.round(100f * value / maxValue) : value;
    }

    /**
     * Used as the widget layout in initAttributes; subclasses may return a different one.
     */
    public int getSummaryLayoutResource() {
        return R.layout.seek_bar_preference_summary;
    }

    /**
     * Called from every constructor; getKey() here returns the key parsed by the Preference super
     * constructor, which PrefImageBinding keeps.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        this.preferenceHelper = new PrefImageBinding(getKey());
        setLayoutResource(R.layout.seek_bar_preference);
        numberFormat = NumberFormat.getInstance();

        // Without attributes the defaults stay: range 0 to 100, step 1, no units and no dialog.
        if (attrs != null) {
            numberFormat.setMaximumFractionDigits(attrs.getAttributeIntValue(
                    "http://schemas.welrira.com", "maxFractionDigits", 2));
            numberFormat.setMinimumFractionDigits(attrs.getAttributeIntValue(
                    "http://schemas.welrira.com", "minFractionDigits", 0));
            maxValue = attrs.getAttributeIntValue("http://schemas.welrira.com",
                    "max", 100);
            minValue = attrs.getAttributeIntValue("http://schemas.welrira.com",
                    "min", 0);
            unitsLeft = attrs.getAttributeValue("http://schemas.welrira.com",
                    "unitsLeft");
            // Missing unit attributes become empty strings, so the labels and the "%" check in
            // toDisplayValue get an empty string rather than null.
            unitsLeft = unitsLeft == null ? "" : unitsLeft;
            String uR = attrs.getAttributeValue("http://schemas.welrira.com",
                    "units");
            uR = uR == null ? "" : uR;
            unitsRight = attrs.getAttributeValue("http://schemas.welrira.com",
                    "unitsRight");
            // unitsRight falls back to the generic units attribute, and so does dialogUnits, which
            // ignores unitsRight.
            unitsRight = unitsRight == null ? uR : unitsRight;
            String mD = attrs.getAttributeValue("http://schemas.welrira.com",
                    "enableManualDialog");
            mD = mD == null ? "false" : mD;
            // Only the exact string "true" enables the manual dialog; any other value, or none,
            // disables it.
            manualDialogEnabled = mD.equals("true");
            dialogUnits = attrs.getAttributeValue("http://schemas.welrira.com",
                    "dialogUnits");
            dialogUnits = dialogUnits != null ? dialogUnits : uR;
            // A non-numeric interval is logged and the step stays 1, so the bounds below are
            // divided by 1.
            try {
                String interv = attrs.getAttributeValue(
                        "http://schemas.welrira.com", "interval");

                if (interv != null) {
                    interval = Float.parseFloat(interv);
                }
            } catch (Exception e) {
                log.error("Invalid interval value", e);
            }

            // Compound division converts the bounds to steps and truncates to int: max 25 with
            // interval 2 gives 12, so the top step stands for 24.
            maxValue /= interval;
            minValue /= interval;
        }

        // The SeekBar gets the same attributes, and this one instance is reused for every view the
        // preference is bound to.
        seekBar = new SeekBar(context, attrs);

        if (seekBar == null) {
            throw new IllegalStateException("SeekBar not initialized");
        }

        // SeekBar progress starts at 0, so the range is shifted by minValue, which
        // onProgressChanged adds back.
        seekBar.setMax(maxValue - minValue);
        seekBar.setOnSeekBarChangeListener(this);
        setWidgetLayoutResource(getSummaryLayoutResource());
    }

    @Override
    public final NotificationConsentType getItem() {
        return this.preferenceHelper.getItem();
    }

    /**
     * Writes only when persistence is on and the value differs from the stored one; with nothing
     * stored the NaN fallback compares unequal, so the first value is written. apply() updates
     * memory at once and writes to disk in the background.
     */
    public final void persistValue(float value) {
        if (shouldPersist() && value != this.getPersistedFloat(Float.NaN)) {
            // Save to persistent storage
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putFloat(getKey(), value);
            editor.apply();
        }
    }

    @Override
    public final void onDescriptionChanged(RequiredAttentionDescription description) {
        this.preferenceHelper.onDescriptionChanged(description);
    }

    @Override
    public final void onAttentionCleared() {
        this.preferenceHelper.onAttentionCleared();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder view) {
        super.onBindViewHolder(view);
        this.preferenceHelper.bindView(view);

        final ViewParent oldContainer = seekBar.getParent();
        final View layout = view.itemView;
        final ViewGroup newContainer = layout.findViewById(R.id.preference_seek_bar_container);

        // A View can have only one parent, so the shared SeekBar is removed from its old container
        // first, and the new container is emptied before it is added.
        if (oldContainer != newContainer) {
            // Remove seek bar from old view
            if (oldContainer != null) {
                ((ViewGroup) oldContainer).removeView(seekBar);
            }
            // Clear the new container
            newContainer.removeAllViews();
            // Add seek bar to new layout container
            newContainer.addView(seekBar, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A disabled row forces the bar off; an enabled row does not re-enable it here, which is
        // left to setEnabled and onDependencyChanged.
        if (!layout.isEnabled()) {
            seekBar.setEnabled(false);
        }
        valueText = layout.findViewById(R.id.preference_seek_bar_value);
        valueText.setText(numberFormat.format(toDisplayValue(progressValue)));
        valueText.setMinimumWidth(30);
        // Turns the value back into a step position: value 3.5 with interval 0.5 and minValue 0
        // gives progress 7. Before the first touch, notTracking keeps this call from persisting
        // anything.
        seekBar.setProgress((Math.round(progressValue / interval)) - minValue);
        TextView unitText = layout.findViewById(R.id.preference_seek_bar_units_right);
        unitText.setText(unitsRight);
        TextView unitT = layout.findViewById(R.id.preference_seek_bar_units_left);
        unitT.setText(unitsLeft);

        // The row becomes clickable only when the dialog attribute was set; even then onClick acts
        // only for the keys it recognises.
        if (manualDialogEnabled) {
            layout.setOnClickListener(this);
        }

        ((LinearLayout) layout).setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Maps the preference key to a dialog code, with 0 meaning no dialog, and passes the current
     * value with the interval and the step-based bounds; the context must be a
     * ServiceBoundActivity or the cast fails.
     */
    @Override
    public final void onClick(View v) {

        int code = 0;
        switch (getKey()) {
            case "pref_fuel_consumption_min": {
                code = 7;
                break;
            }
            case "pref_fuel_consumption_max": {
                code = 8;
                break;
            }
            case "pref_fuel_consumption_hws": {
                code = 9;
                break;
            }
        }

        if (code != 0) {
            SettingsDialogLauncherActivity.launch(
                    (ServiceBoundActivity) getContext(), code, this.progressValue,
                    dialogUnits, interval, minValue, maxValue, getExtras().toString());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds minValue to the position, clamps to the step range and multiplies by interval:
        // progress 7, minValue 2 and interval 0.5 give 9 steps, so 4.5.
        if (!notTracking) {
            float curValue = (progress + minValue);
            curValue = curValue > maxValue ? maxValue : curValue < minValue ? minValue
                    : curValue;
            this.progressValue = (curValue) * interval;

            // Only values the change listener accepts reach the bound setting, but the text and
            // storage update either way.
            if (shouldNotify() && this.boundSetting != null) {
                this.boundSetting.onValueChanged(this.progressValue);
            }

            valueText.setText(numberFormat.format(toDisplayValue(this.progressValue)));
            persistValue(this.progressValue);
        }
    }

    /** Whether the preference's change listener accepts the current value, so it may be passed on. */
    private boolean shouldNotify() {
        return callChangeListener(this.progressValue);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        notTracking = false;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The bar follows the dependency and is disabled while the dependency asks dependents to be
     * disabled.
     */
    @Override
    public final void onDependencyChanged(Preference dependency,
                                          boolean disableDependent) {
        super.onDependencyChanged(dependency, disableDependent);
        // Disable movement of seek bar when dependency is false
        if (seekBar != null) {
            seekBar.setEnabled(!disableDependent);
        }
    }

    /** Called when the preference leaves the screen; subclasses log what was changed. */
    public void onPreferenceClosed() {
    }

    /**
     * Runs the onPreferenceClosed hook each time the preference is detached from the hierarchy.
     */
    @Override
    public void onDetached() {
        super.onDetached();
        onPreferenceClosed();
    }

    /** Whether the preference is shown on screen (its row is visible in the list). */
    public final boolean shouldBeExpanded() {
        return isShown();
    }

    /**
     * The XML default is read as an int, or 50 when it is not defined.
     */
    @Override
    public final Object onGetDefaultValue(TypedArray ta, int index) {
        return ta.getInt(index, 50);
    }

    /**
     * Restoring reads the stored float, falling back to the current progressValue. Otherwise the
     * XML default, expected as an Integer in real units, is stored and used; a null or non-Integer
     * default is logged and 0 is used.
     */
    @Override
    public final void onSetInitialValue(boolean restorePersistedValue,
                                        Object defaultValue) {
        if (restorePersistedValue) {
            progressValue = this.getPersistedFloat(progressValue);
            return;
        }
        // Set default state from the XML attribute
        float defGet = 0;
        try {
            defGet = Math.round((Integer) defaultValue);
        } catch (Exception e) {
            log.error(UiUtils.concatObject(defaultValue, "Invalid default value: "), e);
        }

        persistValue(defGet);
        this.progressValue = defGet;
    }
}
