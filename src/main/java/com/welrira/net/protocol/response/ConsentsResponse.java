/*
 * Response packet whose accessor turns the "consents" array of chunks in the root chunk into
 * ConsentPrompt objects.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.ConsentPrompt;
import app.net.transport.Packet;

public class ConsentsResponse extends Packet {
	
	public interface Marker {
	}

	public ConsentsResponse() {
		super(131168);
	}
	
	public final ConsentPrompt[] getConsents() {
		DataChunk[] chunks = (DataChunk[])
				this.getRootChunk().values.get("consents");
		
		// A missing key gives null, but an empty array gives an empty result array.
		if (chunks == null)
			return null;

		int size = chunks.length;
		
		ConsentPrompt[] consents = new ConsentPrompt[size];
		
		// Order is kept because element i wraps chunks[i], so three chunks give three prompts.
		for (int i = 0; i < size; ++i) {
			consents[i] = new ConsentPrompt(chunks[i]);
		}
		
		return consents;
	}
	
}
