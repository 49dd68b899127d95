package ratings;

/** An item with a rating; lists of them sort by ascending {@link #rating}. */
public class RatedItem {
    public final float rating;

    public RatedItem(float rating) {
        this.rating = rating;
    }
}
