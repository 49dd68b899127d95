package app.rank;

/** Something placed in a ranking; a higher rank sorts first. */
public class Ranked {
    public int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}
