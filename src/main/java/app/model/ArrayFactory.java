package app.model;

import java.util.function.IntFunction;

/**
 * Creates arrays of the element type selected by its kind.
 */
public final class ArrayFactory implements IntFunction {

	public final int kind;

	public ArrayFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(int l) {
		// Code 0 makes SoundFileVariant arrays; every other code makes NamedData arrays.
		switch (kind) {
		case 0:
			return new SoundFileVariant[l];
		default:
			return new NamedData[l];
		}
	}

}
