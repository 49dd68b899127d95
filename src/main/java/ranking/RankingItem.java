package ranking;

/** One ranking in the ranking list; choosing it opens that ranking by its id. */
public class RankingItem {
    /** The ranking's id. */
    public final long id;

    public RankingItem(long id) {
        this.id = id;
    }
}
