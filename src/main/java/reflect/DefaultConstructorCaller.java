package reflect;

import kotlin.jvm.internal.Intrinsics;

import app.poi2.GeoMath;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import constraints.ArgumentBuilder;

/**
 * No receiver is prepended; kind chooses whether a trailing null is appended.
 */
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
				GeoMath.checkArgumentCount(this, args);
				Constructor constructor = (Constructor) member;
				ArgumentBuilder argumentBuilder = new ArgumentBuilder(2);
				// The argument count is checked first, then one null follows the args, so [1, 2]
				// becomes [1, 2, null].
				argumentBuilder.addAll(args);
				argumentBuilder.add(null);
				ArrayList arrayList = argumentBuilder.values;
				return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));

			default:
				Intrinsics.checkNotNullParameter(args, "args");
				GeoMath.checkArgumentCount(this, args);
				// Passes a copy of args, not the caller's array.
				return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
		}
	}
}
