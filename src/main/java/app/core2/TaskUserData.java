package app.core2;

/** The user's data a navigation task works with: the map data (warning types, ...). */
public class TaskUserData {
    public final MapDataModule mapData;

    public TaskUserData(MapDataModule mapData) {
        this.mapData = mapData;
    }
}
