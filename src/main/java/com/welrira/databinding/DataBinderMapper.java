package com.welrira.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the app's data binding mapper. The app's layouts take no {@link DataBindingComponent},
 * so subclasses implement the two component-free lookups and this class answers the library's
 * abstract methods with them. Layout names and BR ids are not looked up by name in this app, so
 * those answers are "unknown" (0 and null), as the library expects for ids a mapper doesn't know.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /** Binding for the single root {@code view} inflated from {@code layoutId}, or null. */
    public abstract androidx.databinding.ViewDataBinding getDataBinder(View view, int layoutId);

    /** Binding for the several roots {@code views} inflated from {@code layoutId}, or null. */
    public abstract androidx.databinding.ViewDataBinding getDataBinder(View[] views, int layoutId);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
