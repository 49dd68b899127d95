/*
 * Holds one string taken from a data chunk, with kind choosing whether it is stored under the
 * "identifier" key or the "html" key, and writes it back the same way.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ContentBlock implements DataChunkable {
	public final String content;

	public ContentBlock(DataChunk dc, int type) {
		kind = type;
		switch (type) {
			case ResourceType: {
				content = (String) dc.values.get("identifier");
				break;
			}
			default: {
				content = (String) dc.values.get("html");
				break;
			}
		}
	}

	public DataChunk toDataChunk() {
		switch (this.kind) {
			case RenderableType: {
				final DataChunk dc = new DataChunk();
				dc.put(content, "html");
				return dc;
			}
			default: {
				final DataChunk dc = new DataChunk();
				dc.put(content, "identifier");
				return dc;
			}
		}
	}

	/**
	 * Selects the key under which the content is stored.
	 */
	public final int kind;

											/**
											 * Kind codes: 0 writes the content under "html" and 1
											 * under "identifier"; the constructor reads
											 * "identifier" only for 1 and "html" for every other
											 * kind.
											 */
											public static final int RenderableType = 0;
											public static final int ResourceType = 1;

}
