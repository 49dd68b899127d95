package app.navigation;

import android.graphics.Bitmap;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarIcon;
import androidx.car.app.navigation.model.Lane;
import androidx.car.app.navigation.model.LaneDirection;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.Step;
import androidx.core.graphics.drawable.IconCompat;

import java.util.List;

import app.model.Lane2;
import app.model.TurnCue;
import app.model.Waypoint;
import app.navigation3.DataSource;
import app.navigation3.Maneuver2;
import app.util.BitmapLoader;
import pl.welrira.market.R;

/**
 * Builds the car-app {@link Step} shown for one route maneuver: the car maneuver type (from the
 * turn cue's turn code, or the destination for the route's end), the road name as cue and road, and
 * for the current step the lane guidance (one car lane per lane plus the lane picture drawn with
 * {@link #laneSpecs}).
 */
public final class ManeuverStepFactory {

    /** Marker object used by the Koin definitions that create the factory. */
    public static final Companion Companion = new Companion();

    /** Lane allow/prefer bits with a known direction (see app.ui.LineDrawableCache's flags). */
    private static final int LANE_LEFT = 4;
    private static final int LANE_RIGHT = 256;
    private static final int LANE_STRAIGHT = 1024;

    public final CarContextContainer carContextContainer;

    /** Sizes and drawables used to draw the lane picture (BitmapLoader.getBitmap reads them). */
    public final LayoutSpecs laneSpecs;

    public ManeuverStepFactory(CarContextContainer carContextContainer, LayoutSpecs laneSpecs) {
        this.carContextContainer = carContextContainer;
        this.laneSpecs = laneSpecs;
    }

    /** Car icons; set when the factory is built by the car session definitions (DefinitionLambda case 6). */
    public app.car.icons.IconFactory iconFactory;

    public ManeuverStepFactory(CarContextContainer carContextContainer, LayoutSpecs laneSpecs, app.car.icons.IconFactory iconFactory) {
        this(carContextContainer, laneSpecs);
        this.iconFactory = iconFactory;
    }

    /**
     * The step for {@code maneuver}. {@code current} is true for the maneuver the driver heads to
     * now; only then are {@code lanes} (a list of {@link Lane2}, may be null) added.
     */
    public final Step createStep(Maneuver2 maneuver, boolean current, List lanes) {
        Step.Builder builder = new Step.Builder();
        String road = null;
        int type;
        Integer exitNumber = null;
        int iconRes = 0;
        if (maneuver.isLast()) {
            type = Maneuver.TYPE_DESTINATION;
            iconRes = R.drawable.maneuver_destination;
            DataSource item = maneuver.target.createItem();
            if (item.getData() instanceof Waypoint) {
                road = ((Waypoint) item.getData()).getName();
            }
        } else {
            Object data = maneuver.target.createItem().getData();
            if (data instanceof TurnCue) {
                TurnCue cue = (TurnCue) data;
                road = cue.name;
                type = maneuverType(cue.turn);
                if (type == Maneuver.TYPE_ROUNDABOUT_ENTER_CCW && cue.descent != null && cue.descent > 0) {
                    type = Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW;
                    exitNumber = (int) cue.descent;
                }
                iconRes = iconFor(type);
            } else if (data instanceof Waypoint) {
                // A waypoint along the route is a stop the driver arrives at.
                type = Maneuver.TYPE_DESTINATION;
                iconRes = R.drawable.maneuver_destination;
                road = ((Waypoint) data).getName();
            } else {
                type = Maneuver.TYPE_UNKNOWN;
            }
        }

        Maneuver.Builder maneuverBuilder = new Maneuver.Builder(type);
        if (exitNumber != null) {
            maneuverBuilder.setRoundaboutExitNumber(exitNumber);
        }
        CarContext carContext = this.carContextContainer.carContext;
        if (iconRes != 0 && carContext != null) {
            maneuverBuilder.setIcon(new CarIcon.Builder(IconCompat.createWithResource(carContext, iconRes)).build());
        }
        builder.setManeuver(maneuverBuilder.build());
        if (road != null && !road.isEmpty()) {
            builder.setCue(road);
            builder.setRoad(road);
        }

        if (current && lanes != null && !LayoutSpecs.areAllItemsFree(lanes)) {
            for (Object element : lanes) {
                builder.addLane(toCarLane((Lane2) element));
            }
            Bitmap picture = new BitmapLoader(0, this, lanes).getBitmap();
            if (picture != null) {
                builder.setLanesImage(new CarIcon.Builder(IconCompat.createWithBitmap(picture)).build());
            }
        }
        return builder.build();
    }

    /** The car maneuver type for a TurnCue turn code (see TurnCue.toString for the codes). */
    public static int maneuverType(byte turn) {
        switch (turn) {
            case -1:
            case 0:
                return Maneuver.TYPE_STRAIGHT;
            case 1:
                return Maneuver.TYPE_TURN_SLIGHT_LEFT;
            case 2:
                return Maneuver.TYPE_TURN_SLIGHT_RIGHT;
            case 3:
                return Maneuver.TYPE_TURN_NORMAL_LEFT;
            case 4:
                return Maneuver.TYPE_TURN_NORMAL_RIGHT;
            case 5:
                return Maneuver.TYPE_TURN_SHARP_LEFT;
            case 6:
                return Maneuver.TYPE_TURN_SHARP_RIGHT;
            case 7:
                return Maneuver.TYPE_U_TURN_LEFT;
            case 8:
                return Maneuver.TYPE_ROUNDABOUT_ENTER_CCW;
            case 10:
                return Maneuver.TYPE_KEEP_LEFT;
            case 11:
                return Maneuver.TYPE_KEEP_RIGHT;
            default:
                return Maneuver.TYPE_UNKNOWN;
        }
    }

    /** Turn-flag drawable for the plain turn types, 0 when there is none. */
    private static int iconFor(int type) {
        switch (type) {
            case Maneuver.TYPE_STRAIGHT:
                return R.drawable.flag_straight;
            case Maneuver.TYPE_TURN_NORMAL_LEFT:
                return R.drawable.flag_left_turn;
            case Maneuver.TYPE_TURN_NORMAL_RIGHT:
                return R.drawable.flag_right_turn;
            default:
                return 0;
        }
    }

    /** One car lane: a direction per allowed turn bit, recommended when the bit is also preferred. */
    private static Lane toCarLane(Lane2 lane) {
        Lane.Builder builder = new Lane.Builder();
        int allow = lane.getAllow();
        int prefer = lane.prefer != null ? lane.prefer : 0;
        boolean any = false;
        int[][] shapes = {
                {LANE_LEFT, LaneDirection.SHAPE_NORMAL_LEFT},
                {LANE_STRAIGHT, LaneDirection.SHAPE_STRAIGHT},
                {LANE_RIGHT, LaneDirection.SHAPE_NORMAL_RIGHT},
        };
        for (int[] shape : shapes) {
            if ((allow & shape[0]) != 0) {
                builder.addDirection(LaneDirection.create(shape[1], !lane.isDisabled() && (prefer & shape[0]) != 0));
                any = true;
            }
        }
        if (!any) {
            builder.addDirection(LaneDirection.create(LaneDirection.SHAPE_UNKNOWN, false));
        }
        return builder.build();
    }

    /** Companion marker (no state). */
    public static final class Companion {
        private Companion() {
        }
    }
}
