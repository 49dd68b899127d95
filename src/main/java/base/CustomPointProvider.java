package base;

import android.app.Activity;

import com.welrira.services.context.ContextService;

import java.util.ArrayList;

import result.ActivityResult;

/**
 * A source of custom points for the trip planner (points from the user's own realms, such as a
 * company's list of customers), looked up through Koin. It is attached to the planner once the
 * service is bound, told when the realms are loaded, asked for a point with {@link #requestPoint}
 * and answers through the planner's {@link CustomPointListener}.
 */
public interface CustomPointProvider {
    /** Binds the provider to the service and to the screen asking for points. */
    void attach(ContextService contextService, Activity activity);

    /** The realms (point sources) the user may pick custom points from. */
    void onRealmsLoaded(ArrayList realms);

    /** Asks the user for a custom point; the answer goes to the attached screen. */
    void requestPoint();

    /** Lets the provider take the result of a screen it started. */
    void handleResult(int requestCode, ActivityResult result, Activity activity);

    /** How the waypoint editors show custom points, or null when there are none. */
    Object getEditorConfig();
}
