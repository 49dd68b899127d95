package app.compose.dialog;

import Ef.D_2;
import v1.y_2;
import w0.V_2;

/**
 * One function object whose behaviour is picked by kind, fixed at construction.
 */
public final class ValueFilterCallback implements Tf.k_2 {

    public final int kind;
    public final Tf.k_2 callback;
    public final V_2 state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Always stores the new value first, then passes only its text to the callback, whose
            // result is ignored.
            case 0:
                y_2 textValue = (y_2) obj;
                Uf.l_2.g(textValue, "it");
                this.state.setValue(textValue);
                this.callback.invoke(textValue.a.v);
                return D_2.a;
            case 1:
                // Only texts of at most 20 characters that pass the callback are stored.
                y_2 textValue2 = (y_2) obj;
                Uf.l_2.g(textValue2, "it");
                String str = textValue2.a.v;
                if (str.length() <= 20 && ((Boolean) this.callback.invoke(str)).booleanValue()) {
                    this.state.setValue(textValue2);
                }
                return D_2.a;
            // Any kind other than 0 or 1 treats the input as a plain String filtered by the
            // callback.
            default:
                String str2 = (String) obj;
                Uf.l_2.g(str2, "it");
                if (((Boolean) this.callback.invoke(str2)).booleanValue()) {
                    this.state.setValue(str2);
                }
                return D_2.a;
        }
    }

    public ValueFilterCallback(V_2 mutableState, Tf.k_2 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.callback = function1;
    }

    public ValueFilterCallback(Tf.k_2 function1, V_2 mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }
}
