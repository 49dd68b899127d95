/*
 * List item with fixed sample values, title "A" and subtitle "08:23". It observes nothing, so
 * clear and setIndex do nothing.
 */
package app.map;

import androidx.databinding.ObservableField;

public final class PlaceholderItemViewModel implements ListItemBinder {
    public final ObservableField title;
    public final ObservableField subtitle;

    public PlaceholderItemViewModel() {
        this.title = new ObservableField("A");
        this.subtitle = new ObservableField("08:23");
    }

    @Override
    public final void clear() {
    }

    @Override
    public final ObservableField getLabelField() {
        return this.title;
    }

    @Override
    public final void setIndex(Integer index) {
    }

    @Override
    public final ObservableField getValueField() {
        return this.subtitle;
    }
}
