package app.model;

/** One participant's place in a ranking: rank, category, distance text, score and points. */
public final class RankPosition {
    public final int rank;
    public final String category;
    public final String distance;
    public final Integer score;
    public final double points;

    public RankPosition(int rank, String category, String distance, Integer score, double points) {
        this.rank = rank;
        this.category = category;
        this.distance = distance;
        this.score = score;
        this.points = points;
    }
}
