package app.dashboard;

/**
 * Copies a bound field's value into one of the owner's states. Id 0 goes to the claim form URL, 1
 * to the phone number, and any other id to the forms URL.
 */
public final class TextFieldListener implements Tf.k_2 {
    public final int classId;
    public final ContactSupportViewModel owner;

    public TextFieldListener(ContactSupportViewModel owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    public final Object invoke(Object field) {
        switch (classId) {
            case 0 :
                androidx.databinding.p_2 it = (androidx.databinding.p_2) field;
                Uf.l_2.g(it, "it");
                String claimFormUrl = (String)this.owner.claimFormUrlState.getValue();
                Object newValue = it.w;
                // A null field value keeps the current state instead of writing null, so the
                // states stay non-null.
                if (newValue != null) {
                    claimFormUrl = (String)newValue;
                }
                this.owner.claimFormUrlState.i(claimFormUrl);
                return Ef.D_2.a;

            case 1 :
                androidx.databinding.p_2 it2 = (androidx.databinding.p_2) field;
                Uf.l_2.g(it2, "it");
                String phoneNumber = (String)this.owner.phoneNumberState.getValue();
                String phoneNumberV2 = (String)it2.w;
                if (phoneNumberV2 != null) {
                    phoneNumber = phoneNumberV2;
                }
                this.owner.phoneNumberState.i(phoneNumber);
                return Ef.D_2.a;

            default :
                androidx.databinding.p_2 x = (androidx.databinding.p_2) field;
                Uf.l_2.g(x, "it");
                String url = (String)this.owner.formsUrlState.getValue();
                String value = (String)x.w;
                if (value != null) {
                    url = value;
                }
                this.owner.formsUrlState.i(url);
                return Ef.D_2.a;
        }
    }
}
