/*
 * Holds two maps side by side, one of balloon rectangles and one of label rectangles, both set
 * once by the constructor.
 */
package app.map.render;

import java.util.HashMap;

public final class BalloonMapPair {

    public final HashMap balloonRects;

    public final HashMap labelRects;

    public BalloonMapPair(HashMap balloonRects, HashMap labelRects) {
        this.balloonRects = balloonRects;
        this.labelRects = labelRects;
    }
}
