package snapping;

import app.map.snap.SnapResult;

/** Something that gives the position snapped to a route: its result is the snap itself. */
public interface SnapSource extends SnapResult {
}
