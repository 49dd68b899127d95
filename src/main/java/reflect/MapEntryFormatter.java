/*
 * Formats a map entry as "key=value", rendering primitive and object arrays through
 * Arrays.toString so their elements appear. INSTANCE is a stateless shared instance.
 */
package reflect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class MapEntryFormatter implements Function1 {
	public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

	@Override
	public final Object invoke(Object obj) {
		// The key must be a String or the cast throws; a null key prints as "null".
		Map.Entry entry = (Map.Entry) obj;
		Intrinsics.checkNotNullParameter(entry, "entry");
		String str = (String) entry.getKey();
		Object value = entry.getValue();

		String strA;
		// Each primitive array type needs its own Arrays.toString overload; the Object[] branch
		// catches every reference array, and arrays nested in it print by identity.
		if (value instanceof boolean[]) {
			strA = Arrays.toString((boolean[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof char[]) {
			strA = Arrays.toString((char[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof byte[]) {
			strA = Arrays.toString((byte[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof short[]) {
			strA = Arrays.toString((short[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof int[]) {
			strA = Arrays.toString((int[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof float[]) {
			strA = Arrays.toString((float[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof long[]) {
			strA = Arrays.toString((long[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof double[]) {
			strA = Arrays.toString((double[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else if (value instanceof Object[]) {
			strA = Arrays.toString((Object[]) value);
			Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
		} else {
			// A null value throws NullPointerException here.
			strA = value.toString();
		}

		// ("ids", int[]{1, 2}) gives "ids=[1, 2]", and ("on", true) gives "on=true".
		return str + "=" + strA;
	}
}
