package app.ui4;

import app.map.snap.SnapResult;

/** Provides a snap result; implementations that are themselves a result return themselves. */
public interface SnapProvider extends SnapResult {
    /** The snap this provider gives. */
    default SnapResult snapResult() {
        return this;
    }
}
