/*
 * Result handler that acts only on a non-null decoder by asking it for its data chunk.
 */
package com.welrira.net.protocol.response.levels;

import app.model.DataDecoder;
import app.model.ResultHandler;

class ChunkHandler implements ResultHandler{
	@Override
	public final void handle(final String field, final DataDecoder decoder) {
		if (decoder != null) {
			decoder.toDataChunk();
			throw null;
		}
	}
}
