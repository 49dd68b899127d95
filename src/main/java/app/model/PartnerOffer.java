/*
 * Describes a partner offer with nine string fields: icon and background images, company name,
 * title, logo, link, HTML description and discount code. It is read from a DataChunk and written
 * back under the same keys, and it compares and hashes by value over all nine fields in the same
 * fixed order.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import strings.StringUtils;
import debug.DebugFormat;
import java.util.TreeMap;

public final class PartnerOffer implements DataChunkable {
	public final String backgroundImageUrl;
	public final String companyName;
	public final String descriptionHtml;
	public final String discountCode;
	public final String iconBackgroundUrl;
	public final String iconUrl;
	public final String logoUrl;
	public final String title;
	public final String url;

	/**
	 * Every field is a string read under its own key, and any missing key leaves that field null.
	 */
	public PartnerOffer(DataChunk dataChunk) {
		super();
		TreeMap values = dataChunk.values;
		this.iconUrl = (String) values.get("icon.url");
		this.iconBackgroundUrl = (String) values.get("icon.background.url");
		this.companyName = (String) values.get("company.name");
		this.title = (String) values.get("title");
		this.backgroundImageUrl = (String) values.get("background.image.url");
		this.logoUrl = (String) values.get("logo.url");
		this.url = (String) values.get("url");
		this.descriptionHtml = (String) values.get("description.html");
		this.discountCode = (String) values.get("discount.code");
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof PartnerOffer)) {
			return false;
		}

		// Fields are compared in the order the constructor reads them, and the first difference
		// returns false. areEqual treats two nulls as equal.
		PartnerOffer that = (PartnerOffer) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconBackgroundUrl, that.iconBackgroundUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.companyName, that.companyName)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundImageUrl, that.backgroundImageUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.descriptionHtml, that.descriptionHtml)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discountCode, that.discountCode)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash starts with iconUrl's hash times 31, then folds in iconBackgroundUrl,
		// companyName and title through StringUtils.hashString with multiplier 31.
		int result = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(this.iconUrl.hashCode() * 31, 31, this.iconBackgroundUrl), 31, this.companyName), 31, this.title);
		String background = this.backgroundImageUrl;
		// backgroundImageUrl counts as 0 when null, and the sum is multiplied by 31 before
		// logoUrl, url and descriptionHtml are folded in the same way.
		int withRest = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString((result + (background == null ? 0 : background.hashCode())) * 31, 31, this.logoUrl), 31, this.url), 31, this.descriptionHtml);
		String code = this.discountCode;
		// discountCode counts as 0 when null and is added last, with no multiplier after it.
		return withRest + (code != null ? code.hashCode() : 0);
	}

	@Override
	public final DataChunk toDataChunk() {
		// Writes the same nine keys the constructor reads, so an offer survives a round trip
		// through a chunk.
		DataChunk ret = new DataChunk();
		ret.put(this.iconUrl, "icon.url");
		ret.put(this.iconBackgroundUrl, "icon.background.url");
		ret.put(this.companyName, "company.name");
		ret.put(this.title, "title");
		ret.put(this.backgroundImageUrl, "background.image.url");
		ret.put(this.logoUrl, "logo.url");
		ret.put(this.url, "url");
		ret.put(this.descriptionHtml, "description.html");
		ret.put(this.discountCode, "discount.code");
		return ret;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Link4PartnerOffer(iconUrl=").append(this.iconUrl).append(", iconBackgroundUrl=").append(this.iconBackgroundUrl).append(", companyName=").append(this.companyName).append(", title=").append(this.title).append(", backgroundImageUrl=").append(this.backgroundImageUrl).append(", logoUrl=").append(this.logoUrl).append(", url=").append(this.url).append(", descriptionHtml=").append(this.descriptionHtml).append(", discountCode=");
		return DebugFormat.finish(builder, this.discountCode, ")");
	}
}
