package routelist;

import androidx.fragment.app.Fragment;

import model.LocationResult;

/** The list of a route's waypoints. */
public class RouteListFragment extends Fragment {
    /** What the list asks of the map screen. */
    public interface Listener {
        void addWaypoint(LocationResult point, Integer waypoint);
    }
}
