/*
 * One row of the past-contest list, holding the contest id, its name, an already formatted
 * duration text and an image URL. HistoricalRankingsController creates one per contest on each
 * history load. All four fields take part in equals, hashCode and toString.
 */
package app.map.panel;

import app.text.StringUtils;
import app.text.StringBuilderHelpers;
import app.ui.UiUtils;

public final class HistoricalRankingListItem {
    public final String name;
    public final String duration;
    public final long id;
    public final String imageUrl;

    public HistoricalRankingListItem(long id, String name, String duration, String imageUrl) {
        // Each string must be non-null; a null one throws at once, naming the parameter; the
        // primitive id needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.name = name;
        this.duration = duration;
        this.id = id;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoricalRankingListItem)) {
            return false;
        }
        HistoricalRankingListItem other = (HistoricalRankingListItem) o;
        String name = other.name;
        // The strings are compared by value and the id by number; any single difference makes the
        // items unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 seeds the helpers, which fold in duration and then id, each with
        // factor 31; imageUrl's hash is added last.
        int e = UiUtils.hashLong(StringUtils.hashString(name.hashCode() * 31, 31, duration), 31, id);
        return imageUrl.hashCode() + e;
    }

    @Override
    public final String toString() {
        // Lists the fields in the order name, duration, id, imageUrl.
        return StringBuilderHelpers.appendAndClose(new StringBuilder("HistoricalRankingListItem(name=").append(name)
                .append(", duration=").append(duration).append(", id=").append(id).append(", imageUrl="), imageUrl, ")");
    }
}
