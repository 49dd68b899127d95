/*
 * Copies an observable field's current value into the owner's binding. Kind 0 sets the title, and
 * any other kind sets the description. It returns Unit.INSTANCE so that it can serve as a Kotlin
 * one-argument callback.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;

public final class TextBindingCallback implements Function1 {
    public final int kind;
    public final ViewModelConstraintLayout owner;

    public TextBindingCallback(ViewModelConstraintLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                ObservableField it = (ObservableField)p0;
                // A null field throws here before any text is set.
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.binding.title.setText((CharSequence)it.get());
                return Unit.INSTANCE;
            default:
                ObservableField it2 = (ObservableField)p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.owner.binding.description.setText((CharSequence)it2.get());
                return Unit.INSTANCE;
        }
    }
}
