package reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the callers over one reflective member (a constructor or a field): the member, the type
 * a call returns, the class of the receiver taken from the first argument (null when there is
 * none) and the value parameter types. The parameters are the receiver class, if any, followed by
 * the value parameter types, and a call must pass exactly that many arguments.
 */
public abstract class AbstractCaller implements Caller {
    public final Member member;
    public final Type returnType;
    public final Class receiverClass;
    public final List parameters;

    public AbstractCaller(Member member, Type returnType, Class receiverClass, Type[] valueParameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.receiverClass = receiverClass;
        ArrayList parameters = new ArrayList();
        if (receiverClass != null) {
            parameters.add(receiverClass);
        }
        parameters.addAll(Arrays.asList(valueParameterTypes));
        this.parameters = parameters;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final Type getReturnType2() {
        return this.returnType;
    }

    /** The bound callers, which carry their receiver, are the ones marked {@link Invocable}. */
    @Override
    public final boolean isBound() {
        return this instanceof Invocable;
    }

    /** Throws when the number of arguments is not the number of parameters. */
    public void checkArguments(Object[] args) {
        if (this.parameters.size() != args.length) {
            throw new IllegalArgumentException("Callable expects " + this.parameters.size() + " arguments, but " + args.length + " were provided.");
        }
    }

    /**
     * Throws unless obj is an instance of the member's declaring class: an object's member needs
     * the object passed as the first argument.
     */
    public final void checkObjectInstance(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
