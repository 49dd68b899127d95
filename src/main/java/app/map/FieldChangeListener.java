/*
 * Callback that copies a change from an observed binding into a NavItemViewModel. Kind 0 reads the
 * argument as an ObservableChar and writes it to the title; any other kind reads an Integer from
 * an ObservableField and passes it to setIndex.
 */
package app.map;

import androidx.databinding.ObservableField;

public final class FieldChangeListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final NavItemViewModel target;

    public FieldChangeListener(NavItemViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object parameter) {
        switch (kind) {
            case 0: {
                androidx.databinding.ObservableChar observable = (androidx.databinding.ObservableChar) parameter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "it");
                NavItemViewModel lambda = this.target;
                // One character becomes a one-letter string, e.g. 'B' sets the title to "B".
                lambda.title.set(String.valueOf(observable.get()));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ObservableField field = (ObservableField) parameter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                Integer index = (Integer) field.get();
                // A null value leaves the item's subtitle as it was.
                if (index != null) {
                    this.target.setIndex(index);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
