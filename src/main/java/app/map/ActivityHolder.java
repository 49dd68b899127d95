/*
 * Mutable holder for one map activity reference; starts out null.
 */
package app.map;

import com.welrira.ui.activity.map.MapActivity;

public final class ActivityHolder {
    public MapActivity activity;
}
