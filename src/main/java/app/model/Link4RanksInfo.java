/*
 * Parses a ranking info screen from a data chunk into plain text fields plus an optional list of
 * InfoParagraph entries, and writes it back under the same keys. Every field may be null, which
 * equals and hashCode allow for.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Link4RanksInfo implements DataChunkable {
	public final String screenTitle;
	public final String title;
	public final String htmlDescription;
	public final LocationList paragraphs;
	public final String footerInfo;

	/**
	 * No key is required, and a missing string key simply leaves its field null. Only when
	 * "paragraphs" is present must it contain a "ranks.paragraph" chunk array; otherwise the null
	 * check throws.
	 */
	public Link4RanksInfo(DataChunk dataChunk) {
		String screenTitle = (String) dataChunk.values.get("screen.title");
		String title = (String) dataChunk.values.get("title");
		String htmlDescription = (String) dataChunk.values.get("html.desc");
		final DataChunk pChunks = (DataChunk) dataChunk.values.get("paragraphs");
		LocationList paragraphs = null;
		if (pChunks != null) {
			final DataChunk[] removedAllMarkedHistory =
					(DataChunk[]) pChunks.values.get("ranks.paragraph");
			Intrinsics.checkNotNullExpressionValue(removedAllMarkedHistory, "getChunkArray(...)");
			paragraphs = new LocationList(toInfoParagraphArray(removedAllMarkedHistory), 5);
		}
		String footerInfo = (String) dataChunk.values.get("footer.info");

		this.screenTitle = screenTitle;
		this.title = title;
		this.htmlDescription = htmlDescription;
		this.paragraphs = paragraphs;
		this.footerInfo = footerInfo;
	}

	/**
	 * Builds one InfoParagraph per chunk, keeping input order, and returns the array typed as
	 * DataChunkable so LocationList can take it; an empty input gives an empty array.
	 */
	private DataChunkable[] toInfoParagraphArray(DataChunk[] dataChunks) {
		ArrayList<InfoParagraph> arrayList = new ArrayList<>(dataChunks.length);
		for (DataChunk dataChunk : dataChunks) {
			arrayList.add(new InfoParagraph(dataChunk));
		}
		var paragraphArray = arrayList.toArray(new InfoParagraph[0]);
		Intrinsics.checkNotNullParameter(paragraphArray, "ranksParagraphs");
		return (DataChunkable[]) paragraphArray;
	}

	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Link4RanksInfo))
			return false;
		Link4RanksInfo link4RanksInfo = (Link4RanksInfo) other;
		if (!Intrinsics.areEqual(
				this.screenTitle,
				link4RanksInfo.screenTitle))
			return false;
		if (!Intrinsics.areEqual(title, link4RanksInfo.title))
			return false;
		if (!Intrinsics.areEqual(htmlDescription, link4RanksInfo.htmlDescription))
			return false;
		if (!Intrinsics.areEqual(paragraphs, link4RanksInfo.paragraphs))
			return false;
		if (!Intrinsics.areEqual(footerInfo, link4RanksInfo.footerInfo))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Each field is null-guarded because the constructor lets all of them be null; paragraphs
		// contributes the content hash of its items array. For example, an object with every field
		// null hashes to 0.
		int result = (screenTitle == null ? 0 : screenTitle.hashCode());
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (htmlDescription == null ? 0 : htmlDescription.hashCode());
		result = 31 * result + (paragraphs == null ? 0 : Arrays.hashCode(paragraphs.items));
		result = 31 * result + (footerInfo == null ? 0 : footerInfo.hashCode());
		return result;
	}

	/**
	 * Emits the five keys the constructor reads, with paragraphs passed to putChunk as a nested
	 * chunk.
	 */
	public DataChunk toDataChunk() {
		DataChunk chunk = new DataChunk();

		chunk.put(screenTitle, "screen.title");
		chunk.put(title, "title");
		chunk.put(htmlDescription, "html.desc");
		chunk.putChunk("paragraphs", paragraphs);
		chunk.put(footerInfo, "footer.info");

		return chunk;
	}

	public final String toString() {
		return "Link4RanksInfo(screenTitle=" + screenTitle + ", title=" + title + ", htmlDescription=" + htmlDescription + ", paragraphs=" + paragraphs + ", footerInfo=" + footerInfo + ")";
	}
}
