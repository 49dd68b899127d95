/*
 * Builds index lookup tables in a static initialiser. One table is sized by ActionType.valuesOf(5)
 * and kept in mapping; the other is sized by Koin's Kind values.
 */
package app.support;

import app.action.ActionType;
import org.koin.core.definition.Kind;
abstract public class EnumIndexMap {

	/**
	 * mapping[i] equals i for i from 1 to 3 and 0 elsewhere; for example, mapping[2] is 2 and
	 * mapping[0] is 0.
	 */
	public static final int[] mapping;

	static {
		int[] indexes = new int[ActionType.valuesOf(5).length];
		try {
			indexes[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[2] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[3] = 3;
		} catch (NoSuchFieldError e) {
		}
		mapping = indexes;
		int[] kindIndexes = new int[Kind.values().length];
		try {
			kindIndexes[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			Kind[] kinds = Kind.values();
			kindIndexes[0] = 2;
		} catch (NoSuchFieldError e) {
		}
	}

}
