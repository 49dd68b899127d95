package app.map;

import app.flow.FlowStepType;

/**
 * Switch table of the map state machine over UI flow steps: the three main tab cards (home,
 * routes, favourites list) map to cases 1 to 3, every other step to 0.
 */
public final class MapStateSwitchMaps {
    public static final int[] $SwitchMap$app$map$navigation$MapTab;

    static {
        int[] map = new int[FlowStepType.values().length];
        map[FlowStepType.HomeCard.ordinal()] = 1;
        map[FlowStepType.RoutesCard.ordinal()] = 2;
        map[FlowStepType.FavoritesCardFavoritesList.ordinal()] = 3;
        $SwitchMap$app$map$navigation$MapTab = map;
    }

    private MapStateSwitchMaps() {
    }
}
