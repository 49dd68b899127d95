/*
 * Maps each map tab to the flow step type of its card, and keeps a fixed set of eleven step types.
 */
package app.flow;

import app.map.navigation.MapTab;
import errors.ArgumentChecker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcedureMapping {
    public static final FlowStepType[] procedures;

    static {
        procedures = new FlowStepType[]{FlowStepType.OngoingNavigation, FlowStepType.InitialRouteAlternatives, FlowStepType.AddHome, FlowStepType.EditHome, FlowStepType.AddWork, FlowStepType.EditWork, FlowStepType.AddPointsToGroup, FlowStepType.ChangeGroup, FlowStepType.ChooseGroupElements, FlowStepType.AddNewFavoriteToGroup, FlowStepType.RouteLoading};
    }

    /**
     * The tab's ordinal picks the step type, so reordering the MapTab constants changes the
     * mapping. An ordinal above 4 throws ArgumentChecker.
     */
    public static final FlowStepType toProcedure(MapTab mapTab) {
        FlowStepType action;
        Intrinsics.checkNotNullParameter(mapTab, "<this>");
        switch (mapTab.ordinal()) {
            case 0:
                action = FlowStepType.HomeCard;
                break;
            case 1:
                action = FlowStepType.RoutesCard;
                break;
            case 2:
                action = FlowStepType.FavoritesCardFavoritesList;
                break;
            case 3:
                action = FlowStepType.BelvaDor;
                break;
            case 4:
                action = FlowStepType.Link4Ubi;
                break;
            default:
                throw new ArgumentChecker();
        }
        return action;
    }

}
