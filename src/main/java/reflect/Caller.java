/*
 * Contract for invoking a reflected declaration through an argument array, alongside its parameter
 * list, return type, member and bound flag. parameterTypes is a default that returns
 * getParameters.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller {
	public abstract List getParameters();

	public abstract Type getReturnType2();

	/**
	 * Can throw the reflection exceptions that come from access, instantiation or invocation of
	 * the underlying member.
	 */
	Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

	public abstract Member getMember();

	public abstract boolean isBound();

	/** The parameters of the member (same as getParameters()). */
	default List parameterTypes() {
		return getParameters();
	}
}
