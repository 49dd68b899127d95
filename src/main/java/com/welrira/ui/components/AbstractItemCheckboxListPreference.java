/*
 * Shows a preference whose view contains one checkbox per item of a CheckboxDataSupplier. Labels
 * and checked states come from the supplier, and subclasses build the click and optional
 * long-click listeners for each position. setDataSupplier must be called before the view is
 * created, and refresh, clear and removeItem act on the checkbox container that onCreateView
 * finds. Listeners capture their position, so they are rebuilt whenever the positions shift.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import base.core.ui.components.CheckboxDataSupplier;

import pl.welrira.market.R;

/**
 * Basic abstract implementation of list of checkboxes.
 */
public abstract class AbstractItemCheckboxListPreference extends Preference implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The context is kept for the inflater service, which is needed whenever checkboxes are added
     * after the view exists.
     */
    public final Context context;
    /**
     * Null until onCreateView runs. refresh skips its work while it is null; clear and removeItem
     * dereference it directly.
     */
    public ViewGroup checkboxContainer;
    public CheckboxDataSupplier dataSupplier;

    public AbstractItemCheckboxListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressWarnings("unused")
    public AbstractItemCheckboxListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public abstract View.OnClickListener createClickListener(final int position);

    /**
     * The default returns null, so checkboxes get no long-click handling unless a subclass
     * overrides this.
     */
    public View.OnLongClickListener createLongClickListener(final int position) {
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    public void setDataSupplier(CheckboxDataSupplier dataSupplier) {
        this.dataSupplier = dataSupplier;
    }

    // Adds a checkbox for the last supplied item when the item count has changed
    public void refresh() {
        if (checkboxContainer != null) {
            // Any difference in count adds exactly one checkbox. Going from 3 to 4 items, for
            // example, adds a checkbox for index 3.
            if (checkboxContainer.getChildCount() != dataSupplier.getCount()) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                addCheckbox(inflater, dataSupplier.getCount() - 1);
                checkboxContainer.postInvalidate();
            }

        }
    }

    public void clear() {
        checkboxContainer.removeAllViews();
        checkboxContainer.postInvalidate();
    }

    public void removeItem(int position) {
        // Removing a view shifts the later ones down, so every listener is rebuilt with its new
        // index. After removing index 1 of 3, for example, the old item 2 gets listeners for
        // position 1. Here a null long-click listener clears the handler.
        checkboxContainer.removeViewAt(position);
        for (int i = 0; i < checkboxContainer.getChildCount(); i++) {
            checkboxContainer.getChildAt(i).setOnClickListener(createClickListener(i));
            checkboxContainer.getChildAt(i).setOnLongClickListener(createLongClickListener(i));
        }
        checkboxContainer.postInvalidate();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Fails fast because the loop below needs the supplier's count, labels and states.
        if (dataSupplier == null) {
            throw new IllegalStateException(CheckboxDataSupplier.class + " dataSupplier must not be null!!! Call " + "setDataSupplier when " +
                    "initializing " + this);
        }
        View preference = super.onCreateView(parent);
        checkboxContainer = (ViewGroup) preference.findViewById(R.id.checkbox_container);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < dataSupplier.getCount(); i++) {
            addCheckbox(inflater, i);
        }
        return preference;
    }

    public final void addCheckbox(LayoutInflater inflater, int i) {
        // Inflated without a parent, so the layout's root parameters are only applied once the
        // view is added to the container.
        CheckBox checkbox = (CheckBox) inflater.inflate(R.layout.warning_freq_checkbox_layout, null);
        checkbox.setText(dataSupplier.getLabel(i));
        checkbox.setChecked(dataSupplier.isChecked(i));
        checkboxContainer.addView(checkbox);
        checkbox.setOnClickListener(createClickListener(i));
        View.OnLongClickListener longClickListener = createLongClickListener(i);

        // Only a non-null listener is set, which keeps the view's default long-click behaviour
        // otherwise.
        if (longClickListener != null) {
            checkbox.setOnLongClickListener(longClickListener);
        }
    }

}
