/*
 * Callback that copies an observable field's current value into one of ContactSupportViewModel's
 * three text states, chosen by the index given at construction. Index 0 writes claimFormUrlState,
 * 1 writes phoneNumberState, and any other value writes formsUrlState. A null field value keeps
 * the previous state instead of clearing it. It always returns Unit.
 */
package app.dashboard;

public final class TextFieldListener implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final ContactSupportViewModel owner;

    public TextFieldListener(ContactSupportViewModel owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    public final Object invoke(Object field) {
        switch (classId) {
            case 0 :
                androidx.databinding.ObservableField it = (androidx.databinding.ObservableField) field;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String claimFormUrl = (String)this.owner.claimFormUrlState.getValue();
                // Example: with the state at "a", a field now null leaves "a", while a field of
                // "b" makes the state "b". Setting an equal value does not re-emit, because
                // StateFlow ignores equal values.
                Object newValue = it.get();
                if (newValue != null) {
                    claimFormUrl = (String)newValue;
                }
                this.owner.claimFormUrlState.setValue(claimFormUrl);
                return kotlin.Unit.INSTANCE;

            case 1 :
                androidx.databinding.ObservableField it2 = (androidx.databinding.ObservableField) field;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                String phoneNumber = (String)this.owner.phoneNumberState.getValue();
                String phoneNumberV2 = (String)it2.get();
                if (phoneNumberV2 != null) {
                    phoneNumber = phoneNumberV2;
                }
                this.owner.phoneNumberState.setValue(phoneNumber);
                return kotlin.Unit.INSTANCE;

            // Every index other than 0 and 1 lands here and writes the forms URL.
            default :
                androidx.databinding.ObservableField x = (androidx.databinding.ObservableField) field;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "it");
                String url = (String)this.owner.formsUrlState.getValue();
                String value = (String)x.get();
                if (value != null) {
                    url = value;
                }
                this.owner.formsUrlState.setValue(url);
                return kotlin.Unit.INSTANCE;
        }
    }
}
