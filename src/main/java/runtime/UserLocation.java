package runtime;

import java.util.List;

/** A list of keyed items to be grouped by key (and extra key where set). */
public final class UserLocation {
    public static final class Item {
        public final Object key;
        public final Object extraKey;

        public Item(Object key, Object extraKey) {
            this.key = key;
            this.extraKey = extraKey;
        }
    }

    public final List<Item> items;

    public UserLocation(List<Item> items) { this.items = items; }
}
