package com.welrira.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The library's {@link androidx.databinding.ViewDataBinding} with its view-mapping helper opened to
 * the app's binding mapper. The app's bindings use no {@code DataBindingComponent}, so
 * {@link #mapBindings(View, int, IncludedLayouts, SparseIntArray)} leaves it out.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Walks the tree under {@code root} and returns an array of {@code numBindings} slots: slot 0
     * is the root, the other slots are the views whose ids {@code viewsWithIds} maps to them
     * (null where the tree holds no such view).
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
