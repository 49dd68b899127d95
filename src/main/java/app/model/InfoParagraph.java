/*
 * Holds a titled paragraph of HTML info, read from a DataChunk under title and html.info and
 * written back under the same keys. Equality compares both fields, and the hash mixes both.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import debug.DebugFormat;
import java.util.TreeMap;

public final class InfoParagraph implements DataChunkable {
	public final String title;
	public final String htmlInfo;

	public InfoParagraph(DataChunk dataChunk) {
		super();
		// Reads both keys from the chunk's map. A missing key leaves its field null.
		TreeMap values = dataChunk.values;
		this.title = (String) values.get("title");
		this.htmlInfo = (String) values.get("html.info");
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof InfoParagraph)) {
			return false;
		}

		InfoParagraph that = (InfoParagraph) other;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields are
		// compared by value.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.htmlInfo, that.htmlInfo)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The title hash is weighted by 31 and added to the htmlInfo hash. For example, title "a"
		// (97) and htmlInfo "b" (98) give 97 * 31 + 98 = 3105.
		return this.htmlInfo.hashCode() + this.title.hashCode() * 31;
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.title, "title");
		ret.put(this.htmlInfo, "html.info");
		return ret;
	}

	@Override
	public final String toString() {
		return DebugFormat.finish(new StringBuilder("RanksInfoParagraph(title=").append(this.title).append(", htmlInfo="), this.htmlInfo, ")");
	}
}
