package app.ui.actions;

/**
 * Single-argument callback that ignores its argument and runs the wrapped action, if any.
 */
public final class InvokeCallback implements Tf.k_2 {

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 accept a String or a Float, discard it and run the action only when it is
        // non-null; the default kind requires a non-null action.
        switch (this.kind) {
            case 0:
                Uf.l_2.g((String) obj, "it");
                Tf.a_2 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Ef.D_2.a;
            case 1:
                ((Float) obj).floatValue();
                Tf.a_2 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Ef.D_2.a;
            default:
                Uf.l_2.g(obj, "it");
                return this.action.invoke();
        }
    }

    public final int kind;
    public final Tf.a_2 action;

    public InvokeCallback(int kind, Tf.a_2 function0) {
        this.kind = kind;
        this.action = function0;
    }
}
