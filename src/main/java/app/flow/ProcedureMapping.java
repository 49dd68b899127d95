package app.flow;

import app.map.navigation.MapTab;
import errors.ArgumentChecker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcedureMapping {
    /**
     * Procedure ids kept in one fixed group; what membership means is up to the code that reads
     * it.
     */
    public static final AgreementsData[] procedures;

    static {
        procedures = new AgreementsData[]{AgreementsData.OngoingNavigation, AgreementsData.InitialRouteAlternatives, AgreementsData.AddHome, AgreementsData.EditHome, AgreementsData.AddWork, AgreementsData.EditWork, AgreementsData.AddPointsToGroup, AgreementsData.ChangeGroup, AgreementsData.ChooseGroupElements, AgreementsData.AddNewFavoriteToGroup, AgreementsData.RouteLoading};
    }

    /**
     * Maps tabs by ordinal, so reordering MapTab changes the mapping. An ordinal past 4 throws.
     */
    public static final AgreementsData toProcedure(MapTab mapTab) {
        AgreementsData action;
        Intrinsics.checkNotNullParameter(mapTab, "<this>");
        switch (mapTab.ordinal()) {
            case 0:
                action = AgreementsData.HomeCard;
                break;
            case 1:
                action = AgreementsData.RoutesCard;
                break;
            case 2:
                action = AgreementsData.FavoritesCardFavoritesList;
                break;
            case 3:
                action = AgreementsData.BelvaDor;
                break;
            case 4:
                action = AgreementsData.Link4Ubi;
                break;
            default:
                throw new ArgumentChecker();
        }
        return action;
    }

}
