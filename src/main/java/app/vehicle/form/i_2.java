/*
 * A base for suspend lambdas that also report an arity. The constructor stores the arity and
 * getArity returns it. While the object has no completion, toString renders the lambda's
 * signature; otherwise it uses the continuation's own text.
 */
package app.vehicle.form;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements FunctionBase {
    public final int y;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.y = arity;
    }

    @Override
    public final int getArity() {
        return y;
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
