package app.favourites.ui;

import app.favourites.SyviBexListItemModel;
import app.favourites.TargetSyviBexListItemModel;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders list item models by name using the given Collator, so the result follows the collator's
 * locale and strength rules.
 */
public final class CollatorComparator implements Comparator {
    // Selects which model type is compared by name.
    public final int variant;
    public final Collator collator;

    public CollatorComparator(Collator collator, int i) {
        this.variant = i;
        this.collator = collator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.keySelector != null) {
            return this.collator.compare((String) this.keySelector.invoke(obj), (String) this.keySelector.invoke(obj2));
        }
        switch (this.variant) {
            // Variant 0 casts both items to TargetSyviBexListItemModel; any other value
            // expects SyviBexListItemModel. A mismatched type throws ClassCastException.
            case 0:
                return this.collator.compare(((TargetSyviBexListItemModel) obj).name, ((TargetSyviBexListItemModel) obj2).name);
            default:
                return this.collator.compare(((SyviBexListItemModel) obj).name, ((SyviBexListItemModel) obj2).name);
        }
    }

    /** Picks the text each item is compared by; null for the name comparison of {@link #variant}. */
    public kotlin.jvm.functions.Function1 keySelector;

    /** Compares the texts keySelector picks from the items. */
    public CollatorComparator(int variant, kotlin.jvm.functions.Function1 keySelector, Collator collator) {
        this.variant = variant;
        this.collator = collator;
        this.keySelector = keySelector;
    }
}
