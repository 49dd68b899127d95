package app.poi;

import app.model.FavoriteLocation;

import java.util.Comparator;

/**
 * Orders saved locations for the favourites lists: by their shown name (label, else name),
 * ignoring case, with nameless ones last. kind picks the order; 0, the alphabetical one, is the
 * only kind the lists use, and any other kind gives the reverse order.
 */
public final class PoiComparator implements Comparator<FavoriteLocation> {
    public final int kind;

    public PoiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FavoriteLocation a, FavoriteLocation b) {
        String na = a.getLabelOrName();
        String nb = b.getLabelOrName();
        int result;
        if (na == null || nb == null) {
            result = na == null ? (nb == null ? 0 : 1) : -1;
        } else {
            result = na.compareToIgnoreCase(nb);
        }
        return this.kind == 0 ? result : -result;
    }
}
