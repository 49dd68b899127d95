package t8;

import android.widget.BaseAdapter;

/**
 * The adapter of the map's warning buttons grid: itemWidth and itemHeight are the size each item
 * gets, set by the map buttons container from the space it has.
 */
public abstract class WarningsAdapter extends BaseAdapter {
    public int itemWidth;
    public int itemHeight;
}
