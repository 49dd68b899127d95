package pointactions;

import com.welrira.ui.controller.PointsDetailsManager;

import model.LocationResult;
import models.PointModel;

/** Receives the actions of a selected map point's menu. */
public interface PointActionListener {
    /** The actions of the point menu, in menu order. */
    enum PointAction {
        SELECT, ROUTE_SETTINGS, ADD_TO_FAVORITES, EDIT_FAVORITE
    }

    boolean onPointActionSelected(PointAction action, PointModel pointState);

    void onPointInfoRequested(PointsDetailsManager.PointsInfo pointsInfo);

    void onPointChanged(LocationResult location);

    void onPointRemoved(LocationResult point);
}
