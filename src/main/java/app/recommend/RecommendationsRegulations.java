/*
 * Parcelable value holding the regulations of the recommendation program: a header, a list of
 * paragraph strings, a link's cover text and the link url. The fetch coroutine builds it from a
 * response, and the view model keeps it in an observable field and saves it to a Bundle. The view
 * binder turns its paragraphs into list rows. Every field except url must be non-null.
 */
package app.recommend;

import app.parcel.ParcelCreator;
import debug.DebugFormat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RecommendationsRegulations implements Parcelable {
    public static final Parcelable.Creator<RecommendationsRegulations> CREATOR = new ParcelCreator(13);
    public final String header;
    public final List paragraphs;
    public final String url;
    public final String urlCoverText;

    public RecommendationsRegulations(String header, String urlCoverText, String url, List paragraphs) {
        // These checks throw NullPointerException for a null header, paragraphs or cover text; url
        // is the only field allowed to be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlCoverText, "urlCoverText");
        this.header = header;
        this.paragraphs = paragraphs;
        this.urlCoverText = urlCoverText;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsRegulations)) {
            return false;
        }
        RecommendationsRegulations other2 = (RecommendationsRegulations) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.header, other2.header) && kotlin.jvm.internal.Intrinsics.areEqual(this.paragraphs, other2.paragraphs) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlCoverText, other2.urlCoverText) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, other2.url);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((header*31 + paragraphs)*31 + coverText)*31 + url, with a null
        // url counting as 0, over the same four fields that equals compares.
        int result = this.header.hashCode();
        int result2 = result * 31;
        int result3 = (result2 + this.paragraphs.hashCode()) * 31;
        int result4 = (result3 + this.urlCoverText.hashCode()) * 31;
        String str = this.url;
        int result5 = str == null ? 0 : str.hashCode();
        return result5 + result4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecommendationsRegulations(header=").append(this.header).append(", paragraphs=").append(this.paragraphs).append(", urlCoverText=").append(this.urlCoverText).append(", url=");
        return DebugFormat.finish(builder, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields are written as header, paragraphs, cover text, url, and whatever reads the parcel
        // must read them in this order. writeStringList needs every paragraph entry to be a
        // String.
        dest.writeString(this.header);
        dest.writeStringList(this.paragraphs);
        dest.writeString(this.urlCoverText);
        dest.writeString(this.url);
    }

    /** The list adapter of the paragraphs, as the recommendation screen shows them (one row per paragraph). */
    public final android.widget.ListAdapter createAdapter(android.content.Context context) {
        return new com.welrira.recommendation.RecommendationsRegulations.ParagraphAdapter(context,
                paragraphs != null ? (java.util.List<String>) paragraphs : java.util.Collections.<String>emptyList());
    }
}
