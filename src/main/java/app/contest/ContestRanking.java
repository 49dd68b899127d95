package app.contest;

import java.util.Date;

/**
 * One driving contest as listed in the rankings panel: its id, name, the period it runs (start to
 * end), the date it is shown under and the URL of its image. Two rankings are equal when all of
 * these are.
 */
public final class ContestRanking {
    public final long id;
    public final String name;
    public final Date start;
    public final Date end;
    public final Date date;
    public final String imageUrl;

    public ContestRanking(long id, String name, Date start, Date end, Date date, String imageUrl) {
        this.id = id;
        this.name = name;
        this.start = start;
        this.end = end;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContestRanking)) {
            return false;
        }
        ContestRanking other = (ContestRanking) o;
        return id == other.id
                && java.util.Objects.equals(name, other.name)
                && java.util.Objects.equals(start, other.start)
                && java.util.Objects.equals(end, other.end)
                && java.util.Objects.equals(date, other.date)
                && java.util.Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, start, end, date, imageUrl);
    }

    @Override
    public String toString() {
        return "ContestRanking(id=" + id + ", name=" + name + ", start=" + start + ", end=" + end
                + ", date=" + date + ", imageUrl=" + imageUrl + ")";
    }
}
