package app.compose.dialog;

import Ef.D_2;

/**
 * Every kind just runs the wrapped action; kind only tells the instances apart.
 */
public final class ActionDelegate implements Tf.a_2 {

    public final int kind;
    public final Tf.a_2 action;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return D_2.a;
            case 1:
                this.action.invoke();
                return D_2.a;
            case 2:
                this.action.invoke();
                return D_2.a;
            case 3:
                this.action.invoke();
                return D_2.a;
            case 4:
                this.action.invoke();
                return D_2.a;
            case 5:
                this.action.invoke();
                return D_2.a;
            case 6:
                this.action.invoke();
                return D_2.a;
            case 7:
                this.action.invoke();
                return D_2.a;
            case 8:
                this.action.invoke();
                return D_2.a;
            case 9:
                this.action.invoke();
                return D_2.a;
            case 10:
                Tf.a_2 function0 = this.action;
                // Kinds 10, 11, 12 and 14 accept a null action and then do nothing; every other
                // kind needs a non-null action or throws.
                if (function0 != null) {
                    function0.invoke();
                }
                return D_2.a;
            case 11:
                Tf.a_2 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return D_2.a;
            case 12:
                Tf.a_2 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return D_2.a;
            case 13:
                this.action.invoke();
                return D_2.a;
            case 14:
                Tf.a_2 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return D_2.a;
            case 15:
                this.action.invoke();
                return D_2.a;
            case 16:
                this.action.invoke();
                return D_2.a;
            case 17:
                this.action.invoke();
                return D_2.a;
            case 18:
                this.action.invoke();
                return D_2.a;
            case 19:
                this.action.invoke();
                return D_2.a;
            case 20:
                this.action.invoke();
                return D_2.a;
            // Kinds above 20 behave like the plain cases.
            default:
                this.action.invoke();
                return D_2.a;
        }
    }

    public ActionDelegate(int i, Tf.a_2 function0) {
        this.kind = i;
        this.action = function0;
    }
}
