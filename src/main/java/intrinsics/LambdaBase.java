package intrinsics;

/** The base class of compiled Kotlin lambdas under the name the task code casts them to. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
