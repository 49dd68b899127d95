package app.futures;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The request futures of a tile download manager that have not completed yet, each under the key
 * that completes it (app.util.FutureKey); a request leaves the map when its future runs. The kind
 * tells the owners apart (2: the tile download manager).
 */
public final class HazeCalculator {
    public final int kind;
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public HazeCalculator(int kind) {
        this.kind = kind;
    }
}
