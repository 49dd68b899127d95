/*
 * Limits the number of lines of a checkbox preference's summary. After the normal binding it finds
 * the summary TextView through the platform's internal resource id, read by reflection, and
 * applies maxLines. If any lookup fails, the error is logged and the summary keeps its default
 * line limit.
 */
package com.welrira.ui.components;

import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaviCheckBoxPreference extends CheckBoxPreference {

    public static final Logger LOG = LoggerFactory.getLogger(NaviCheckBoxPreference.class);
    /**
     * Applied to the summary on every bind; it stays 0 unless set.
     */
    public int maxLines;

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView summary = null;
        try {
            Class<?> internal = Class.forName("com.android.internal.R");
            Class<?> id = null;

            // Searches the nested classes of the internal R for the one named "id" that holds the
            // summary view id.
            for (Class internalClas : internal.getClasses()) {
                if (internalClas.getSimpleName().equals("id")) {
                    id = internalClas;
                    break;
                }
            }
            if (id == null) {
                return;
            }
            Field field = id.getDeclaredField("summary");
            // The accessibility flag is restored after reading, so the field is left as it was
            // found.
            boolean currentAcces = field.isAccessible();
            field.setAccessible(true);
            // The field is static, so the object passed to getInt is not used for the read.
            int summaryId = field.getInt(id);
            field.setAccessible(currentAcces);
            summary = (TextView) view.findViewById(summaryId);
        } catch (ClassNotFoundException e) {
            LOG.error("", e);
        } catch (NoSuchFieldException e) {
            LOG.error("", e);
        } catch (IllegalAccessException e) {
            LOG.error("", e);
        }

        if (summary != null) {
            summary.setMaxLines(this.maxLines);
        }
    }

    protected NaviCheckBoxPreference() {
        super(null);
    }

}
