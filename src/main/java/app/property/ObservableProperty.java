/*
 * Value holder whose setValue calls the beforeChange and afterChange hooks around each write.
 * Subclasses override the hooks, which by default only null-check the property.
 */
package app.property;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void beforeChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    /**
     * The owner argument is not used; every caller reads the same stored value.
     */
    public final Object getValue(KProperty property, Object owner) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = this.value;
        // oldValue is captured before beforeChange runs. beforeChange cannot stop the write,
        // because it returns nothing. afterChange then receives both the old and the new value.
        beforeChange(property);
        this.value = newValue;
        afterChange(property, oldValue, newValue);
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
