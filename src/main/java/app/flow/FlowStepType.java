package app.flow;

/**
 * Ids of the UI flow steps that UiFlowManager keeps on its stack: the map cards of the bottom
 * tabs and the procedures started from them (adding home/work, editing groups, routing).
 * Step2 holds the procedures registered for an id.
 */
public enum FlowStepType {
    HomeCard,
    RoutesCard,
    FavoritesCardFavoritesList,
    FavoritesCardGroupsList,
    GroupMembersList,
    BelvaDor,
    Link4Ubi,
    OngoingNavigation,
    InitialRouteAlternatives,
    AddHome,
    EditHome,
    AddWork,
    EditWork,
    AddPointsToGroup,
    ChangeGroup,
    ChooseGroupElements,
    AddNewFavoriteToGroup,
    RouteLoading
}
