package com.welrira.ui.components;

import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import o.a.b_2;
import o.a.c_2;

public class NaviCheckBoxPreference extends CheckBoxPreference {

    public static final b_2 LOG = c_2.a(NaviCheckBoxPreference.class);
    public int maxLines;

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView summary = null;
        try {
            // The summary view id is read from the platform's internal R class by reflection.
            Class<?> internal = Class.forName("com.android.internal.R");
            Class<?> id = null;

            for (Class internalClas : internal.getClasses()) {
                if (internalClas.getSimpleName().equals("id")) {
                    id = internalClas;
                    break;
                }
            }
            // Without the id class the summary keeps its default line limit.
            if (id == null) {
                return;
            }
            Field field = id.getDeclaredField("summary");
            boolean currentAcces = field.isAccessible();
            field.setAccessible(true);
            int summaryId = field.getInt(id);
            // Restores the previous accessibility flag after reading the value.
            field.setAccessible(currentAcces);
            summary = (TextView) view.findViewById(summaryId);
        } catch (ClassNotFoundException e) {
            LOG.a("", e);
        } catch (NoSuchFieldException e) {
            LOG.a("", e);
        } catch (IllegalAccessException e) {
            LOG.a("", e);
        }

        // Any failure above leaves summary null and the layout unchanged.
        if (summary != null) {
            summary.setMaxLines(this.maxLines);
        }
    }

    protected NaviCheckBoxPreference() {
        super(null);
    }

}
