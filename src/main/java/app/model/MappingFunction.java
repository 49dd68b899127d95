/*
 * Maps one object to another by kind: kinds 0 and 1 build SoundFileVariant and NamedData from
 * chunks, kinds 2 to 4 take parts of map entries and pairs, kind 5 yields a new empty list, and
 * any other kind casts a raw response.
 */
package app.model;

import android.util.Pair;

import app.chunk.DataChunk;
import app.delay.RawResponse;
import app.delay.Response;
import java.util.Map;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Function whose mapping is selected by its kind.
 */
public final class MappingFunction implements Function {

	public final int kind;

	public MappingFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object x) {
		switch (this.kind) {
		case 1:
			return new NamedData((DataChunk) x);
		case 2:
			return ((Map.Entry) x).getValue();
		case 3:
			return ((Pair) x).first;
		case 4:
			return ((Pair) x).second;
		case 5:
			Class<?> c = (Class<?>) x;
			return new ArrayList();
		case 0:
			return new SoundFileVariant((DataChunk) x);
		default:
			RawResponse r = (RawResponse) x;
			// Class.cast throws ClassCastException when the object is not a Response.
			return Response.class.cast(r);
		}
	}

}
