/*
 * The actions of a route point's menu, each with the string resource of its label.
 */
package app.pointlist;

import com.welrira.R;

public enum PointMenuAction {
    /**
     * PointMenuClickListener chooses both behaviour and analytics names by ordinal, so the
     * declaration order of these ten constants is part of their meaning.
     */
    ACTION_RECENT_POINTS(R.string.point_menu_recent),
    ACTION_FAVORITE_POINTS(R.string.point_menu_favorite),
    ACTION_NEW_COORDINATES(R.string.point_menu_coordinates),
    ACTION_FROM_MAP(R.string.point_menu_map),
    ACTION_MOVE_UP(R.string.point_menu_move_up),
    ACTION_MOVE_DOWN(R.string.point_menu_move_down),
    ACTION_MONAPI(R.string.point_menu_received),
    ACTION_SERVICE_TIME(R.string.point_service_dialog_title),
    ACTION_DELETE_SERVICE_TIME(R.string.planner_point_delete_servicing_time__title),
    ACTION_DELETE_WAYPOINT(R.string.planner_point_delete_waypoint__title);

    public final int labelRes;

    PointMenuAction(final int labelRes) {
        this.labelRes = labelRes;
    }
}
