/*
 * Lists the autostart devices as checkboxes. Each click toggles that device's enabled flag and
 * notifies the data; each long click goes to the data's handler for that position. setDataSource
 * registers the same object both as the checkbox supplier and as the device data that the
 * listeners cast.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import base.core.ui.activity.menus.preferences.devices.autostart.AutostartDevicesData;
import base.core.ui.activity.menus.preferences.devices.autostart.AutostartDevicesSupplier;
import base.core.ui.components.CheckboxDataSupplier;

public class AutostartDevicesCheckboxListPreference extends AbstractItemCheckboxListPreference {
    public AutostartDevicesSupplier dataSource;

    public AutostartDevicesCheckboxListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public AutostartDevicesCheckboxListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDataSource(AutostartDevicesSupplier dataSource) {
        // The source must also be a CheckboxDataSupplier, or this cast throws.
        super.setDataSupplier((CheckboxDataSupplier) dataSource);
        this.dataSource = dataSource;
    }

    @Override
    public View.OnClickListener createClickListener(final int position) {
        return new View.OnClickListener() {
            public void onClick(View v) {
                AutostartDevicesData data = (AutostartDevicesData) dataSource;
                // The flag is flipped in the data model, and onDataChanged lets the data react to
                // the new state.
                data.devices.get(position).enabled = !data.devices.get(position).enabled;
                data.onDataChanged();
            }
        };
    }

    @Override
    public View.OnLongClickListener createLongClickListener(final int position) {
        return new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ((AutostartDevicesData) dataSource).longClickHandler.handle(position);
                // Returning true consumes the long press, so no click toggle follows it.
                return true;
            }
        };
    }
}
