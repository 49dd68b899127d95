/*
 * Collects settings for a place-list navigation template and checks them. setItems checks the item
 * list before storing it, and build checks that the loading flag and the list agree. build then
 * copies every field into the library's builder, whose own build checks them again.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.constraints.RowListConstraints;

import util.FeatureIterator;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.Row;
import androidx.car.app.model.Item;

import java.util.Iterator;
import java.util.List;

public final class PlaceListBuilder {
    public ItemList items;

    public PlaceListBuilder() {
    }

    public final PlaceListNavigationTemplate build() {
        boolean isLoading = this.loading;
        ItemList list = this.items;
        // Exactly one of these may hold. loading true with no list passes, and loading false with
        // a list passes. loading true with a list, or false with none, throws.
        if (isLoading == (list != null)) {
            throw new IllegalArgumentException("Template is in a loading state but a list is set, or vice versa");
        }
        return toTemplateBuilder().build();
    }

    public final void setItems(ItemList itemList) {
        // A null itemList throws NullPointerException here, before any constraint check.
        List<Item> items = itemList.getItems();
        RowListConstraints.ROW_LIST_CONSTRAINTS_SIMPLE.validateOrThrow(itemList);
        int withDistanceSpan = 0;
        int nonBrowsable = 0;
        for (Item entryItem : items) {
            if (entryItem instanceof Row) {
                Row row = (Row) entryItem;
                if (!row.isBrowsable()) {
                    nonBrowsable++;
                }
                if (FeatureIterator.hasSpan(row, DistanceSpan.class)) {
                    withDistanceSpan++;
                }
            } else {
                throw new IllegalArgumentException("Item in the list is not a Row");
            }
        }
        // The rule compares totals, not rows. For example, 3 non-browsable rows and 3 rows with a
        // distance span pass, even when a browsable row supplies one of those spans.
        if (nonBrowsable > withDistanceSpan) {
            throw new IllegalArgumentException("All non-browsable rows must have a distance span attached to either its title or texts");
        }
        FeatureIterator.checkItems(items);
        // This second pass checks the Row type again. Rows without metadata skip the
        // marker-and-image test.
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item entryItem = iterator.next();
            if (entryItem instanceof Row) {
                Row row = (Row) entryItem;
                Metadata metadata = row.getMetadata();
                if (metadata != null) {
                    boolean hasImage = row.getImage() != null;
                    Place place = metadata.getPlace();
                    // An image alone, or a marker alone, is allowed. Only a row with both fails.
                    if (hasImage && place != null && place.getMarker() != null) {
                        throw new IllegalArgumentException("Rows can't have both a marker and an image");
                    }
                }
            } else {
                throw new IllegalArgumentException("Item in the list is not a Row");
            }
        }
        // The list is stored only after every check passes, so a throw leaves the earlier list in
        // place.
        this.items = itemList;
    }

    public CarText title;
    public boolean loading;
    public Action action;
    /**
     * Handed to the template builder as its pan mode delegate.
     */
    public PanModeDelegate instruction;
    public Header header;
    public ActionStrip actionStrip;
    public ActionStrip mapActionStrip;

    /**
     * The library's builder holding this builder's values (its fields are package-private, so they
     * are set directly); its build() checks them again and makes the template.
     */
    private PlaceListNavigationTemplate.Builder toTemplateBuilder() {
        PlaceListNavigationTemplate.Builder builder = new PlaceListNavigationTemplate.Builder();
        builder.mTitle = this.title;
        builder.mIsLoading = this.loading;
        builder.mItemList = this.items;
        builder.mHeader = this.header;
        builder.mHeaderAction = this.action;
        builder.mActionStrip = this.actionStrip;
        builder.mMapActionStrip = this.mapActionStrip;
        builder.mPanModeDelegate = this.instruction;
        return builder;
    }
}
