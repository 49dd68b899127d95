/*
 * List header row holding a title. Equality, hash and debug text all come from that title alone.
 */
package app.ui;

import android.view.View;

import debug.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeader extends BaseListItem implements ViewClickCallback {
    public final String title;

    public CategoryHeader(String title) {
        super(ListItemType.CATEGORY_HEADER);
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryHeader)) {
            return false;
        }
        CategoryHeader other = (CategoryHeader) o;
        // Intrinsics.areEqual treats two null titles as equal, so headers compare by title value,
        // not by identity.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // A null title hashes to 0, which agrees with equals accepting two null titles.
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    @Override
    public final boolean onClick(View view) {
        return false;
    }

    @Override
    public final String toString() {
        return DebugFormat.finish(new StringBuilder("ShopCategoryHeader(title="), this.title, ")");
    }
}
