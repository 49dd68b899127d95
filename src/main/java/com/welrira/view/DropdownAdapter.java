package com.welrira.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drop-down list of an editable spinner: the given suggestions and, when {@link #otherLabel}
 * is set, a last "other" entry (typing something else).
 */
public class DropdownAdapter<T> extends ArrayAdapter<T> {
    public final List<T> suggestions;
    /** The label of the last entry, or null for none. */
    public String otherLabel;

    public DropdownAdapter(Context context, int layoutRes, int textViewId, T[] suggestions) {
        super(context, layoutRes, textViewId, new ArrayList<>(Arrays.asList(suggestions)));
        this.suggestions = Arrays.asList(suggestions);
    }

    @Override
    public int getCount() {
        return super.getCount() + (otherLabel != null ? 1 : 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        if (otherLabel != null && position == super.getCount()) {
            return (T) otherLabel;
        }
        return super.getItem(position);
    }

    /** Whether {@code position} is the "other" entry. */
    public boolean isOther(int position) {
        return otherLabel != null && position == super.getCount();
    }
}
