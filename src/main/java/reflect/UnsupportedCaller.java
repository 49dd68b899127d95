/*
 * A Caller for declarations that cannot be called. It reports no member, an empty parameter list,
 * a void return type and not bound, and call always throws UnsupportedOperationException. INSTANCE
 * is its shared instance.
 */
package reflect;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCaller implements Caller {
	public static final UnsupportedCaller INSTANCE = new UnsupportedCaller();

	@Override
	public final Member getMember() {
		return null;
	}

	@Override
	public final List getParameters() {
		return EmptyList.INSTANCE;
	}

	@Override
	public final boolean isBound() {
		return false;
	}

	@Override
	public final Type getReturnType2() {
		Class type = Void.TYPE;
		Intrinsics.checkNotNullExpressionValue(type, "TYPE");
		return type;
	}

	@Override
	public final Object call(Object[] args) {
		Intrinsics.checkNotNullParameter(args, "args");
		// Throws even for an empty array; a null array fails first at the parameter check.
		throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
	}
}
