/*
 * Calls a constructor with the given argument array. Kind 0 appends one trailing null; other kinds
 * pass a fresh copy of args. The member, return type, receiver class and parameter types are
 * passed to the base class unchanged.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.SpreadBuilder;

public final class DefaultConstructorCaller extends AbstractCaller {
	public final int kind;

	public DefaultConstructorCaller(Member member, Type type, Class cls, Type[] typeArr, int i) {
		super(member, type, cls, typeArr);
		this.kind = i;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(args, "args");
				checkArguments(args);
				// The member must be a Constructor, otherwise the cast throws ClassCastException.
				Constructor constructor = (Constructor) member;
				SpreadBuilder argumentBuilder = new SpreadBuilder(2);
				// args [a, b] become newInstance(a, b, null).
				argumentBuilder.addSpread(args);
				argumentBuilder.add(null);
				return constructor.newInstance(argumentBuilder.toArray(new Object[argumentBuilder.size()]));

			default:
				Intrinsics.checkNotNullParameter(args, "args");
				checkArguments(args);
				return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
		}
	}
}
