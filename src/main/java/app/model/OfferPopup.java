/*
 * Holds an offer popup (a banner URL, HTML text and a link) read from a DataChunk and written back
 * under the same keys. Equality compares the three fields by value, and the hash combines them.
 * Offer uses these methods to compare and hash its popup.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import debug.DebugFormat;
import strings.StringUtils;
import java.util.TreeMap;

public final class OfferPopup implements DataChunkable {
	public final String bannerUrl;
	public final String textHtml;
	public final String url;

	/**
	 * Each missing key leaves its field null.
	 */
	public OfferPopup(DataChunk dataChunk) {
		super();
		TreeMap values = dataChunk.values;
		this.bannerUrl = (String) values.get("banner.url");
		this.textHtml = (String) values.get("text.html");
		this.url = (String) values.get("url");
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof OfferPopup)) {
			return false;
		}

		OfferPopup that = (OfferPopup) other;
		// areEqual compares by value and treats two nulls as equal, so popups read from separate
		// chunks with the same strings are equal.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerUrl, that.bannerUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textHtml, that.textHtml)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// bannerUrl's hash times 31 is folded with textHtml through StringUtils.hashString, and
		// url's hash is then added without a further multiplier.
		return this.url.hashCode() + StringUtils.hashString(this.bannerUrl.hashCode() * 31, 31, this.textHtml);
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.bannerUrl, "banner.url");
		ret.put(this.textHtml, "text.html");
		ret.put(this.url, "url");
		return ret;
	}

	@Override
	public final String toString() {
		return DebugFormat.finish(new StringBuilder("Link4OfferPopup(bannerUrl=").append(this.bannerUrl).append(", textHtml=").append(this.textHtml).append(", url="), this.url, ")");
	}
}
