/*
 * Describes one offer: two banner URLs, a title, HTML text, a link, an optional discount code, an
 * optional popup and how often the popup is shown. It is built from a DataChunk, and toDataChunk
 * writes the same keys back. The popup is a nested chunk and the frequency is stored as the enum
 * constant's name. Equality and hashing cover all eight fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import strings.StringUtils;
import java.util.TreeMap;

public final class Offer implements DataChunkable {
	public final String bannerVerticalUrl;
	public final String bannerHorizontalUrl;
	public final String title;
	public final String textHtml;
	public final String url;
	public final String discountCode;
	public final OfferPopup popup;
	public final OfferDisplayMode popupFrequency;

	public Offer(DataChunk dataChunk) {
		super();
		TreeMap values = dataChunk.values;
		this.bannerVerticalUrl = (String) values.get("banner.vertical.url");
		this.bannerHorizontalUrl = (String) values.get("banner.horizontal.url");
		this.title = (String) values.get("title");
		this.textHtml = (String) values.get("text.html");
		this.url = (String) values.get("url");
		this.discountCode = (String) values.get("discount.code");
		DataChunk popupChunk = (DataChunk) values.get("popup");
		// The popup is optional. Without a popup key the field stays null instead of failing
		// inside the OfferPopup constructor.
		OfferPopup popup = popupChunk != null ? new OfferPopup(popupChunk) : null;

		this.popup = popup;
		String frequency = (String) values.get("popup.frequency");
		OfferDisplayMode displayMode;
		if (frequency == null) {
			displayMode = null;
		} else {
			// Enum.valueOf needs an exact constant name. An unrecognised string throws
			// IllegalArgumentException instead of falling back to the default.
			displayMode = OfferDisplayMode.valueOf(frequency);
		}

		// A missing popup.frequency key falls back to ONCE_PER_SESSION, so an Offer built here
		// always has a frequency.
		if (displayMode == null) {
			displayMode = OfferDisplayMode.ONCE_PER_SESSION;
		}

		this.popupFrequency = displayMode;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof Offer)) {
			return false;
		}

		Offer that = (Offer) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerVerticalUrl, that.bannerVerticalUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerHorizontalUrl, that.bannerHorizontalUrl)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textHtml, that.textHtml)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discountCode, that.discountCode)) {
			return false;
		}

		// OfferPopup defines its own value equality, so two offers with equal but separate popups
		// still compare equal.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.popup, that.popup)) {
			return false;
		}

		return this.popupFrequency == that.popupFrequency;
	}

	@Override
	public final int hashCode() {
		// The hash starts with bannerVerticalUrl's hash times 31, then folds in
		// bannerHorizontalUrl, title, textHtml and url in that order through
		// StringUtils.hashString, each time with multiplier 31.
		int result = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(this.bannerVerticalUrl.hashCode() * 31, 31, this.bannerHorizontalUrl), 31, this.title), 31, this.textHtml), 31, this.url);
		String code = this.discountCode;
		// A missing discount code adds 0, and the running total is then multiplied by 31 for the
		// next field.
		int codeHash = code == null ? 0 : code.hashCode();
		int withCode = (result + codeHash) * 31;
		OfferPopup popup = this.popup;
		int popupHash = popup != null ? popup.hashCode() : 0;

		// The frequency hash is added last, with no multiplier after it.
		return (withCode + popupHash) * 31 + this.popupFrequency.hashCode();
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.bannerVerticalUrl, "banner.vertical.url");
		ret.put(this.bannerHorizontalUrl, "banner.horizontal.url");
		ret.put(this.title, "title");
		ret.put(this.textHtml, "text.html");
		ret.put(this.url, "url");
		ret.put(this.discountCode, "discount.code");
		ret.putChunk("popup", this.popup);
		OfferDisplayMode displayMode = this.popupFrequency;
		String frequencyName = displayMode != null ? displayMode.name() : null;
		// Writes the constant's name, which the constructor's valueOf maps back to the same
		// constant.
		ret.put(frequencyName, "popup.frequency");
		return ret;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Link4Offer(bannerVerticalUrl=").append(this.bannerVerticalUrl).append(", bannerHorizontalUrl=").append(this.bannerHorizontalUrl).append(", title=").append(this.title).append(", textHtml=").append(this.textHtml).append(", url=").append(this.url).append(", discountCode=").append(this.discountCode).append(", popup=").append(this.popup).append(", popupFrequency=").append(this.popupFrequency).append(")");
		return builder.toString();
	}
}
