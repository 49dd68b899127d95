package storage;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteLocation;

/**
 * The point lists the screens offer when a point is chosen: recent points, favourite points and
 * the points of the user's MONAPI (fleet) account.
 */
public final class GuiStorage {
    public final RecentPoints recentPoints = new RecentPoints();

    private final ArrayList<FavoriteLocation> favoritePoints = new ArrayList<FavoriteLocation>();
    private final ArrayList<FavoriteLocation> monapiPoints = new ArrayList<FavoriteLocation>();

    public synchronized List<FavoriteLocation> getFavoritePoints() {
        return new ArrayList<FavoriteLocation>(favoritePoints);
    }

    public synchronized void setFavoritePoints(List<FavoriteLocation> points) {
        favoritePoints.clear();
        if (points != null) {
            favoritePoints.addAll(points);
        }
    }

    public synchronized List<FavoriteLocation> getMonapiPoints() {
        return new ArrayList<FavoriteLocation>(monapiPoints);
    }

    public synchronized void setMonapiPoints(List<FavoriteLocation> points) {
        monapiPoints.clear();
        if (points != null) {
            monapiPoints.addAll(points);
        }
    }
}
