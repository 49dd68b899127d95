/*
 * An abstract Caller that stores a method, a parameter list supplied by the caller and the
 * method's return type. getMember always returns null and isBound always returns false; call is
 * left to subclasses.
 */
package reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MethodCaller implements Caller {
	public final Method method;
	public final List parameters;
	public final Class returnType;

	public MethodCaller(Method method, List parameters) {
		this.method = method;
		this.parameters = parameters;
		// Read once from the method at construction.
		Class returnType = this.method.getReturnType();
		Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
		this.returnType = returnType;
	}

	@Override
	public final Member getMember() {
		// Returns null even though a method is stored.
		return null;
	}

	@Override
	public final List getParameters() {
		return this.parameters;
	}

	@Override
	public final boolean isBound() {
		return false;
	}

	@Override
	public final Type getReturnType2() {
		return this.returnType;
	}
}
