/*
 * A TextHolder whose constructor argument picks its behaviour. With 0 it starts empty and setText
 * writes through to the field. With 1 it starts with fixed text, and any other value starts empty;
 * in both of those cases setText does nothing.
 */
package app.ui.binding;

import androidx.databinding.ObservableField;

public final class ObservableTextHolder implements TextHolder {
    public final int variant;
    public final ObservableField observable;

    public ObservableTextHolder(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.observable = new ObservableField("test");
                break;
            default:
                this.observable = new ObservableField("");
                break;
        }
    }

    private final void discardText(String str) {
    }

    @Override // app.ui.binding.TextHolder
    public ObservableField getTextField() {
        // Both branches return the same field.
        switch (this.variant) {
            case 0:
                return this.observable;
            default:
                return this.observable;
        }
    }

    @Override // app.ui.binding.TextHolder
    public void setText(String str) {
        switch (this.variant) {
            case 0:
                this.observable.set(str);
                return;
            default:
                return;
        }
    }
}
