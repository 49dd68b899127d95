package app.vehicle.form;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class h_2 extends g_2 implements FunctionBase {
    /**
     * Arity reported through FunctionBase; it is fixed at construction and never changes.
     */
    public final int w;

    public h_2(int arity, Continuation completion) {
        super(completion);
        this.w = arity;
    }

    @Override
    public final int getArity() {
        return w;
    }

    @Override
    public final String toString() {
        // Without a completion this is the lambda itself, so its signature is rendered.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
