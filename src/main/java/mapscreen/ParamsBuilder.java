package mapscreen;

import model.Waypoint;

/** Builds the map screen's params: start zoom (NaN keeps the map's), a point to show, and the caller's request code (-1 none). */
public class ParamsBuilder {
    public float zoom = Float.NaN;
    public Waypoint point;
    public int requestCode = -1;
}
