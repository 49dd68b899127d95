/*
 * Holds the map screen's UI state in one mutable map, keyed by Kotlin class with a state object as
 * each value, and moves that state from event to event. dispatch is the entry point. It copies the
 * current map to previousState and runs reduce, which picks a branch by the event's type and often
 * calls one of the on... handlers. It then optionally runs MapStateReducer2, diffs the two maps,
 * publishes a copy, logs any change and passes the result to the TriggerRegistry. All handlers
 * edit the same currentState, and shared helpers such as setMainState, startNavigation and
 * updateSearchResultsState keep route and tracking modes, search results and place panels in step.
 * When an event adds a temporary state, dispatch feeds itself a TemporaryStatesExpired event, so
 * such states last one update, and errors are reported and answered with the last published
 * snapshot.
 */
package app.map;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsHome;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsWork;
import com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected;
import com.welrira.ui.activity.map.mvvm.AddToRoutePath;
import com.welrira.ui.activity.map.mvvm.AlongRouteStartNavigation;
import com.welrira.ui.activity.map.mvvm.AlternativesSettingsVisible;
import com.welrira.ui.activity.map.mvvm.AskUserToTurnOnAndAllowLocalizing;
import com.welrira.ui.activity.map.mvvm.AutoTrackingBlocked;
import com.welrira.ui.activity.map.mvvm.AvgSpeedCheckWarningActive;
import com.welrira.ui.activity.map.mvvm.AvgSpeedCheckWarningInactive;
import com.welrira.ui.activity.map.mvvm.AvgSpeedMeasurementActive;
import com.welrira.ui.activity.map.mvvm.BackFromMdsWithNewNavigationData;
import com.welrira.ui.activity.map.mvvm.BackFromTripPlanner;
import com.welrira.ui.activity.map.mvvm.BackPressed;
import com.welrira.ui.activity.map.mvvm.Browse;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairReported;
import com.welrira.ui.activity.map.mvvm.BubbleMenuReportingLocation;
import com.welrira.ui.activity.map.mvvm.CBMapRepairReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CBReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CarAppServiceStateChanged;
import com.welrira.ui.activity.map.mvvm.CbMenuItemSelected;
import com.welrira.ui.activity.map.mvvm.CbRecordVoiceNote;
import com.welrira.ui.activity.map.mvvm.CbReportingLocation;
import com.welrira.ui.activity.map.mvvm.CbVoiceNoteAdded;
import com.welrira.ui.activity.map.mvvm.ChangeOfSelectedPlaceNeeded;
import com.welrira.ui.activity.map.mvvm.ChangeRouteSettingsClicked;
import com.welrira.ui.activity.map.mvvm.ChangeSelectedPlace;
import com.welrira.ui.activity.map.mvvm.ChangeTappedMapPosition;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.ChangedApplicationTheme;
import com.welrira.ui.activity.map.mvvm.ChangedBubbleMenuReportingLocation;
import com.welrira.ui.activity.map.mvvm.ChangedCbReportingLocation;
import com.welrira.ui.activity.map.mvvm.ChangedCurrentLocation;
import com.welrira.ui.activity.map.mvvm.ChangedMapActivityState;
import com.welrira.ui.activity.map.mvvm.ChangedNavigationStartData;
import com.welrira.ui.activity.map.mvvm.ChangedUserPointDynamicSprites;
import com.welrira.ui.activity.map.mvvm.ChangedWaypointIndexAlongRoute;
import com.welrira.ui.activity.map.mvvm.ChooseGroupForFavouriteClicked;
import com.welrira.ui.activity.map.mvvm.ChoosingWaypoint;
import com.welrira.ui.activity.map.mvvm.CloseRecommendToFriends;
import com.welrira.ui.activity.map.mvvm.CloseUserLocationMenu;
import com.welrira.ui.activity.map.mvvm.ClosedReportOptions;
import com.welrira.ui.activity.map.mvvm.CollapsedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.CollapsedRouteMultiPointPanel;
import com.welrira.ui.activity.map.mvvm.CollapsedSearchResults;
import com.welrira.ui.activity.map.mvvm.ConfigurationChanged;
import com.welrira.ui.activity.map.mvvm.CopyRouteClicked;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupDialogVisible;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowEnd;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowStart;
import com.welrira.ui.activity.map.mvvm.CreatedMap;
import com.welrira.ui.activity.map.mvvm.CurrentLocation;
import com.welrira.ui.activity.map.mvvm.DayNightMenu;
import com.welrira.ui.activity.map.mvvm.DayNightMenuClosed;
import com.welrira.ui.activity.map.mvvm.DayNightMenuOpened;
import com.welrira.ui.activity.map.mvvm.DefaultTrackingIn3D;
import com.welrira.ui.activity.map.mvvm.DeleteFavoriteGroupPerformed;
import com.welrira.ui.activity.map.mvvm.DeleteRouteClicked;
import com.welrira.ui.activity.map.mvvm.DestroyedActivity;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.DetailingWaypointIndex;
import com.welrira.ui.activity.map.mvvm.DiscardResults;
import com.welrira.ui.activity.map.mvvm.DoneClickedOnAddPointsToGroupScreen;
import com.welrira.ui.activity.map.mvvm.DontLoseSearchResults;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlowClose;
import com.welrira.ui.activity.map.mvvm.EditRouteAndNavigate;
import com.welrira.ui.activity.map.mvvm.EditStoredRouteSelected;
import com.welrira.ui.activity.map.mvvm.EmptySearchResultReceived;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlowBackToFavourites;
import com.welrira.ui.activity.map.mvvm.EndedSearchFlow;
import com.welrira.ui.activity.map.mvvm.EnqueueToastUndeleteFavourite;
import com.welrira.ui.activity.map.mvvm.ExpandedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.ExpandedRouteMultiPointPanel;
import com.welrira.ui.activity.map.mvvm.ExpandedSearchResults;
import com.welrira.ui.activity.map.mvvm.FavoriteChanged;
import com.welrira.ui.activity.map.mvvm.FocusOnPlace;
import com.welrira.ui.activity.map.mvvm.FocusedOnALocationThatMayNotBeCorrect;
import com.welrira.ui.activity.map.mvvm.FocusedOnAUserLocation;
import com.welrira.ui.activity.map.mvvm.GPSNetworkInfoVisible;
import com.welrira.ui.activity.map.mvvm.GestureStarted;
import com.welrira.ui.activity.map.mvvm.GpsAvailabilityChanged;
import com.welrira.ui.activity.map.mvvm.GpsStatusEnabled;
import com.welrira.ui.activity.map.mvvm.HandledNoInternetAtNavigationStart;
import com.welrira.ui.activity.map.mvvm.InitialCameraView;
import com.welrira.ui.activity.map.mvvm.InitialSingleRouteReceived;
import com.welrira.ui.activity.map.mvvm.InitiatedCameraView;
import com.welrira.ui.activity.map.mvvm.InitiatedListenerNewNavigationStartData;
import com.welrira.ui.activity.map.mvvm.InitiatedOfTrackingMode;
import com.welrira.ui.activity.map.mvvm.InitiatedRestoreMode;
import com.welrira.ui.activity.map.mvvm.InitiatedShareLocation;
import com.welrira.ui.activity.map.mvvm.InitiatingNavigation;
import com.welrira.ui.activity.map.mvvm.LeavingMap;
import com.welrira.ui.activity.map.mvvm.Link4UbiVisible;
import com.welrira.ui.activity.map.mvvm.LoadingInitialRoutesFinished;
import com.welrira.ui.activity.map.mvvm.LocMenuItemClicked;
import com.welrira.ui.activity.map.mvvm.LocationDetailsFromFavourites;
import com.welrira.ui.activity.map.mvvm.LocationPointerTapped;
import com.welrira.ui.activity.map.mvvm.LongTapActionsExecuted;
import com.welrira.ui.activity.map.mvvm.LongTapActionsNeeded;
import com.welrira.ui.activity.map.mvvm.LostUserPosition;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetState;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetStateChanged;
import com.welrira.ui.activity.map.mvvm.MapActivityCreated;
import com.welrira.ui.activity.map.mvvm.MapActivityExists;
import com.welrira.ui.activity.map.mvvm.MapActivityNewIntent;
import com.welrira.ui.activity.map.mvvm.MapActivityResumed;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInBrowsingMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInNavigationMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnFavoriteLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnRecentlyUsedLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapBrowsing;
import com.welrira.ui.activity.map.mvvm.MapCreated;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.MapReinitialized;
import com.welrira.ui.activity.map.mvvm.MapStartedFromWidgetPoint;
import com.welrira.ui.activity.map.mvvm.MapStartedWithCurrentIntent;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledException;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledExceptionPending;
import com.welrira.ui.activity.map.mvvm.MapWasOnForegroundAtNavigation;
import com.welrira.ui.activity.map.mvvm.MapWindowFocus;
import com.welrira.ui.activity.map.mvvm.MapWindowFocusChanged;
import com.welrira.ui.activity.map.mvvm.MoreOptionsOpened;
import com.welrira.ui.activity.map.mvvm.MultipleSearchResultsReceived;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorAgreementWithdrawnEvent;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorClose;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorEvent;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorVisible;
import com.welrira.ui.activity.map.mvvm.NavMenu;
import com.welrira.ui.activity.map.mvvm.NavMenuClosed;
import com.welrira.ui.activity.map.mvvm.NavMenuOpened;
import com.welrira.ui.activity.map.mvvm.NavigationFromMap;
import com.welrira.ui.activity.map.mvvm.NavigationInitiated;
import com.welrira.ui.activity.map.mvvm.NavigationRequestFromWidget;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataChanged;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.NearbyCarParksRequested;
import com.welrira.ui.activity.map.mvvm.NearbyParkingSearchFlow;
import com.welrira.ui.activity.map.mvvm.NeedRedrawRoute;
import com.welrira.ui.activity.map.mvvm.NeedSearchBarClearOnBackPressed;
import com.welrira.ui.activity.map.mvvm.NetworkAvailabilityChanged;
import com.welrira.ui.activity.map.mvvm.NewLongTappedAlreadySelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewLongTappedNotSelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPlace;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.NextWaypointClarificationNeeded;
import com.welrira.ui.activity.map.mvvm.NextWaypointSpecified;
import com.welrira.ui.activity.map.mvvm.NoInternetConnectionAtNavigationStart;
import com.welrira.ui.activity.map.mvvm.NonMapTapGesture;
import com.welrira.ui.activity.map.mvvm.NotifyAboutNoCurrentLocation;
import com.welrira.ui.activity.map.mvvm.OnMapLongTapped;
import com.welrira.ui.activity.map.mvvm.OnMapTappedFavoriteLocation;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.OnPlaceDescriptionRefreshed;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationStarted;
import com.welrira.ui.activity.map.mvvm.OpenTripPlannerSelected;
import com.welrira.ui.activity.map.mvvm.OperationalArea;
import com.welrira.ui.activity.map.mvvm.OperationalAreaChanged;
import com.welrira.ui.activity.map.mvvm.OtherPointLongPressed;
import com.welrira.ui.activity.map.mvvm.OtherPointTapped;
import com.welrira.ui.activity.map.mvvm.ParkingPaymentView;
import com.welrira.ui.activity.map.mvvm.PendingInitiationOfTrackingMode;
import com.welrira.ui.activity.map.mvvm.PendingMapSystemActionException;
import com.welrira.ui.activity.map.mvvm.PendingToastWhenInitiationGps;
import com.welrira.ui.activity.map.mvvm.PlaceContextOptionSelected;
import com.welrira.ui.activity.map.mvvm.PlaceContextOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionCollapsed;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionExpanded;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionNeedRefresh;
import com.welrira.ui.activity.map.mvvm.PlaceMarkRemoved;
import com.welrira.ui.activity.map.mvvm.PlaceMarked;
import com.welrira.ui.activity.map.mvvm.PlaceTapped;
import com.welrira.ui.activity.map.mvvm.PlannerNavigationStartDataChanged;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.PositionUpdated;
import com.welrira.ui.activity.map.mvvm.PreserveCameraLookAtTarget;
import com.welrira.ui.activity.map.mvvm.ReceivedInitialAlternatives;
import com.welrira.ui.activity.map.mvvm.ReceivedSingleInitialRoute;
import com.welrira.ui.activity.map.mvvm.RecommendToFriendsEvent;
import com.welrira.ui.activity.map.mvvm.RecommendationScreenVisible;
import com.welrira.ui.activity.map.mvvm.RedrawRoute;
import com.welrira.ui.activity.map.mvvm.RemoveFavouriteFromGroupClicked;
import com.welrira.ui.activity.map.mvvm.RemoveSelectedPointFromRoute;
import com.welrira.ui.activity.map.mvvm.RenameRouteClicked;
import com.welrira.ui.activity.map.mvvm.ReportOptionsSelected;
import com.welrira.ui.activity.map.mvvm.ReportingOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.RequestWarningBarHide;
import com.welrira.ui.activity.map.mvvm.RequestWarningBarShow;
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess;
import com.welrira.ui.activity.map.mvvm.RequestedGpsWithoutPermission;
import com.welrira.ui.activity.map.mvvm.RequestedVoiceSearch;
import com.welrira.ui.activity.map.mvvm.RestoreMode;
import com.welrira.ui.activity.map.mvvm.RestoreStateWhenMapCreated;
import com.welrira.ui.activity.map.mvvm.ReturnDetailsForPlanner;
import com.welrira.ui.activity.map.mvvm.ReturnedToTracking;
import com.welrira.ui.activity.map.mvvm.RouteBrowse;
import com.welrira.ui.activity.map.mvvm.RouteClicked;
import com.welrira.ui.activity.map.mvvm.RouteEnd;
import com.welrira.ui.activity.map.mvvm.RouteEndNotReached;
import com.welrira.ui.activity.map.mvvm.RouteEndReached;
import com.welrira.ui.activity.map.mvvm.RouteEndSearchFlowNavigate;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.RouteMultiPointPanelExpand;
import com.welrira.ui.activity.map.mvvm.RouteNameDialogClosed;
import com.welrira.ui.activity.map.mvvm.RouteOverview;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchAlongRoute;
import com.welrira.ui.activity.map.mvvm.SearchAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.SearchBarClearedOnBackPressed;
import com.welrira.ui.activity.map.mvvm.SearchBarInFullscreenChanged;
import com.welrira.ui.activity.map.mvvm.SearchFailed;
import com.welrira.ui.activity.map.mvvm.SearchIsActive;
import com.welrira.ui.activity.map.mvvm.SearchResultExplored;
import com.welrira.ui.activity.map.mvvm.SearchResultFailedDueToAuthError;
import com.welrira.ui.activity.map.mvvm.SearchResultLongPressed;
import com.welrira.ui.activity.map.mvvm.SearchResultTapped;
import com.welrira.ui.activity.map.mvvm.SearchResultsChanged;
import com.welrira.ui.activity.map.mvvm.SearchResultsCollapsed;
import com.welrira.ui.activity.map.mvvm.SearchResultsExpanded;
import com.welrira.ui.activity.map.mvvm.SearchResultsSelected;
import com.welrira.ui.activity.map.mvvm.SearchResultsState;
import com.welrira.ui.activity.map.mvvm.SelectedContinueLastRoute;
import com.welrira.ui.activity.map.mvvm.SelectedMainNavigationTab;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromFavorites;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromMap;
import com.welrira.ui.activity.map.mvvm.SelectedPOIAddToNavigate;
import com.welrira.ui.activity.map.mvvm.SelectedPlace;
import com.welrira.ui.activity.map.mvvm.SelectedPlaceChanged;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceMatch;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceQuery;
import com.welrira.ui.activity.map.mvvm.ServiceBound;
import com.welrira.ui.activity.map.mvvm.ServiceBoundedWithRouteToRestore;
import com.welrira.ui.activity.map.mvvm.ShareFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.ShareLocationState;
import com.welrira.ui.activity.map.mvvm.ShouldMoveToUserLocation;
import com.welrira.ui.activity.map.mvvm.SingleSearchResultReceived;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultExplored;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultSelected;
import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.StartHUDView;
import com.welrira.ui.activity.map.mvvm.StartNavigationFromPlanner;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithChangedSettings;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithoutPlanner;
import com.welrira.ui.activity.map.mvvm.StartedDetailingPointForPlanner;
import com.welrira.ui.activity.map.mvvm.StartedSearchFlow;
import com.welrira.ui.activity.map.mvvm.StartedZoomButtonsIdle;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.StoppedZoomButtonsIdle;
import com.welrira.ui.activity.map.mvvm.SubmittedSearch;
import com.welrira.ui.activity.map.mvvm.TappedAlreadyMarkedPlace;
import com.welrira.ui.activity.map.mvvm.TappedMapPosition;
import com.welrira.ui.activity.map.mvvm.TappedScreenPosition;
import com.welrira.ui.activity.map.mvvm.TemporaryMapState;
import com.welrira.ui.activity.map.mvvm.TemporaryStatesExpired;
import com.welrira.ui.activity.map.mvvm.ThemeChanged;
import com.welrira.ui.activity.map.mvvm.ThemeState;
import com.welrira.ui.activity.map.mvvm.TiltAndBearingReset;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.TrackingButtonClicked;
import com.welrira.ui.activity.map.mvvm.TripPlannerDomainChanged;
import com.welrira.ui.activity.map.mvvm.TripPlannerEditRoute;
import com.welrira.ui.activity.map.mvvm.TripPlannerFromMap;
import com.welrira.ui.activity.map.mvvm.TruckRouteBannerVisible;
import com.welrira.ui.activity.map.mvvm.TruckRouteModeChanged;
import com.welrira.ui.activity.map.mvvm.UiFlowChanged;
import com.welrira.ui.activity.map.mvvm.UiFlowMoveToRequired;
import com.welrira.ui.activity.map.mvvm.UiFlowPath;
import com.welrira.ui.activity.map.mvvm.UiFlowPopRequired;
import com.welrira.ui.activity.map.mvvm.UiMode;
import com.welrira.ui.activity.map.mvvm.UiModeChanged;
import com.welrira.ui.activity.map.mvvm.UpdatedActivityIntent;
import com.welrira.ui.activity.map.mvvm.UpdatedGpsNetworkInfo;
import com.welrira.ui.activity.map.mvvm.UsedClickedAddSelectedPointAsShortcut;
import com.welrira.ui.activity.map.mvvm.UserAcceptedInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserAllowedAndTurnedOnLocalizing;
import com.welrira.ui.activity.map.mvvm.UserCanceledInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserChangedAlternativeSettings;
import com.welrira.ui.activity.map.mvvm.UserChoseParkingPaymentOption;
import com.welrira.ui.activity.map.mvvm.UserChoseRequireVoiceSearch;
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction;
import com.welrira.ui.activity.map.mvvm.UserClickedAlternativeSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedCloseAlternativesSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedDeleteRecentlyUsedPoint;
import com.welrira.ui.activity.map.mvvm.UserClickedEditSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedNavigateTo;
import com.welrira.ui.activity.map.mvvm.UserClickedOpenSoundSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedParkingPayment;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedSendArrivalTime;
import com.welrira.ui.activity.map.mvvm.UserClickedShareSelectedPoint;
import com.welrira.ui.activity.map.mvvm.UserClosedParkingPaymentDialog;
import com.welrira.ui.activity.map.mvvm.UserGrantedGpsPermission;
import com.welrira.ui.activity.map.mvvm.UserLocationAvailable;
import com.welrira.ui.activity.map.mvvm.UserLocationOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.UserNotifiedAboutNoLocation;
import com.welrira.ui.activity.map.mvvm.UserOpenedMenu;
import com.welrira.ui.activity.map.mvvm.UserSaveFavouriteName;
import com.welrira.ui.activity.map.mvvm.UserSavedRouteName;
import com.welrira.ui.activity.map.mvvm.UserSelectedArMode;
import com.welrira.ui.activity.map.mvvm.UserSelectedTab;
import com.welrira.ui.activity.map.mvvm.UserStartedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserStoppedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserTappedCloseButtonWarningInfo;
import com.welrira.ui.activity.map.mvvm.UserTappedNavigateOnAlternative;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;
import com.welrira.ui.activity.map.mvvm.UserTurnedOnAndAllowedLocalizing;
import com.welrira.ui.activity.map.mvvm.UserWantedSendWarningReport;
import com.welrira.ui.activity.map.mvvm.UserWantsToAddVoiceNoteToReport;
import com.welrira.ui.activity.map.mvvm.VisiblePlacesNeedUpdate;
import com.welrira.ui.activity.map.mvvm.VisiblePlacesUpdated;
import com.welrira.ui.activity.map.mvvm.VisualWarningsDataChanged;
import com.welrira.ui.activity.map.mvvm.VoiceNoteAdded;
import com.welrira.ui.activity.map.mvvm.VoiceRecognition;
import com.welrira.ui.activity.map.mvvm.WarningInfoVisible;
import com.welrira.ui.activity.map.mvvm.WarningPending;
import com.welrira.ui.activity.map.mvvm.WaypointIndexAlongRoute;
import com.welrira.ui.activity.map.mvvm.WindowInsetsConsumed;
import com.welrira.ui.activity.map.mvvm.ZoomButtonsIdle;

import app.dashboard.ui.AppUtils;
import app.flow.ProcedureMapping;
import app.flow.Step2;
import app.flow.FlowStepType;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.debug.DebugLog;
import app.crashlog.CrashReporter;
import app.callbacks.Callbacks;
import kotlin.ExceptionsKt;
import app.diff.MapDiff;
import app.helpers.ActionParser;
import app.map.navigation.MapTab;
import app.map.navigation.SheetValue;
import app.map3.MapMode;
import app.support.Switchable;
import report.ReportType;
import alternatives.CompassSensorSource;
import alternatives.StateInfo;
import alternatives.NavigationStartData;
import geo.FixedCoordinate;
import pellelor.GestureType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Calling a public handler directly edits currentState without the diff, snapshot and listener
 * notification that dispatch performs around reduce.
 */
public final class MapStateMachine implements CompassSensorSource {
    /**
     * Receives the full multi-line state dump written by logStateChange; the shorter one-line
     * summaries go through DebugLog instead.
     */
    public static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger(MapStateMachine.class.getName());

    /**
     * Switch read at call time. When it is enabled, dispatch also runs MapStateReducer2,
     * onBackPressed may hide the main sheet or request a flow pop, and onUserCanceledInfoDialog
     * puts MapBrowsing back. Its value can change between events, so the same event may reduce
     * differently.
     */
    public final Switchable settings;
    /**
     * Working state, keyed by the Kotlin class of each entry (every lookup goes through
     * Reflection.getOrCreateKotlinClass), so each state class has at most one entry. Handlers
     * mutate it in place while an event is reduced. The field is final, and the map is cleared and
     * refilled only when temporary states expire.
     */
    public final HashMap currentState;
    /**
     * Holds the copy of currentState made at the end of the last completed dispatch. The failure
     * path of dispatch returns this map unchanged, so callers still get a consistent snapshot when
     * reducing throws.
     */
    public final AtomicReference<HashMap> publishedState;
    /**
     * Notified once per dispatch with the event and the resulting StateInfo, after the snapshot is
     * published and any change is logged. An event that adds a temporary state causes a second,
     * nested notification for the expiry event.
     */
    public final TriggerRegistry stateListener;
    /**
     * Copy of currentState taken at the start of each dispatch. It is the left side of the MapDiff
     * comparison and the previousState section of the change log, and it is an empty map before
     * the first dispatch.
     */
    public HashMap previousState;

    /**
     * Both maps start empty, so the first event is reduced from a blank state and every entry it
     * creates shows up as added in its diff.
     */
    public MapStateMachine(TriggerRegistry stateListener, MapStateReducer2 validator, Switchable settings) {
        this.stateListener = stateListener;
        this.settings = settings;
        previousState = new HashMap<>();
        currentState = new HashMap<>();
        // Seeded with a copy of the empty state, so the failure path of dispatch has a map to
        // return even if the very first event throws.
        publishedState = new AtomicReference<>(new HashMap(currentState));
    }

    /**
     * The flow paths a UiFlowPopRequired state asks to pop: one path made of the given steps, so
     * the flow manager pops back to the deepest of them still on its stack.
     */
    private static Set popSteps(FlowStepType... steps) {
        // Each step becomes a Step2 carrying only its step type, and the order of the varargs
        // becomes the order of the path.
        java.util.ArrayList path = new java.util.ArrayList();
        for (FlowStepType step : steps) {
            path.add(new Step2(step, null, null, 14));
        }
        // The result is a set holding exactly one UiFlowPath, however many steps were passed; an
        // empty vararg gives one empty path.
        return kotlin.collections.SetsKt.setOf(new UiFlowPath(path));
    }

    /**
     * Acts only while an ongoing navigation panel or planner detailing is present. It then passes
     * three groups to ActionParser: the place-description pair with MapBrowsing, the
     * explored-result pair with DontLoseSearchResults, and PlaceMarked with the context options
     * and the camera lock. onEditRouteAndNavigate also uses it as its first step.
     */
    public final void onPoiAddToNavigate() {
        // Without either flag the method returns before making any change, so
        // SelectedPOIAddToNavigate outside navigation or planner detailing does nothing here.
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
            return;
        }
        ActionParser.transitionToAll(
                Uf.z_2.a,
                CollapsedPlaceDescription.class,
                currentState,
                ExpandedPlaceDescription.class,
                MapBrowsing.class
        );
        ActionParser.transitionToAll(
                Uf.z_2.a,
                SearchResultExplored.class,
                currentState,
                SingularSearchResultExplored.class,
                DontLoseSearchResults.class
        );
        // PreserveCameraLookAtTarget goes in this group with the place mark; GestureStarted and
        // onStartedDetailingPointForPlanner are the handlers that put it.
        ActionParser.transitionToAll(
                Uf.z_2.a,
                PlaceMarked.class,
                currentState,
                PlaceContextOptionsAvailable.class,
                PreserveCameraLookAtTarget.class
        );
    }

    /**
     * onPoiAddToNavigate may return early, so the place and search groups reach ActionParser only
     * when navigation or planner detailing was active. The three steps below run in every case.
     */
    public final void onEditRouteAndNavigate() {
        onPoiAddToNavigate();
        // TripPlannerEditRoute marks the edit session; onStartNavigationFromPlanner,
        // onNavigationStartDataChanged, onStartedDetailingPointForPlanner and
        // onNextWaypointClarificationNeeded all branch on it.
        AppUtils.putInstanceByType(currentState, TripPlannerEditRoute.INSTANCE);
        setMainState(RouteBrowse.INSTANCE);
        // With OngoingNavigationInfoVisible gone, a following onPoiAddToNavigate acts only if
        // DetailingForPlanner is present.
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
    }

    /**
     * Goes through startNavigation(true), which sets NavigationFromMap. When a back press falls
     * through to the end of onBackPressed, that flag keeps the map in Browse instead of putting
     * LeavingMap.
     */
    public final void onContinueLastRoute() {
        startNavigation(true);
    }

    /**
     * Only marks the planner as opened from the map. onServiceBoundWithRouteToRestore then skips
     * RestoreMode, and onTripPlannerDomainChanged(false) passes this class to ActionParser.
     */
    public final void onEditStoredRoute() {
        AppUtils.putInstanceByType(currentState, TripPlannerFromMap.INSTANCE);
    }

    /**
     * Shares startNavigation(true) with the SelectedNavigateToFromMap branch, so navigation
     * started from favourites and from the map changes the state in the same way.
     */
    public final void onNavigateToFromFavorites() {
        startNavigation(true);
    }

    /**
     * Clears what the previous query left on screen: the collapsed result list, the nearby-parking
     * and search-along-route flows, and the collapsed place description directly. The expanded
     * description, place mark and context options go to ActionParser.
     */
    public final void onEmptySearchResult(EmptySearchResultReceived action) {
        // An empty answer is recorded as a SearchResultsState holding null rather than by removing
        // the results entry.
        AppUtils.putValue(currentState, new SearchResultsState(null));
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
        clearNearbyParkingSearch();

        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
        ActionParser.transitionToAll(
                Uf.z_2.a,
                ExpandedPlaceDescription.class,
                currentState,
                PlaceMarked.class,
                PlaceContextOptionsAvailable.class
        );
        // Runs last, after the panels, so an empty answer inside a search-along-route session also
        // ends that session.
        clearSearchAlongRouteFlow();
    }


    /**
     * Writes the selected place and its waypoint index on every favourite change, even when only
     * one of them differs, so both come from the same event.
     */
    public final void onFavoriteChanged(FavoriteChanged action) {
        AppUtils.putValue(
                currentState,
                new SelectedPlace(action.getFavourite())
        );
        AppUtils.putValue(
                currentState,
                new WaypointIndexAlongRoute(action.getIndex())
        );
    }

    /**
     * RestoreMode is requested only when the planner was not opened from the map;
     * onInitiatedRestoreMode then consumes it and puts InitiatingNavigation.
     */
    public final void onServiceBoundWithRouteToRestore() {
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerFromMap.class))) {
            AppUtils.putInstanceByType(currentState, RestoreMode.INSTANCE);
        }

    }

    /**
     * Marks the place and shows its collapsed description only when a SelectedPlace entry exists
     * and holds a non-null place. After onPlaceMarkRemoved, which stores a null place, nothing
     * changes. Focus, singular-result, results-selected and POI-along-route handlers call it.
     */
    public final void showSelectedPlace() {
        SelectedPlace selectedPlace = ((SelectedPlace) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectedPlace.class)));
        // A missing entry and an entry whose place is null both count as nothing selected.
        if ((selectedPlace != null ? selectedPlace.getPlace() : null) != null) {
            AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
            AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
        }
    }

    /**
     * A single result is treated as an already chosen place. The place, its waypoint index and the
     * result are stored, the singular-explored and collapsed-description flags are set, and the
     * place ends up marked with its context options removed.
     */
    public final void onSingleSearchResult(SingleSearchResultReceived action) {
        AppUtils.putValue(currentState, new SelectedPlace(action.getLocation()));
        AppUtils.putValue(currentState, new WaypointIndexAlongRoute(action.getIndex()));
        AppUtils.putValue(currentState, new SearchResultsState(action.getResult()));
        AppUtils.putInstanceByType(currentState, SingularSearchResultExplored.INSTANCE);
        AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
        // Inside a search-along-route or nearby-parking flow, a single result also switches the
        // main mode to RouteBrowse through setMainState.
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class))) {
            setMainState(RouteBrowse.INSTANCE);
        }
        ActionParser.transitionToAll(
                Uf.z_2.a,
                CollapsedSearchResults.class,
                currentState,
                ExpandedSearchResults.class,
                ExpandedPlaceDescription.class
        );

        // PlaceMarked is put after the ActionParser call, and the context options are removed
        // last. The final state therefore holds the mark and the collapsed description put above,
        // with no context menu.
        AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
    }

    /**
     * ShouldMoveToUserLocation stays set until onFocusedOnUserLocation removes it or
     * GestureStarted passes it to ActionParser.
     */
    public final void onFocusedOnUncertainLocation() {
        AppUtils.putInstanceByType(currentState, ShouldMoveToUserLocation.INSTANCE);
    }

    /**
     * Turns a chosen single result into a shown place. Both result-list states are removed, the
     * place is shown if one is selected, and the main mode becomes RouteBrowse when any route mode
     * is active, or Browse otherwise.
     */
    public final void onSingularSearchResultSelected() {
        AppUtils.putInstanceByType(currentState, SingularSearchResultExplored.INSTANCE);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
        showSelectedPlace();
        // isRouteActive is read before setMainState, and showSelectedPlace does not touch the
        // modes, so the choice reflects the mode in place when the event arrived.
        if (isRouteActive()) {
            setMainState(RouteBrowse.INSTANCE);
        } else {
            setMainState(Browse.INSTANCE);
        }
    }

    public final void onFocusedOnUserLocation() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShouldMoveToUserLocation.class));
    }


    /**
     * Has an effect only during a planner edit session (TripPlannerEditRoute). It drops the camera
     * lock and the pending planner start-data flag, then restarts through resetNavigationState;
     * outside an edit session the event changes nothing.
     */
    public final void onStartNavigationFromPlanner() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlannerNavigationStartDataChanged.class));
            resetNavigationState();
        }

    }

    /**
     * The flag mirrors the latest availability report; false removes the entry instead of storing
     * a negative value.
     */
    public final void onGpsAvailabilityChanged(GpsAvailabilityChanged action) {
        if (action.getAvailable()) {
            AppUtils.putInstanceByType(currentState, GpsStatusEnabled.INSTANCE);
        } else {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsStatusEnabled.class));
        }
    }

    /**
     * A start with changed settings takes the same startNavigation(true) path as a fresh selection
     * on the map.
     */
    public final void onStartNavigationWithChangedSettings() {
        startNavigation(true);
    }

    /**
     * Clears the flag raised in the MapWindowFocusChanged branch; that branch checks for its
     * absence, so it can raise the flag again on a following focus change.
     */
    public final void onNoInternetHandled() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoInternetConnectionAtNavigationStart.class));
    }

    /**
     * Unlike onStartNavigationFromPlanner, this runs without any edit-session check and leaves
     * PlannerNavigationStartDataChanged in place.
     */
    public final void onStartNavigationWithoutPlanner() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
        resetNavigationState();
    }

    public final void onInitiatedCameraView() {
        AppUtils.removeByType(currentState, InitialCameraView.INSTANCE);
    }

    /**
     * Enters planner detailing. It locks the camera target, records which waypoint is being
     * detailed, switches to RouteBrowse during a route edit and closes the MyBelvaDor screen if it
     * is open. onReturnDetailsForPlanner undoes the detailing flag and sets the index back to
     * null.
     */
    public final void onStartedDetailingPointForPlanner(StartedDetailingPointForPlanner action) {
        AppUtils.putInstanceByType(currentState, PreserveCameraLookAtTarget.INSTANCE);
        AppUtils.putInstanceByType(currentState, DetailingForPlanner.INSTANCE);
        AppUtils.putValue(currentState, new DetailingWaypointIndex(action.getPointIndex()));
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class))) {
            setMainState(RouteBrowse.INSTANCE);
        }
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class));
        }
    }

    /**
     * RestoreMode is consumed here and replaced by InitiatingNavigation, so each restore request
     * is acted on once.
     */
    public final void onInitiatedRestoreMode() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestoreMode.class));
        AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
    }

    /**
     * ZoomButtonsIdle is a plain present-or-absent flag: the started event removes it and the
     * stopped event puts it back.
     */
    public final void onZoomButtonsStarted() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomButtonsIdle.class));
    }

    /**
     * Location and share target are stored together in one ShareLocationState, replacing any
     * earlier share request.
     */
    public final void onInitiatedShareLocation(InitiatedShareLocation action) {
        AppUtils.putValue(currentState, new ShareLocationState(action.getLocation(), action.getShareTarget()));
    }

    public final void onZoomButtonsStopped() {
        AppUtils.putInstanceByType(currentState, ZoomButtonsIdle.INSTANCE);
    }

    /**
     * Switches the main mode to Browse through setMainState, even while a route mode is active.
     */
    public final void onLocationDetailsFromFavourites() {
        setMainState(Browse.INSTANCE);
    }

    /**
     * A tap on an unmarked spot first tries to collapse an explored search result. Only if that
     * did nothing does it reset the explored-result flags and close one overlay, checking the
     * warning info, then the context options, then the place mark, and acting on the first one
     * found.
     */
    public final void onNewTappedNotMarkedPlace() {
        if (!collapseExploredSearchResult()) {
            // Passes false, so the result lists are not passed to ActionParser; only the
            // explored-result classes are, unless DontLoseSearchResults is set.
            updateSearchResultsState(false);
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class))) {
                ActionParser.transitionTo(
                        Uf.z_2.a,
                        WarningInfoVisible.class,
                        currentState,
                        PlaceMarked.class
                );
            } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class))) {
                // With context options open, the tap only closes them and leaves the place mark
                // and description as they are.
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
            } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class))) {
                ActionParser.transitionToAll(
                        Uf.z_2.a,
                        PlaceMarked.class,
                        currentState,
                        ExpandedPlaceDescription.class,
                        CollapsedPlaceDescription.class
                );
            }
        }
    }

    /**
     * Clears the request set by onOtherPointLongPressed.
     */
    public final void onLongTapActionsExecuted() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LongTapActionsNeeded.class));
    }

    public final void onThemeChanged(ThemeChanged action) {
        AppUtils.putValue(currentState, new ThemeState(action.getTheme()));
    }

    /**
     * A long tap on a new place always opens context options, marks the place and requests a
     * description refresh. The selected place, its collapsed description and the warning removal
     * happen only when navigation is not being initiated and no starting alternatives are shown;
     * during those phases the old selection stays under the new flags.
     */
    public final void onNewLongTappedNotSelectedPlace(NewLongTappedNotSelectedPlace action) {
        updateSearchResultsState(true);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeOfSelectedPlaceNeeded.class));
        AppUtils.putInstanceByType(currentState, PlaceContextOptionsAvailable.INSTANCE);
        AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
        AppUtils.putInstanceByType(currentState, ChangeOfSelectedPlaceNeeded.INSTANCE);
        AppUtils.putInstanceByType(currentState, PlaceDescriptionNeedRefresh.INSTANCE);
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitiatingNavigation.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
            AppUtils.putValue(currentState, new SelectedPlace(action.place));
            AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
        }
    }

    /**
     * RouteTracking becomes RouteBrowse. Outside any route or browse mode, Tracking3D becomes
     * Browse. Tracking2D, RouteOverview, RouteBrowse and Browse are left as they are. Example: a
     * state with Tracking3D only switches to Browse; a state with RouteOverview is unchanged.
     */
    public final void onTiltAndBearingReset() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))) {
            setMainState(RouteBrowse.INSTANCE);
        } else if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteBrowse.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Browse.class))
                && currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))) {
            setMainState(Browse.INSTANCE);
        }
    }

    /**
     * Resuming the activity closes the Link4Ubi view, which onUserSelectedTab opens instead of
     * storing a tab.
     */
    public final void onMapActivityResumed() {
        AppUtils.removeByType(currentState, Link4UbiVisible.INSTANCE);
    }

    /**
     * Enabling marks the planner as opened from the map. Disabling first removes
     * TripPlannerEditRoute, and puts MapBrowsing when Browse is present, but only if no planner
     * start-data change is pending.
     */
    public final void onTripPlannerDomainChanged(TripPlannerDomainChanged action) {
        if (action.getEnabled()) {
            AppUtils.putInstanceByType(currentState, TripPlannerFromMap.INSTANCE);
        } else if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlannerNavigationStartDataChanged.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class));
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Browse.class))) {
                AppUtils.putInstanceByType(currentState, MapBrowsing.INSTANCE);
            }
        }
        // Runs after the block above on every disable, including when a pending
        // PlannerNavigationStartDataChanged kept the edit flag in place.
        if (!action.getEnabled()) {
            ActionParser.transitionTo(
                    Uf.z_2.a,
                    TripPlannerEditRoute.class,
                    currentState,
                    TripPlannerFromMap.class
            );
        }
    }

    /**
     * Consumes CreatedMap, which MapCreated sets, on every call. If it was present during an
     * ongoing navigation outside planner detailing, the route is flagged for redraw and the camera
     * lock is dropped. A second reinitialization without a new MapCreated therefore requests no
     * redraw.
     */
    public final void onMapReinitialized() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreatedMap.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))
                && currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))) {
            AppUtils.putInstanceByType(currentState, NeedRedrawRoute.INSTANCE);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
        }
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreatedMap.class));
    }

    /**
     * Compared with Boolean.TRUE through areEqual, so a null value from the event counts as
     * disabled and hides the banner.
     */
    public final void onTruckRouteModeChanged(TruckRouteModeChanged action) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(action.getEnabled(), Boolean.TRUE)) {
            AppUtils.putInstanceByType(currentState, TruckRouteBannerVisible.INSTANCE);
        } else {
            AppUtils.removeByType(currentState, TruckRouteBannerVisible.INSTANCE);
        }
    }

    /**
     * Sets defaults only when no tab is stored yet: the flow moves to HomeCard, the Home tab is
     * selected and the sheet is peeked. Once any tab is stored, a widget start leaves the tab and
     * sheet alone.
     */
    public final void onMapStartedFromWidget() {
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectedMainNavigationTab.class))) {
            AppUtils.putInstanceByType(currentState, new UiFlowMoveToRequired(FlowStepType.HomeCard));
            AppUtils.putInstanceByType(currentState, new SelectedMainNavigationTab(MapTab.Home));
            AppUtils.putInstanceByType(currentState, new MainNavigationSheetState(SheetValue.Peeked));
        }
    }

    /**
     * Each update re-evaluates against the current overlays: GPS/network info is hidden while
     * starting alternatives or route loading info are shown, and shown otherwise.
     */
    public final void onGpsNetworkInfoUpdated() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GPSNetworkInfoVisible.class));
        } else {
            AppUtils.putInstanceByType(currentState, GPSNetworkInfoVisible.INSTANCE);
        }
    }

    /**
     * Selects the tapped waypoint with a collapsed description, closes the warning info and
     * requests a description refresh. updateSearchResultsState(true) runs first, so the
     * explored-result and result-list classes are handled before the new selection is stored.
     */
    public final void onMapTappedWaypoint(OnMapTappedWaypoint action) {
        updateSearchResultsState(true);
        AppUtils.putValue(currentState, new SelectedPlace(action.getLocation()));
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeOfSelectedPlaceNeeded.class));
        AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
        AppUtils.putInstanceByType(currentState, ChangeOfSelectedPlaceNeeded.INSTANCE);
        AppUtils.putInstanceByType(currentState, PlaceDescriptionNeedRefresh.INSTANCE);
        AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
    }

    /**
     * Replaces the request to turn on localization with the confirmation flag that
     * TrackingButtonClicked checks.
     */
    public final void onUserAllowedLocalizing() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AskUserToTurnOnAndAllowLocalizing.class));
        AppUtils.putInstanceByType(currentState, UserAllowedAndTurnedOnLocalizing.INSTANCE);
    }

    public final void onNavMenuClosed() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavMenu.class));
    }

    /**
     * Cancelling the info dialog asks the flow to pop the RouteLoading step, hides the loading
     * info and drops NavigationFromMap. When the settings switch is on, it also puts MapBrowsing
     * back.
     */
    public final void onUserCanceledInfoDialog() {
        AppUtils.putInstanceByType(currentState, new UiFlowPopRequired(popSteps(FlowStepType.RouteLoading)));

        AppUtils.removeByType(currentState, RouteLoadingInfoVisible.INSTANCE);
        AppUtils.removeByType(currentState, NavigationFromMap.INSTANCE);
        if (settings.isEnabled()) {
            AppUtils.putInstanceByType(currentState, MapBrowsing.INSTANCE);
        }
    }

    public final void onNavMenuOpened() {
        AppUtils.putInstanceByType(currentState, NavMenu.INSTANCE);
    }

    /**
     * A settings change sets InitiatingNavigation again and passes the ongoing,
     * starting-alternatives and settings panels to ActionParser.
     */
    public final void onAlternativeSettingsChanged() {
        AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
        ActionParser.transitionToAll(
                Uf.z_2.a,
                OngoingNavigationInfoVisible.class,
                currentState,
                StartingAlternativesVisible.class,
                AlternativesSettingsVisible.class
        );
    }

    /**
     * Widget navigation requests count as started from the map, so they set NavigationFromMap like
     * map selections.
     */
    public final void onNavigationRequestFromWidget() {
        startNavigation(true);
    }

    public final void onParkingPaymentOptionChosen() {
        AppUtils.putInstanceByType(currentState, ParkingPaymentView.INSTANCE);
    }

    /**
     * Shared restart step for NavigationRestart and both planner start events. The map-created,
     * user-location and ongoing-navigation classes and both alternatives panels go to
     * ActionParser, and InitiatingNavigation is put last so it is present when the method returns.
     */
    public final void resetNavigationState() {
        ActionParser.transitionToAll(
                Uf.z_2.a,
                CreatedMap.class,
                currentState,
                UserLocationAvailable.class,
                OngoingNavigationInfoVisible.class
        );
        ActionParser.transitionTo(
                Uf.z_2.a,
                StartingAlternativesVisible.class,
                currentState,
                AlternativesSettingsVisible.class
        );
        AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
    }

    public final void onAlternativeSettingsClicked() {
        AppUtils.putInstanceByType(currentState, AlternativesSettingsVisible.INSTANCE);
    }

    /**
     * Stores the new start data and flags the change. During a planner edit session it also sets
     * PlannerNavigationStartDataChanged, which makes onTripPlannerDomainChanged(false) keep the
     * edit flag and which onStartNavigationFromPlanner clears.
     */
    public final void onNavigationStartDataChanged(NavigationStartDataChanged action) {
        AppUtils.putValue(currentState, new NavigationStartDataState(action.navigationStartData));
        AppUtils.putInstanceByType(currentState, ChangedNavigationStartData.INSTANCE);
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class))) {
            AppUtils.putInstanceByType(currentState, PlannerNavigationStartDataChanged.INSTANCE);
        }
    }

    /**
     * Ignored while any search is on screen: search along route, either result list, or an
     * explored result. Otherwise both place descriptions are removed, the warning is shown, and
     * the place mark is either kept with a change request or created.
     */
    public final void onWarningInfoTapped() {
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultExplored.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
            // With a mark already present, ChangeOfSelectedPlaceNeeded is set instead of putting
            // PlaceMarked again.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class))) {
                AppUtils.putInstanceByType(currentState, ChangeOfSelectedPlaceNeeded.INSTANCE);
            } else {
                AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
            }
            AppUtils.putInstanceByType(currentState, WarningInfoVisible.INSTANCE);
        }
    }

    public final void onCloseAlternativesSettings() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlternativesSettingsVisible.class));
    }

    public final void onParkingPaymentDialogClosed() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParkingPaymentView.class));
    }

    /**
     * A waypoint choice is not requested during search along route or a planner edit;
     * onNextWaypointSpecified or a back press clears ChoosingWaypoint.
     */
    public final void onNextWaypointClarificationNeeded() {
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class))) {
            AppUtils.putInstanceByType(currentState, ChoosingWaypoint.INSTANCE);
        }
    }

    /**
     * Handles a bottom-tab selection. Link4Ubi only opens its view; BelvaDor shows its screen
     * without becoming the stored tab; reselecting the same tab toggles the sheet or pops the
     * group member list; any other selection stores the tab and layout mode and requests a move to
     * that tab's procedure.
     */
    public final void onUserSelectedTab(UserSelectedTab userSelectedTab) {
        SelectedMainNavigationTab previousSelection = ((SelectedMainNavigationTab) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectedMainNavigationTab.class)));
        MapTab previousTab = previousSelection != null ? previousSelection.getTab() : null;
        MapTab selectedTab = userSelectedTab.getTab();
        UiFlowPath uiFlowPath = (UiFlowPath) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowPath.class));

        // firstStep is read from the end of the path through lastOrNull; a missing or empty path
        // leaves it null, so isOnMembersList is false.
        FlowStepType firstStep = null;
        List p = uiFlowPath != null ? uiFlowPath.getPath() : null;
        if (p != null) {
            Step2 firstOrNull = (Step2) kotlin.collections.CollectionsKt.lastOrNull(p);
            firstStep = firstOrNull != null ? firstOrNull.stepId : null;
        }

        boolean isOnMembersList = firstStep == FlowStepType.GroupMembersList;
        boolean isTheSameTab = previousTab == selectedTab;

        // Link4Ubi returns before the tab is stored, so the previously selected tab, layout mode
        // and sheet stay as they were.
        if (selectedTab == MapTab.Link4Ubi) {
            AppUtils.putInstanceByType(currentState, Link4UbiVisible.INSTANCE);
            return;
        }

        // BelvaDor is never stored as the selected tab here, so a following selection compares
        // against the tab chosen before it.
        if (selectedTab != MapTab.BelvaDor) {
            AppUtils.putValue(currentState, new SelectedMainNavigationTab(selectedTab));
        }

        // Tapping the current tab while the group member list ends the flow path asks to pop that
        // step and stops; the layout mode and sheet are not touched.
        if (isOnMembersList && isTheSameTab) {
            AppUtils.putInstanceByType(currentState, new UiFlowPopRequired(popSteps(FlowStepType.GroupMembersList)));
            return;
        }

        MainNavigationSheetState state = (MainNavigationSheetState) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class));
        SheetValue expandLevel = state != null ? state.expandLevel : null;

        boolean isPeekedState = expandLevel == SheetValue.Peeked;
        boolean isHiddenState = expandLevel == SheetValue.Hidden;
        boolean isExpandedState = expandLevel == SheetValue.Expanded;

        int ordinal = selectedTab.ordinal();
        // Maps the tab ordinal to a layout mode: 0 gives RECENTLY_USED, 1 gives ROUTES, 2 gives
        // FAVOURITES and any other gives MAP. Example: a tab with ordinal 2 stores
        // MapLayoutMode(FAVOURITES), and ordinal 5 stores MAP. Reordering MapTab changes this
        // mapping.
        MapMode mapMode = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? MapMode.MAP : MapMode.FAVOURITES : MapMode.ROUTES
                : MapMode.RECENTLY_USED;

        // Stored for BelvaDor as well, whose ordinal then picks the mode like any other tab's.
        AppUtils.putValue(currentState, new MapLayoutMode(mapMode));

        ReleaseLog log = ReleaseLogHolder.releaseLog;

        String stateName = (expandLevel != null) ? expandLevel.name() : null;

        String builder = "MSR oSST " +
                isTheSameTab +
                ", " +
                isExpandedState +
                ", " +
                isPeekedState +
                ", " +
                isHiddenState +
                ", " +
                stateName;
        // Logs the same-tab flag, the three sheet-level flags and the level's name. A missing
        // sheet state prints false for all three flags and null for the name.
        DebugLog.log(builder);

        // On the same tab, Expanded becomes Hidden, and both Peeked and Hidden become Expanded.
        // Example: reselecting the current tab with a peeked sheet sets Expanded, and reselecting
        // once more sets Hidden. A same-tab tap with no sheet state or another level falls through
        // to the move below.
        if (isTheSameTab && isExpandedState) {
            AppUtils.putValue(currentState, new MainNavigationSheetState(SheetValue.Hidden));
        } else if (isTheSameTab && isPeekedState) {
            AppUtils.putValue(currentState, new MainNavigationSheetState(SheetValue.Expanded));
        } else if (isTheSameTab && isHiddenState) {
            AppUtils.putValue(currentState, new MainNavigationSheetState(SheetValue.Expanded));
        } else {
            // BelvaDor opens its own screen; every other tab asks the flow to move to the
            // procedure that ProcedureMapping gives for it.
            if (selectedTab == MapTab.BelvaDor) {
                AppUtils.putInstanceByType(currentState, MyBelvaDorVisible.INSTANCE);
            } else {
                AppUtils.putInstanceByType(currentState, new UiFlowMoveToRequired(ProcedureMapping.toProcedure(selectedTab)));
            }
        }
    }

    /**
     * Returns true when it acted. A singular explored result is passed to ActionParser with the
     * mark and expanded description, and its collapsed description is removed; otherwise
     * collapseExploredSearchResult is tried. A false result lets onBackPressed go on to the next
     * overlay.
     */
    public final boolean dismissExploredSearchResult() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingularSearchResultExplored.class))) {
            ActionParser.transitionToAll(
                    Uf.z_2.a,
                    SingularSearchResultExplored.class,
                    currentState,
                    PlaceMarked.class,
                    ExpandedPlaceDescription.class
            );
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
            return true;
        }
        if (collapseExploredSearchResult()) {
            return true;
        }
        return false;
    }

    public final void onNextWaypointSpecified() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class));
    }

    /**
     * Recomputes AutoTrackingBlocked. After it runs, the flag is present exactly when at least one
     * of seven classes is a key: either result list, either place description, starting
     * alternatives, planner detailing or active search. Example: a state holding only
     * CollapsedPlaceDescription gets the flag, and once that entry is removed the next call drops
     * it.
     */
    public final void updateAutoTrackingBlocked() {
        Set set = kotlin.collections.ArraysKt.toSet(new kotlin.reflect.KClass[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIsActive.class)});
        if (!currentState.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) currentState.entrySet()) {
                // Returns right after the put, so the loop never continues over the entry set it
                // has just modified.
                if (kotlin.collections.CollectionsKt.contains(set, entry.getKey())) {
                    AppUtils.putInstanceByType(currentState, AutoTrackingBlocked.INSTANCE);
                    return;
                }
            }
        }
        // Reached when no blocking key was found, including when the state is empty.
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class));
    }

    /**
     * Single dispatcher for every MapEvent. The first instanceof branch that matches wins, so a
     * subtype placed below its supertype would never reach its own branch. Events in the final
     * negative list are accepted without change; any other type throws, and dispatch catches and
     * reports it.
     */
    public final void reduce(MapEvent event) {
        if (event instanceof TemporaryStatesExpired) {
            // Kept entries are copied into a new map, and currentState is then cleared and
            // refilled, so nothing is removed from the map while its entry set is iterated. Every
            // TemporaryMapState value is dropped, and all other values keep their keys.
            Map map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) currentState.entrySet()) {
                if (!(entry.getValue() instanceof TemporaryMapState)) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            currentState.clear();
            currentState.putAll(map);
        } else if (event instanceof UserTappedNavigateOnAlternative) {
            ActionParser.transitionTo(Uf.z_2.a, StartingAlternativesVisible.class, currentState,
                    AlternativesSettingsVisible.class);
        } else if (event instanceof MapActivityCreated) {
            // Records the new activity alongside the one it replaces before any flag changes.
            updateMapActivity(((MapActivityCreated) event).getMapActivity());
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeavingMap.class));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
            // DefaultTrackingIn3D is set only on the first activity creation; later creations keep
            // whatever tracking preference the tracking button left.
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityExists.class))) {
                AppUtils.putInstanceByType(currentState, DefaultTrackingIn3D.INSTANCE);
            }
            // Redraw is requested only when the map existed before, or planner detailing is in
            // progress, and a route panel is visible. The first creation can ask for one only
            // through planner detailing, because MapActivityExists is put afterwards.
            boolean mapExisted = currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityExists.class))
                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
            boolean routeVisible = currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))
                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class));
            if (mapExisted && routeVisible) {
                AppUtils.putInstanceByType(currentState, NeedRedrawRoute.INSTANCE);
            }
            AppUtils.putInstanceByType(currentState, MapActivityExists.INSTANCE);
        } else if (event instanceof MapActivityStartedInNavigationMode) {
            // On a start in navigation mode, the place mark and the ongoing panel go to
            // ActionParser, then navigation initiation and loading info are flagged.
            // NavigationInitiated then removes InitiatingNavigation but keeps the loading info.
            ActionParser.transitionTo(Uf.z_2.a, PlaceMarked.class, currentState, OngoingNavigationInfoVisible.class);
            AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
            AppUtils.putInstanceByType(currentState, RouteLoadingInfoVisible.INSTANCE);
        } else if (event instanceof MapActivityStartedInBrowsingMode) {
            ActionParser.transitionTo(Uf.z_2.a, StartingAlternativesVisible.class, currentState,
                    OngoingNavigationInfoVisible.class);
            AppUtils.putInstanceByType(currentState, MapBrowsing.INSTANCE);
        } else if (event instanceof LoadingInitialRoutesFinished) {
            // When the initial routes finish loading, MapBrowsing and the loading info go to
            // ActionParser together.
            ActionParser.transitionTo(Uf.z_2.a, MapBrowsing.class, currentState, RouteLoadingInfoVisible.class);
        } else if (event instanceof ReceivedInitialAlternatives) {
            // Receiving alternatives shows them and switches to RouteBrowse through setMainState.
            AppUtils.putInstanceByType(currentState, StartingAlternativesVisible.INSTANCE);
            setMainState(RouteBrowse.INSTANCE);
        } else if (event instanceof OngoingNavigationStarted) {
            OngoingNavigationStarted started = (OngoingNavigationStarted) event;
            AppUtils.putInstanceByType(currentState, OngoingNavigationInfoVisible.INSTANCE);
            ActionParser.transitionToAll(Uf.z_2.a, InitialSingleRouteReceived.class, currentState,
                    ChangedNavigationStartData.class, TripPlannerEditRoute.class);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
            // The event's started flag picks the route mode: true gives RouteOverview and false
            // gives RouteTracking. Before that, the initial-route, changed-start-data and
            // edit-route classes go to ActionParser, and the camera lock is dropped.
            setMainState(started.getStarted() ? RouteOverview.INSTANCE : RouteTracking.INSTANCE);
        } else if (event instanceof NavigationInitiated) {
            // Ends the initiation phase while keeping the loading info, and also ends any
            // POI-along-route flow.
            AppUtils.removeByType(currentState, PoiAlongRouteFlow.INSTANCE);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitiatingNavigation.class));
            AppUtils.putInstanceByType(currentState, RouteLoadingInfoVisible.INSTANCE);
        } else if (event instanceof NavigationRestart) {
            resetNavigationState();
        } else if (event instanceof RecommendToFriendsEvent) {
            AppUtils.putInstanceByType(currentState, RecommendationScreenVisible.INSTANCE);
        } else if (event instanceof UiFlowChanged) {
            UiFlowChanged changed = (UiFlowChanged) event;
            // Every flow change replaces the stored path as a whole; onUserSelectedTab and
            // onBackPressed read its last step.
            AppUtils.putValue(currentState, new UiFlowPath(changed.getFlows()));
        } else if (event instanceof CloseRecommendToFriends) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecommendationScreenVisible.class));
        } else if (event instanceof MyBelvaDorEvent) {
            AppUtils.putInstanceByType(currentState, MyBelvaDorVisible.INSTANCE);
        } else if (event instanceof MyBelvaDorAgreementWithdrawnEvent) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class));
        } else if (event instanceof LocationPointerTapped) {
            // Tapping the location pointer offers location options when a position is known.
            // Otherwise it raises a no-location notice, which UserNotifiedAboutNoLocation clears.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationAvailable.class))) {
                AppUtils.putInstanceByType(currentState, UserLocationOptionsAvailable.INSTANCE);
            } else {
                AppUtils.putInstanceByType(currentState, NotifyAboutNoCurrentLocation.INSTANCE);
            }
            AppUtils.removeByType(currentState, PoiAlongRouteFlow.INSTANCE);
        } else if (event instanceof CloseUserLocationMenu) {
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationOptionsAvailable.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationOptionsAvailable.class));
            }
        } else if (event instanceof DiscardResults) {
            // Removes both result lists and the parking flow, and passes the explored-result
            // classes and warning info to ActionParser. The place mark and descriptions are handed
            // over only when no POI-along-route flow is running.
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
            clearNearbyParkingSearch();
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
            ActionParser.transitionToAll(Uf.z_2.a, SearchResultExplored.class, currentState,
                    SingularSearchResultExplored.class, WarningInfoVisible.class);
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class))) {
                ActionParser.transitionToAll(Uf.z_2.a, PlaceMarked.class, currentState,
                        ExpandedPlaceDescription.class, CollapsedPlaceDescription.class);
            }
        } else if (event instanceof ReportOptionsSelected) {
            // An expanded place description is collapsed first and the warning info closed.
            // Reporting options then open only with a known user location, replacing the context
            // options; without a location a no-location notice is raised instead.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationAvailable.class))) {
                AppUtils.putInstanceByType(currentState, ReportingOptionsAvailable.INSTANCE);
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
            } else {
                AppUtils.putInstanceByType(currentState, NotifyAboutNoCurrentLocation.INSTANCE);
            }
        } else if (event instanceof PlaceDescriptionExpanded) {
            // The collapsed description and context options go to ActionParser, then the expanded
            // state is set and the warning info is closed.
            ActionParser.transitionTo(Uf.z_2.a, CollapsedPlaceDescription.class, currentState,
                    PlaceContextOptionsAvailable.class);
            AppUtils.putInstanceByType(currentState, ExpandedPlaceDescription.INSTANCE);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
        } else if (event instanceof ConfigurationChanged) {
            ConfigurationChanged changed = (ConfigurationChanged) event;
            // A configuration change refreshes the stored theme and also closes any context
            // options.
            AppUtils.putValue(currentState, new ThemeState(changed.getTheme()));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
        } else if (event instanceof UiModeChanged) {
            UiModeChanged changed = (UiModeChanged) event;
            AppUtils.putValue(currentState, new UiMode(changed.getMode(), changed.getFlag()));
        } else if (event instanceof MapWindowFocusChanged) {
            // Focus is tracked as a flag. While start data exists, the no-internet check runs only
            // if the flag is not already raised, focus is present, and an earlier focus event has
            // already set MapWasOnForegroundAtNavigation. Example: the first focus change with
            // start data only records that marker; a following gain of focus with phase
            // NO_INTERNET_CONNECTION or CONNECTING_TO_INTERNET raises
            // NoInternetConnectionAtNavigationStart.
            if (((MapWindowFocusChanged) event).hasFocus) {
                AppUtils.putInstanceByType(currentState, MapWindowFocus.INSTANCE);
            } else {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapWindowFocus.class));
            }
            NavigationStartDataState state = (NavigationStartDataState) AppUtils.getByKClass(currentState,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
            if (state != null) {
                NavigationStartData startData = state.navigationStartData;
                if (startData != null) {
                    if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoInternetConnectionAtNavigationStart.class))
                            && currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapWindowFocus.class))
                            && currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapWasOnForegroundAtNavigation.class))) {
                        // The phase is read from the start data at the moment of the event; a null
                        // phase state or a null phase skips the flag.
                        NavigationStartPhaseState info = (NavigationStartPhaseState) startData.observablePhase.get();
                        NavigationStartPhase status = info != null ? info.phase : null;
                        if (status != null && kotlin.collections.ArraysKt.contains(new NavigationStartPhase[]{NavigationStartPhase.NO_INTERNET_CONNECTION,
                                NavigationStartPhase.CONNECTING_TO_INTERNET}, status)) {
                            AppUtils.putInstanceByType(currentState, NoInternetConnectionAtNavigationStart.INSTANCE);
                        }
                    }
                    // Set after the check, so the marker affects only following focus events.
                    AppUtils.putInstanceByType(currentState, MapWasOnForegroundAtNavigation.INSTANCE);
                }
            }
        } else if (event instanceof VisiblePlacesUpdated) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VisiblePlacesNeedUpdate.class));
        } else if (event instanceof BackPressed) {
            onBackPressed();
        } else if (event instanceof SearchBarClearedOnBackPressed) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NeedSearchBarClearOnBackPressed.class));
        } else if (event instanceof ChangedAddToRoutePath) {
            ChangedAddToRoutePath path = (ChangedAddToRoutePath) event;
            AppUtils.putValue(currentState, new AddToRoutePath(path.getRoutePath()));
        } else if (event instanceof UserNotifiedAboutNoLocation) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotifyAboutNoCurrentLocation.class));
        } else if (event instanceof TrackingButtonClicked) {
            // Without confirmed localization and without a known location, the button only asks
            // the user to enable localizing. Otherwise the initial camera view, context options
            // and camera lock are dropped, a shown warning goes to ActionParser, and the main mode
            // changes by the first matching case below.
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAllowedAndTurnedOnLocalizing.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationAvailable.class))) {
                AppUtils.putInstanceByType(currentState, AskUserToTurnOnAndAllowLocalizing.INSTANCE);
            } else {
                AppUtils.removeByType(currentState, InitialCameraView.INSTANCE);
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class));
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class))) {
                    ActionParser.transitionTo(Uf.z_2.a, WarningInfoVisible.class, currentState, PlaceMarked.class);
                }
                // Planner detailing leads to Browse. RouteOverview leads to RouteTracking, unless
                // search along route is active, which keeps the overview. RouteTracking leads to
                // RouteOverview.
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                    setMainState(Browse.INSTANCE);
                } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class))) {
                    if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))) {
                        setMainState(RouteTracking.INSTANCE);
                    }
                } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))) {
                    setMainState(RouteOverview.INSTANCE);
                } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteBrowse.class))) {
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))) {
                        AppUtils.removeByType(currentState, CollapsedSearchResults.INSTANCE);
                        AppUtils.removeByType(currentState, CollapsedPlaceDescription.INSTANCE);
                        clearSearchAlongRouteFlow();
                    }
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class))) {
                        AppUtils.removeByType(currentState, ExpandedPlaceDescription.INSTANCE);
                        AppUtils.removeByType(currentState, CollapsedPlaceDescription.INSTANCE);
                        AppUtils.removeByType(currentState, PoiAlongRouteFlow.INSTANCE);
                    }
                    setMainState(RouteTracking.INSTANCE);
                } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))) {
                    setMainState(Tracking2D.INSTANCE);
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultTrackingIn3D.class));
                } else if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
                    setMainState(Tracking3D.INSTANCE);
                    AppUtils.putInstanceByType(currentState, DefaultTrackingIn3D.INSTANCE);
                } else if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))
                        && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
                    // Reached only when neither tracking mode is present, for example in Browse;
                    // the stored DefaultTrackingIn3D preference then picks 3D or 2D.
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultTrackingIn3D.class))) {
                        setMainState(Tracking3D.INSTANCE);
                    } else {
                        setMainState(Tracking2D.INSTANCE);
                        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultTrackingIn3D.class));
                    }
                }
            }
        } else if (event instanceof MapCreated) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
            // CreatedMap set here is the flag that onMapReinitialized checks and consumes.
            AppUtils.putInstanceByType(currentState, CreatedMap.INSTANCE);
        } else if (event instanceof StartedSearchFlow) {
            // While SearchIsActive is set, auto tracking is blocked and GestureStarted leaves the
            // peeked sheet alone.
            AppUtils.putInstanceByType(currentState, SearchIsActive.INSTANCE);
        } else if (event instanceof EndedSearchFlow) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIsActive.class));
        } else if (event instanceof DoneClickedOnAddPointsToGroupScreen) {
            // A pop request with no explicit path, the same form onBackPressed builds when popping
            // one flow level.
            AppUtils.putInstanceByType(currentState, new UiFlowPopRequired());
        } else if (event instanceof InitiatedOfTrackingMode) {
            // Once tracking mode is initiated, the pending tracking request and the pending GPS
            // toast go to ActionParser together.
            ActionParser.transitionTo(Uf.z_2.a, PendingInitiationOfTrackingMode.class, currentState,
                    PendingToastWhenInitiationGps.class);
        } else if (event instanceof MapSystemActionHandledExceptionPending) {
            // PendingMapSystemActionException stays until a ServiceBound event removes it.
            AppUtils.putInstanceByType(currentState, PendingMapSystemActionException.INSTANCE);
        } else if (event instanceof ServiceBound) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingMapSystemActionException.class));
        } else if (event instanceof RequestedGpsWithoutPermission) {
            // Without GPS permission the tracking request is parked; the pending toast is added
            // only when the event reports enabled.
            RequestedGpsWithoutPermission permission = (RequestedGpsWithoutPermission) event;
            AppUtils.putInstanceByType(currentState, PendingInitiationOfTrackingMode.INSTANCE);
            if (permission.getEnabled()) {
                AppUtils.putInstanceByType(currentState, PendingToastWhenInitiationGps.INSTANCE);
            }
        } else if (event instanceof UpdatedActivityIntent) {
            // Only an update that carries an intent clears ChangedNavigationStartData.
            if (((UpdatedActivityIntent) event).getHasIntent()) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangedNavigationStartData.class));
            }
        } else if (event instanceof LostUserPosition) {
            // Losing the position hands location availability and reporting options to
            // ActionParser; ReportOptionsSelected and TrackingButtonClicked both branch on
            // UserLocationAvailable.
            ActionParser.transitionTo(Uf.z_2.a, UserLocationAvailable.class, currentState,
                    ReportingOptionsAvailable.class);
        } else if (event instanceof ChangedMapActivityState) {
            updateMapActivity(((ChangedMapActivityState) event).getMapActivity());
        } else if (event instanceof ClosedReportOptions) {
            // Closing report options hands the reporting dialogs to ActionParser in two calls:
            // first the options with both confirmation dialogs, then the bubble-menu repair dialog
            // with the voice-note flag.
            ActionParser.transitionToAll(Uf.z_2.a, ReportingOptionsAvailable.class, currentState,
                    CBReportConfirmationDialog.class, CBMapRepairReportConfirmationDialog.class);
            ActionParser.transitionTo(Uf.z_2.a, BubbleMenuMapRepairConfirmationDialog.class, currentState,
                    CbVoiceNoteAdded.class);
        } else if (event instanceof CbMenuItemSelected) {
            CbMenuItemSelected selected = (CbMenuItemSelected) event;
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReportingOptionsAvailable.class));
            // REPAIR reports get the map-repair confirmation and every other report type gets the
            // generic one; the options menu is removed first in both cases.
            if (selected.menuItem == ReportType.REPAIR) {
                AppUtils.putInstanceByType(currentState, CBMapRepairReportConfirmationDialog.INSTANCE);
            } else {
                AppUtils.putInstanceByType(currentState, CBReportConfirmationDialog.INSTANCE);
            }
        } else if (event instanceof BubbleMenuMapRepairReported) {
            AppUtils.putInstanceByType(currentState, BubbleMenuMapRepairConfirmationDialog.INSTANCE);
        } else if (event instanceof UserWantsToAddVoiceNoteToReport) {
            AppUtils.putInstanceByType(currentState, CbRecordVoiceNote.INSTANCE);
        } else if (event instanceof VoiceNoteAdded) {
            // After a voice note, the recording state and both repair dialogs go to ActionParser,
            // and CbVoiceNoteAdded is put; back press closes it as one of its overlays.
            ActionParser.transitionToAll(Uf.z_2.a, CbRecordVoiceNote.class, currentState,
                    CBMapRepairReportConfirmationDialog.class, BubbleMenuMapRepairConfirmationDialog.class);
            AppUtils.putInstanceByType(currentState, CbVoiceNoteAdded.INSTANCE);
        } else if (event instanceof OnPlaceDescriptionRefreshed) {
            OnPlaceDescriptionRefreshed refreshed = (OnPlaceDescriptionRefreshed) event;
            // The refreshed place replaces the selection and clears the refresh request that the
            // tap handlers set.
            AppUtils.putValue(currentState, new SelectedPlace(refreshed.getLocation()));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDescriptionNeedRefresh.class));
        } else if (event instanceof GestureStarted) {
            GestureStarted started = (GestureStarted) event;
            // Any gesture passes the initial camera view and the move-to-user request to
            // ActionParser and then locks the camera target.
            ActionParser.transitionTo(Uf.z_2.a, InitialCameraView.class, currentState,
                    ShouldMoveToUserLocation.class);
            AppUtils.putInstanceByType(currentState, PreserveCameraLookAtTarget.INSTANCE);
            boolean isClick = started.getGesture() == GestureType.CLICK;
            // The peeked main sheet is hidden by a gesture only when no navigation, alternatives,
            // active search or route loading is shown; other sheet levels are left alone.
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIsActive.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))) {
                MainNavigationSheetState state = (MainNavigationSheetState) AppUtils.getByKClass(currentState,
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class));
                if ((state != null ? state.expandLevel : null) == SheetValue.Peeked) {
                    AppUtils.putValue(currentState, new MainNavigationSheetState(SheetValue.Hidden));
                }
            }
            // Clicks keep the current main mode, and other gestures move to RouteBrowse during a
            // route and to Browse otherwise. Example: GestureType.CLICK in RouteTracking keeps
            // RouteTracking, while a non-click gesture there switches to RouteBrowse.
            if (isRouteActive() && !isClick) {
                setMainState(RouteBrowse.INSTANCE);
            } else if (!isClick) {
                setMainState(Browse.INSTANCE);
            }
            // Expanded place and multipoint panels collapse on every gesture, click or not.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class));
                AppUtils.putInstanceByType(currentState, CollapsedRouteMultiPointPanel.INSTANCE);
            }
            if (isClick) {
                AppUtils.removeByType(currentState, PoiAlongRouteFlow.INSTANCE);
            }
        } else if (event instanceof NewTappedNotMarkedPoiOrUserPoint) {
            NewTappedNotMarkedPoiOrUserPoint point = (NewTappedNotMarkedPoiOrUserPoint) event;
            // Ignored while navigation is being initiated or starting alternatives are shown.
            // Otherwise a tap with context options open only closes them. A tap without them
            // selects the point, closes the warning, and either refreshes the existing mark's
            // collapsed description or creates a new mark.
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitiatingNavigation.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
                updateSearchResultsState(true);
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class))) {
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
                } else {
                    AppUtils.putValue(currentState, new SelectedPlace(point.place));
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class))) {
                        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                        AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
                        AppUtils.putInstanceByType(currentState, PlaceDescriptionNeedRefresh.INSTANCE);
                    } else {
                        // No mark yet: the result-list classes go to ActionParser, and a new mark
                        // with a collapsed description and a refresh request is created.
                        ActionParser.transitionTo(Uf.z_2.a, ExpandedSearchResults.class, currentState,
                                CollapsedSearchResults.class);
                        AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
                        AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
                        AppUtils.putInstanceByType(currentState, PlaceDescriptionNeedRefresh.INSTANCE);
                    }
                }
            }
        } else if (event instanceof NewLongTappedNotSelectedPlace) {
            onNewLongTappedNotSelectedPlace((NewLongTappedNotSelectedPlace) event);
        } else if (event instanceof NonMapTapGesture) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
        } else if (event instanceof TappedAlreadyMarkedPlace) {
            updateSearchResultsState(true);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
            AppUtils.putInstanceByType(currentState, ExpandedPlaceDescription.INSTANCE);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
        } else if (event instanceof NewLongTappedAlreadySelectedPlace) {
            // The cast requires NewLongTappedAlreadySelectedPlace to be a PlaceTapped, which
            // supplies the place field.
            PlaceTapped tapped = (PlaceTapped) event;
            AppUtils.putValue(currentState, new SelectedPlace(tapped.place));
            AppUtils.putInstanceByType(currentState, PlaceContextOptionsAvailable.INSTANCE);
            AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
            AppUtils.putInstanceByType(currentState, PlaceMarked.INSTANCE);
        } else if (event instanceof FocusOnPlace) {
            showSelectedPlace();
        } else if (event instanceof OnMapTappedWaypoint) {
            onMapTappedWaypoint((OnMapTappedWaypoint) event);
        } else if (event instanceof SelectedPlaceChanged) {
            SelectedPlaceChanged changed = (SelectedPlaceChanged) event;
            // Source position and place are stored together, and ChangeOfSelectedPlaceNeeded, set
            // by the tap handlers, is cleared.
            AppUtils.putValue(currentState, new TappedMapPosition(changed.getSource()));
            AppUtils.putValue(currentState, new SelectedPlace(changed.getPlace()));
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeOfSelectedPlaceNeeded.class));
        } else if (event instanceof PlaceDescriptionCollapsed) {
            // Acts only on an expanded description; a collapsed or absent description is left as
            // it is.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
            }
        } else if (event instanceof NewTappedNotMarkedPlace) {
            onNewTappedNotMarkedPlace();
        } else if (event instanceof MultipleSearchResultsReceived) {
            onMultipleSearchResults((MultipleSearchResultsReceived) event);
        } else if (event instanceof SearchResultsExpanded) {
            onSearchResultsExpanded();
        } else if (event instanceof SearchResultsCollapsed) {
            onSearchResultsCollapsed();
        } else if (event instanceof RouteMultiPointPanelExpand) {
            onRouteMultiPointPanelExpand((RouteMultiPointPanelExpand) event);
        } else if (event instanceof SearchResultsSelected) {
            onSearchResultsSelected();
        } else if (event instanceof PoiAlongRouteChosen) {
            onPoiAlongRouteChosen();
        } else if (event instanceof SingularSearchResultSelected) {
            onSingularSearchResultSelected();
        } else if (event instanceof SingleSearchResultReceived) {
            onSingleSearchResult((SingleSearchResultReceived) event);
        } else if (event instanceof EmptySearchResultReceived) {
            onEmptySearchResult((EmptySearchResultReceived) event);
        } else if (event instanceof OtherPointTapped) {
            // Tapping another point ends the search-result protection that SearchResultTapped and
            // onSearchResultLongPressed set.
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class));
        } else if (event instanceof SearchResultTapped) {
            // DontLoseSearchResults makes updateSearchResultsState skip the explored-result
            // transition on the next tap.
            AppUtils.putInstanceByType(currentState, DontLoseSearchResults.INSTANCE);
            AppUtils.putInstanceByType(currentState, SearchResultExplored.INSTANCE);
        } else if (event instanceof OtherPointLongPressed) {
            onOtherPointLongPressed();
        } else if (event instanceof ChangeTappedMapPosition) {
            onChangeTappedMapPosition((ChangeTappedMapPosition) event);
        } else if (event instanceof ChangeSelectedPlace) {
            onChangeSelectedPlace((ChangeSelectedPlace) event);
        } else if (event instanceof FavoriteChanged) {
            onFavoriteChanged((FavoriteChanged) event);
        } else if (event instanceof PlaceMarkRemoved) {
            onPlaceMarkRemoved();
        } else if (event instanceof OnMapLongTapped) {
            onMapLongTapped((OnMapLongTapped) event);
        } else if (event instanceof GpsAvailabilityChanged) {
            onGpsAvailabilityChanged((GpsAvailabilityChanged) event);
        } else if (event instanceof OnMapTappedFavoriteLocation) {
            onMapTappedFavoriteLocation((OnMapTappedFavoriteLocation) event);
        } else if (event instanceof ChangedCurrentLocation) {
            onChangedCurrentLocation((ChangedCurrentLocation) event);
        } else if (event instanceof InitiatedShareLocation) {
            onInitiatedShareLocation((InitiatedShareLocation) event);
        } else if (event instanceof ChangedCbReportingLocation) {
            onChangedCbReportingLocation((ChangedCbReportingLocation) event);
        } else if (event instanceof ChangedBubbleMenuReportingLocation) {
            onChangedBubbleMenuReportingLocation((ChangedBubbleMenuReportingLocation) event);
        } else if (event instanceof RemoveSelectedPointFromRoute) {
            onRemoveSelectedPointFromRoute();
        } else if (event instanceof RequestedVoiceSearch) {
            onRequestedVoiceSearch((RequestedVoiceSearch) event);
        } else if (event instanceof ChangedWaypointIndexAlongRoute) {
            onChangedWaypointIndexAlongRoute((ChangedWaypointIndexAlongRoute) event);
        } else if (event instanceof SearchResultLongPressed) {
            onSearchResultLongPressed();
        } else if (event instanceof LongTapActionsExecuted) {
            onLongTapActionsExecuted();
        } else if (event instanceof PlaceContextOptionSelected) {
            onPlaceContextOptionSelected();
        } else if (event instanceof RequestWarningBarShow) {
            onWarningBarShow();
        } else if (event instanceof RequestWarningBarHide) {
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class));
            }
        } else if (event instanceof AvgSpeedCheckWarningActive) {
            onAvgSpeedCheckWarningActive();
        } else if (event instanceof AvgSpeedCheckWarningInactive) {
            onAvgSpeedCheckWarningInactive();
        } else if (event instanceof MapReinitialized) {
            onMapReinitialized();
        } else if (event instanceof SelectedNavigateToFromMap) {
            // Map selection starts navigation directly through startNavigation(true).
            startNavigation(true);
        } else if (event instanceof SelectedNavigateToFromFavorites) {
            onNavigateToFromFavorites();
        } else if (event instanceof SelectedContinueLastRoute) {
            onContinueLastRoute();
        } else if (event instanceof SelectedPOIAddToNavigate) {
            onPoiAddToNavigate();
        } else if (event instanceof EditRouteAndNavigate) {
            onEditRouteAndNavigate();
        } else if (event instanceof UserChangedAlternativeSettings) {
            onAlternativeSettingsChanged();
        } else if (event instanceof UserClickedAlternativeSettings) {
            onAlternativeSettingsClicked();
        } else if (event instanceof UserClickedCloseAlternativesSettings) {
            onCloseAlternativesSettings();
        } else if (event instanceof ReceivedSingleInitialRoute) {
            onReceivedSingleInitialRoute();
        } else if (event instanceof StartNavigationFromPlanner) {
            onStartNavigationFromPlanner();
        } else if (event instanceof StartNavigationWithoutPlanner) {
            onStartNavigationWithoutPlanner();
        } else if (event instanceof BackFromTripPlanner) {
            onBackFromTripPlanner();
        } else if (event instanceof RedrawRoute) {
            onRouteRedrawn();
        } else if (event instanceof NavMenuOpened) {
            onNavMenuOpened();
        } else if (event instanceof NavMenuClosed) {
            onNavMenuClosed();
        } else if (event instanceof StartedDetailingPointForPlanner) {
            onStartedDetailingPointForPlanner((StartedDetailingPointForPlanner) event);
        } else if (event instanceof ReturnDetailsForPlanner) {
            onReturnDetailsForPlanner();
        } else if (event instanceof SearchAlongRoute) {
            onSearchAlongRoute((SearchAlongRoute) event);
        } else if (event instanceof AlongRouteStartNavigation) {
            onAlongRouteStartNavigation();
        } else if (event instanceof RouteEndReached) {
            onRouteEndReached();
        } else if (event instanceof RouteEndNotReached) {
            onRouteEndNotReached();
        } else if (event instanceof NearbyCarParksRequested) {
            onNearbyCarParksRequested();
        } else if (event instanceof MapStartedFromWidgetPoint) {
            onMapStartedFromWidget();
        } else if (event instanceof NavigationRequestFromWidget) {
            onNavigationRequestFromWidget();
        } else if (event instanceof RouteEndSearchFlowNavigate) {
            onRouteEndSearchFlowNavigate();
        } else if (event instanceof UserChoseParkingPaymentOption) {
            onParkingPaymentOptionChosen();
        } else if (event instanceof UserClosedParkingPaymentDialog) {
            onParkingPaymentDialogClosed();
        } else if (event instanceof UpdatedGpsNetworkInfo) {
            onGpsNetworkInfoUpdated();
        } else if (event instanceof StartedZoomButtonsIdle) {
            onZoomButtonsStarted();
        } else if (event instanceof StoppedZoomButtonsIdle) {
            onZoomButtonsStopped();
        } else if (event instanceof ThemeChanged) {
            onThemeChanged((ThemeChanged) event);
        } else if (event instanceof BackFromMdsWithNewNavigationData) {
            onBackFromMdsWithNewNavigationData();
        } else if (event instanceof MyBelvaDorClose) {
            onMyBelvaDorClose();
        } else if (event instanceof TripPlannerDomainChanged) {
            onTripPlannerDomainChanged((TripPlannerDomainChanged) event);
        } else if (event instanceof ReturnedToTracking) {
            onReturnedToTracking();
        } else if (event instanceof UserTurnedOnAndAllowedLocalizing) {
            onUserAllowedLocalizing();
        } else if (event instanceof TiltAndBearingReset) {
            onTiltAndBearingReset();
        } else if (event instanceof NextWaypointClarificationNeeded) {
            onNextWaypointClarificationNeeded();
        } else if (event instanceof NextWaypointSpecified) {
            onNextWaypointSpecified();
        } else if (event instanceof DayNightMenuOpened) {
            onDayNightMenuOpened();
        } else if (event instanceof DayNightMenuClosed) {
            onDayNightMenuClosed();
        } else if (event instanceof UserTappedWarningInfo) {
            onWarningInfoTapped();
        } else if (event instanceof UserTappedCloseButtonWarningInfo) {
            onCloseWarningInfoTapped();
        } else if (event instanceof ServiceBoundedWithRouteToRestore) {
            onServiceBoundWithRouteToRestore();
        } else if (event instanceof InitiatedRestoreMode) {
            onInitiatedRestoreMode();
        } else if (event instanceof FocusedOnALocationThatMayNotBeCorrect) {
            onFocusedOnUncertainLocation();
        } else if (event instanceof FocusedOnAUserLocation) {
            onFocusedOnUserLocation();
        } else if (event instanceof NavigationStartDataChanged) {
            onNavigationStartDataChanged((NavigationStartDataChanged) event);
        } else if (event instanceof OperationalAreaChanged) {
            onOperationalAreaChanged((OperationalAreaChanged) event);
        } else if (event instanceof HandledNoInternetAtNavigationStart) {
            onNoInternetHandled();
        } else if (event instanceof MainNavigationSheetStateChanged) {
            // The sheet level reported by the UI overwrites the stored one, and onUserSelectedTab,
            // GestureStarted, onReturnedToTracking and onBackPressed all read it.
            SheetValue expandLevel = ((MainNavigationSheetStateChanged) event).expandLevel;
            AppUtils.putValue(currentState, new MainNavigationSheetState(expandLevel));
        } else if (event instanceof LocationDetailsFromFavourites) {
            onLocationDetailsFromFavourites();
        } else if (event instanceof EditStoredRouteSelected) {
            onEditStoredRoute();
        } else if (event instanceof OpenTripPlannerSelected) {
            onOpenTripPlannerSelected();
        } else if (event instanceof RouteClicked) {
            onRouteClicked();
        } else if (event instanceof StartNavigationWithChangedSettings) {
            onStartNavigationWithChangedSettings();
        } else if (event instanceof CreateOrEditFavoriteGroupFlowStart) {
            onCreateOrEditFavoriteGroupFlowStart((CreateOrEditFavoriteGroupFlowStart) event);
        } else if (event instanceof CreateOrEditFavoriteGroupFlowEnd) {
            onCreateOrEditFavoriteGroupFlowEnd();
        } else if (event instanceof UserSelectedTab) {
            onUserSelectedTab((UserSelectedTab) event);
        } else if (event instanceof UserCanceledInfoDialog) {
            onUserCanceledInfoDialog();
        } else if (event instanceof MapActivityResumed) {
            onMapActivityResumed();
        } else if (event instanceof InitiatedCameraView) {
            onInitiatedCameraView();
        } else if (event instanceof TruckRouteModeChanged) {
            onTruckRouteModeChanged((TruckRouteModeChanged) event);
        } else if (!(event instanceof SearchResultsChanged) && !(event instanceof SearchResultFailedDueToAuthError)
                && !(event instanceof SearchFailed) && !(event instanceof StartHUDView)
                && !(event instanceof UserClickedNavigateTo) && !(event instanceof EndAddFavouriteFlow)
                && !(event instanceof EditFavouriteNameFlow) && !(event instanceof EditFavouriteNameFlowClose)
                && !(event instanceof UserClickedRemoveFavouriteLocation)
                && !(event instanceof EndAddFavouriteFlowBackToFavourites)
                && !(event instanceof UsedClickedAddSelectedPointAsShortcut) && !(event instanceof UserClickedParkingPayment)
                && !(event instanceof ChangedApplicationTheme) && !(event instanceof UserChoseRequireVoiceSearch)
                && !(event instanceof CarAppServiceStateChanged) && !(event instanceof UserChoseRouteEndAction)
                && !(event instanceof UserClickedEditSelectedPointAsPoi)
                && !(event instanceof UserClickedRemoveSelectedPointAsPoi)
                && !(event instanceof UserClickedSelectedPointAsPoi) && !(event instanceof UserClickedShareSelectedPoint)
                && !(event instanceof UserClickedSendArrivalTime) && !(event instanceof UserClickedOpenSoundSettings)
                && !(event instanceof UserWantedSendWarningReport) && !(event instanceof UserSelectedArMode)
                && !(event instanceof SelectedVoiceMatch) && !(event instanceof SelectedVoiceQuery)
                && !(event instanceof SubmittedSearch) && !(event instanceof UserStartedShareLocationChosen)
                && !(event instanceof UserStoppedShareLocationChosen) && !(event instanceof NetworkAvailabilityChanged)
                && !(event instanceof LocMenuItemClicked) && !(event instanceof SearchBarInFullscreenChanged)
                && !(event instanceof VisualWarningsDataChanged) && !(event instanceof AddSelectedPointAsHome)
                && !(event instanceof AddSelectedPointAsWork) && !(event instanceof DestroyedActivity)
                && !(event instanceof UserAcceptedInfoDialog) && !(event instanceof MapStartedWithCurrentIntent)
                && !(event instanceof RequestedCurrentLocationAccess) && !(event instanceof UserSaveFavouriteName)
                && !(event instanceof MapSystemActionHandledException)
                && !(event instanceof AddToFavoriteContextMenuOptionSelected) && !(event instanceof UserOpenedMenu)
                && !(event instanceof PositionUpdated) && !(event instanceof UserGrantedGpsPermission)
                && !(event instanceof RestoreStateWhenMapCreated) && !(event instanceof WindowInsetsConsumed)
                && !(event instanceof ChangedUserPointDynamicSprites)
                && !(event instanceof InitiatedListenerNewNavigationStartData) && !(event instanceof StartAddFavouriteFlow)
                && !(event instanceof ShareFavouriteLocation) && !(event instanceof EnqueueToastUndeleteFavourite)
                && !(event instanceof UserClickedDeleteRecentlyUsedPoint) && !(event instanceof CopyRouteClicked)
                && !(event instanceof RenameRouteClicked) && !(event instanceof DeleteRouteClicked)
                && !(event instanceof UserSavedRouteName) && !(event instanceof RouteNameDialogClosed)
                && !(event instanceof ChangeRouteSettingsClicked) && !(event instanceof RemoveFavouriteFromGroupClicked)
                && !(event instanceof ChooseGroupForFavouriteClicked) && !(event instanceof DeleteFavoriteGroupPerformed)
                && !(event instanceof MapActivityNewIntent) && !(event instanceof MapActivityStartedOnFavoriteLayout)
                && !(event instanceof MapActivityStartedOnRecentlyUsedLayout) && !(event instanceof MapOverlayLayoutChanged)) {
            // Reached only for event types with neither a branch above nor an entry in the
            // no-change list, before any edit. dispatch catches the exception, reports it and
            // returns the last published snapshot with empty change maps. A new event type needs a
            // branch or a list entry to avoid this.
            throw new RuntimeException("No handler specified for given event: " + event);
        }
        // Runs after every handled event, so the blocking flag reflects the state the branch left
        // behind.
        updateAutoTrackingBlocked();
    }

    /**
     * Sets the same flag as onEditStoredRoute; opening the planner and editing a stored route
     * differ only in the event that sets it.
     */
    public final void onOpenTripPlannerSelected() {
        AppUtils.putInstanceByType(currentState, TripPlannerFromMap.INSTANCE);
    }

    /**
     * Writes two logs for a changed dispatch. DebugLog gets a one-line summary of added and
     * removed values. LOGGER.info gets a block listing the previous state, current state, removed
     * and added values under headers, one value per line. Sections for empty maps are left out,
     * and only values are printed, not their class keys.
     */
    public final void logStateChange(Map removed, Map added, MapEvent event) {
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        String simpleName = event.getClass().getSimpleName();
        Iterator iterator = added.entrySet().iterator();
        String removedText = "";
        String addedText = "";
        // Each value is followed by a comma, so a non-empty summary ends with a trailing
        // separator; an empty map gives an empty string.
        while (iterator.hasNext()) {
            addedText = addedText + " " + ((Map.Entry) iterator.next()).getValue() + ", ";
        }
        Iterator removedIterator = removed.entrySet().iterator();
        while (removedIterator.hasNext()) {
            removedText = removedText + " " + ((Map.Entry) removedIterator.next()).getValue() + ", ";
        }
        DebugLog.log("MSR pSITL e: " + simpleName + ", a: " + addedText + ", r: " + removedText);
        StringBuilder builder = new StringBuilder("\n\nevent: " + event + " #####################################");
        builder.append('\n');
        if (!previousState.isEmpty()) {
            builder.append("previousState: -------------\n");
            Iterator entries = previousState.entrySet().iterator();
            while (entries.hasNext()) {
                builder.append(((Map.Entry) entries.next()).getValue() + "\n");
            }
        }
        if (!currentState.isEmpty()) {
            builder.append("currentState: -------------\n");
            Iterator entries = currentState.entrySet().iterator();
            while (entries.hasNext()) {
                builder.append(((Map.Entry) entries.next()).getValue() + "\n");
            }
        }
        if (!removed.isEmpty()) {
            builder.append("removed: -------------\n");
            Iterator entries = removed.entrySet().iterator();
            while (entries.hasNext()) {
                builder.append(((Map.Entry) entries.next()).getValue() + "\n");
            }
        }
        if (!added.isEmpty()) {
            builder.append("added: -------------\n");
            Iterator entries = added.entrySet().iterator();
            while (entries.hasNext()) {
                builder.append(((Map.Entry) entries.next()).getValue() + "\n");
            }
        }
        LOGGER.info(builder.toString());
    }

    /**
     * Shared reset used by the tap handlers. Unless DontLoseSearchResults protects them, the
     * explored-result classes go to ActionParser, and with collapseResults true the two
     * result-list classes do too. Example: onNewTappedNotMarkedPlace passes false and skips the
     * lists, while the waypoint and long-tap handlers pass true.
     */
    public final void updateSearchResultsState(boolean collapseResults) {
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class))) {
            ActionParser.transitionTo(Uf.z_2.a, SingularSearchResultExplored.class, currentState,
                    SearchResultExplored.class);
        }
        if (collapseResults) {
            ActionParser.transitionTo(Uf.z_2.a, CollapsedSearchResults.class, currentState,
                    ExpandedSearchResults.class);
        }
    }

    public final void onOperationalAreaChanged(OperationalAreaChanged changed) {
        AppUtils.putValue(currentState, new OperationalArea(changed.getArea()));
    }

    /**
     * Reduces one event and returns what changed. previousState is replaced before reduce runs, so
     * the diff compares against the state as it was when the event arrived. The returned StateInfo
     * holds the added map, the removed map, their union and a copy of the final state.
     */
    public final StateInfo dispatch(MapEvent event) {
        try {
            previousState = new HashMap<>(currentState);
            reduce(event);
            if (settings.isEnabled()) {
                // The second reducer sees currentState after this class has reduced the event, and
                // its edits fall into the same diff.
                MapStateReducer2.reduceEvent(event, currentState);
            }
            // diff yields the added entries, the removed entries and whether anything changed, in
            // that order.
            kotlin.Triple diff = MapDiff.diff(previousState, currentState);
            Map added = (Map) diff.getFirst();
            Map removed = (Map) diff.getSecond();
            boolean changed = (Boolean) diff.getThird();
            HashMap snapshot = new HashMap<>(currentState);
            // Kotlin's plus copies added and then removed into a new map, so a key present in both
            // keeps its removed value.
            LinkedHashMap allChanges = (LinkedHashMap) kotlin.collections.MapsKt.plus(added, removed);
            StateInfo update = new StateInfo(added, removed, allChanges, snapshot);
            // Published before logging and notification, so a listener that reads publishedState
            // sees this event's result.
            publishedState.set(snapshot);
            // ChangedCurrentLocation is left out of the change log, though its update is still
            // published and passed to the listener.
            if (changed && !(event instanceof ChangedCurrentLocation)) {
                logStateChange(removed, added, event);
            }
            // The listener runs before temporary states expire, so it sees them in this update.
            stateListener.dispatch(event, update);
            // temporary states live for a single event only
            for (Object value : added.values()) {
                // Thanks to the break, the nested dispatch runs once per event here. It replaces
                // previousState and publishes a snapshot without the temporary values, while this
                // call still returns the update that contains them.
                if (((MapState) value) instanceof TemporaryMapState) {
                    dispatch(new TemporaryStatesExpired());
                    break;
                }
            }
            // Returns the update for the original event, not the one from the expiry dispatch.
            return update;
        } catch (Exception exception) {
            // An exception from reducing, diffing, logging or the listener is sent as a diagnostic
            // report with its stack trace and the event, and the caller still receives a
            // StateInfo.
            app.crashlog.Initializer.manager.sendTestDiagnosticReport("MSR unnoticed exception: " + ExceptionsKt.stackTraceToString(exception)
                    + " while handling " + event).invokeOnCompletion(new Callbacks(29));
            // Empty change maps are paired with the last published snapshot. currentState and
            // previousState keep whatever the failed attempt left, so the next dispatch diffs from
            // there.
            java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
            Map map = (Map) publishedState.get();
            return new StateInfo(empty, empty, empty, map);
        }
    }

    /**
     * A route counts as active in any of the three route modes, including RouteBrowse.
     */
    public final boolean isRouteActive() {
        return currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteBrowse.class));
    }

    /**
     * A long press on another point ends search-result protection and requests long-tap actions,
     * which onLongTapActionsExecuted clears.
     */
    public final void onOtherPointLongPressed() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class));
        AppUtils.putInstanceByType(currentState, LongTapActionsNeeded.INSTANCE);
    }

    /**
     * Removes only the flow flag; each caller deals with the result lists on its own.
     */
    public final void clearNearbyParkingSearch() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class));
    }

    /**
     * Acts only when a search result is explored and its description is not expanded. The explored
     * flag, context options and collapsed description go to ActionParser, the mark and both free
     * tracking modes are removed, and the collapsed result list is put back. It returns whether it
     * acted so callers can stop there.
     */
    public final boolean collapseExploredSearchResult() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultExplored.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
            ActionParser.transitionToAll(Uf.z_2.a, SearchResultExplored.class, currentState,
                    PlaceContextOptionsAvailable.class, CollapsedPlaceDescription.class);
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class));
            // With Tracking3D and Tracking2D gone, a tracking-button press outside route modes
            // picks its mode from DefaultTrackingIn3D.
            AppUtils.removeByType(currentState, Tracking3D.INSTANCE);
            AppUtils.removeByType(currentState, Tracking2D.INSTANCE);
            AppUtils.putInstanceByType(currentState, CollapsedSearchResults.INSTANCE);
            return true;
        }
        return false;
    }

    public final void onPlaceContextOptionSelected() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
    }

    public final void clearSearchAlongRouteFlow() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
    }

    /**
     * Long taps and favourite taps write the same TappedScreenPosition entry, so the most recent
     * of them is the one kept.
     */
    public final void onMapLongTapped(OnMapLongTapped tapped) {
        AppUtils.putValue(currentState, new TappedScreenPosition(tapped.getPoint()));
    }

    /**
     * The entries stay in the map with null content instead of being removed; showSelectedPlace
     * treats that as nothing selected.
     */
    public final void onPlaceMarkRemoved() {
        AppUtils.putValue(currentState, new SelectedPlace(null));
        AppUtils.putValue(currentState, new WaypointIndexAlongRoute(null));
    }

    /**
     * Switches the single main mode. All three route modes and all three free modes (Tracking3D,
     * Tracking2D, Browse) go to ActionParser, the initial camera view flag is dropped, and the
     * requested state is put last. Most mode changes in this class go through here.
     */
    public final void setMainState(MapState state) {
        ActionParser.transitionToAll(Uf.z_2.a, RouteOverview.class, currentState, RouteTracking.class,
                RouteBrowse.class);
        ActionParser.transitionToAll(Uf.z_2.a, Tracking3D.class, currentState, Tracking2D.class, Browse.class);
        AppUtils.removeByType(currentState, InitialCameraView.INSTANCE);
        AppUtils.putInstanceByType(currentState, state);
    }

    public final void onMapTappedFavoriteLocation(OnMapTappedFavoriteLocation location) {
        AppUtils.putValue(currentState, new TappedScreenPosition(location.screenPosition));
    }

    /**
     * Starts the POI flow and closes search results and the parking and search-along-route flows.
     * It also collapses the multipoint panel, requests a description refresh and shows the
     * selected place, then ends in RouteBrowse.
     */
    public final void onPoiAlongRouteChosen() {
        AppUtils.putInstanceByType(currentState, PoiAlongRouteFlow.INSTANCE);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
        clearNearbyParkingSearch();
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
        ActionParser.transitionTo(Uf.z_2.a, SearchResultExplored.class, currentState,
                SingularSearchResultExplored.class);
        AppUtils.removeByType(currentState, ExpandedRouteMultiPointPanel.INSTANCE);
        AppUtils.putInstanceByType(currentState, CollapsedRouteMultiPointPanel.INSTANCE);
        clearSearchAlongRouteFlow();
        AppUtils.putInstanceByType(currentState, PlaceDescriptionNeedRefresh.INSTANCE);
        showSelectedPlace();
        setMainState(RouteBrowse.INSTANCE);
    }

    /**
     * Pairs the incoming activity with the one stored before; the previous value is null on the
     * first call.
     */
    public final void updateMapActivity(MapActivity activity) {
        MapActivityState state = (MapActivityState) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class));
        MapActivity previousActivity = state != null ? state.activity : null;
        AppUtils.putValue(currentState, new MapActivityState(activity, previousActivity));
    }

    /**
     * Common start for navigation from the map, favourites, the last route, the widget, route
     * clicks, changed settings and the route-end search. fromMap false skips NavigationFromMap.
     * The rest clears parking search, hands place, search and browsing classes to ActionParser,
     * removes context options and the ongoing panel, and switches an existing layout mode to
     * NAVIGATION.
     */
    public final void startNavigation(boolean fromMap) {
        if (fromMap) {
            AppUtils.putInstanceByType(currentState, NavigationFromMap.INSTANCE);
        }
        AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
        clearNearbyParkingSearch();
        ActionParser.transitionToAll(Uf.z_2.a, RouteEnd.class, currentState, CollapsedPlaceDescription.class,
                ExpandedPlaceDescription.class);
        ActionParser.transitionToAll(Uf.z_2.a, MapBrowsing.class, currentState, StartingAlternativesVisible.class,
                SingularSearchResultExplored.class);
        ActionParser.transitionToAll(Uf.z_2.a, SearchResultExplored.class, currentState,
                DontLoseSearchResults.class, PlaceMarked.class);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLayoutMode.class))) {
            // HashMap.replace writes only when the key exists, so a state without a layout mode
            // stays without one instead of gaining NAVIGATION.
            currentState.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLayoutMode.class), new MapLayoutMode(MapMode.NAVIGATION));
        }
    }

    public final void onReceivedSingleInitialRoute() {
        AppUtils.putInstanceByType(currentState, InitialSingleRouteReceived.INSTANCE);
    }

    /**
     * Restarts initiation without NavigationFromMap and without the ActionParser steps of
     * startNavigation; it only ends the two along-route flows and removes the ongoing panel.
     */
    public final void onAlongRouteStartNavigation() {
        AppUtils.putInstanceByType(currentState, InitiatingNavigation.INSTANCE);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
        AppUtils.removeByType(currentState, PoiAlongRouteFlow.INSTANCE);
        clearSearchAlongRouteFlow();
    }

    public final void onRouteRedrawn() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NeedRedrawRoute.class));
    }

    public final void onAvgSpeedCheckWarningActive() {
        AppUtils.putInstanceByType(currentState, AvgSpeedMeasurementActive.INSTANCE);
    }

    /**
     * Removing a point from the route closes both description panels but keeps the selected place
     * and the mark.
     */
    public final void onRemoveSelectedPointFromRoute() {
        AppUtils.removeByType(currentState, CollapsedPlaceDescription.INSTANCE);
        AppUtils.removeByType(currentState, ExpandedPlaceDescription.INSTANCE);
    }

    public final void onAvgSpeedCheckWarningInactive() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AvgSpeedMeasurementActive.class));
    }

    /**
     * If route loading info or starting alternatives are keys and no ongoing navigation panel is
     * present, the request is dropped. Otherwise WarningPending is set and the warning info and
     * place mark go to ActionParser. Example: a state with RouteLoadingInfoVisible only stays
     * unchanged, while one with RouteLoadingInfoVisible and OngoingNavigationInfoVisible gets
     * WarningPending.
     */
    public final void onWarningBarShow() {
        // while routes are loading or alternatives are shown, the warning waits for an ongoing navigation
        if (!currentState.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) currentState.entrySet()) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(entry.getKey(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))
                        && !kotlin.jvm.internal.Intrinsics.areEqual(entry.getKey(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
                    continue;
                }
                if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))) {
                    return;
                }
                // One matching key decides the outcome, so the loop stops at the first of the two
                // classes it meets.
                break;
            }
        }
        AppUtils.putInstanceByType(currentState, WarningPending.INSTANCE);
        ActionParser.transitionTo(Uf.z_2.a, WarningInfoVisible.class, currentState, PlaceMarked.class);
    }

    public final void onBackFromMdsWithNewNavigationData() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class));
    }

    public final void onRequestedVoiceSearch(RequestedVoiceSearch search) {
        AppUtils.putValue(currentState, new VoiceRecognition(search.getRequest()));
    }

    /**
     * Shows the ongoing panel again and enters RouteTracking; the route is marked for redraw only
     * while the map window has focus.
     */
    public final void onBackFromTripPlanner() {
        AppUtils.putInstanceByType(currentState, OngoingNavigationInfoVisible.INSTANCE);
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapWindowFocus.class))) {
            AppUtils.putInstanceByType(currentState, NeedRedrawRoute.INSTANCE);
        }
        setMainState(RouteTracking.INSTANCE);
    }

    /**
     * Hands the activity-exists flag, camera lock and map-created flag to ActionParser, removes
     * the detailing flag, and stores a null waypoint index rather than removing that entry.
     */
    public final void onReturnDetailsForPlanner() {
        ActionParser.transitionToAll(Uf.z_2.a, MapActivityExists.class, currentState,
                PreserveCameraLookAtTarget.class, CreatedMap.class);
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
        AppUtils.putValue(currentState, new DetailingWaypointIndex(null));
    }

    /**
     * Handles one level per press in a fixed priority. Inside the add-favourite flow it walks the
     * descriptions, result lists and flow. Otherwise it goes through search bar clearing,
     * overlays, waypoint choice, the warning, context options and descriptions. Then come explored
     * and listed results, the mark, the multipoint panel, reporting options, route end, planner
     * detailing, the sheet, a flow pop, and finally leaving navigation or the map. Each step
     * returns once it acts.
     */
    public final void onBackPressed() {
        // Inside the add-favourite flow, an expanded description collapses; a collapsed
        // description closes the place; expanded results collapse; collapsed results request a
        // search bar clear; an active search alone ends the flow. With none of these present the
        // press does nothing.
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class))) {
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                return;
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class));
                // An explored result is dismissed through dismissExploredSearchResult and
                // AddFavoriteFlow is kept.
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultExplored.class))) {
                    dismissExploredSearchResult();
                    return;
                }
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class));
                return;
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                AppUtils.putInstanceByType(currentState, CollapsedSearchResults.INSTANCE);
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
                return;
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
                AppUtils.putInstanceByType(currentState, NeedSearchBarClearOnBackPressed.INSTANCE);
                return;
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIsActive.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class));
                return;
            }
        } else {
            // Back first asks for the search bar to be cleared, which
            // SearchBarClearedOnBackPressed acknowledges. That happens only when no expanded
            // result list, recommendation screen or expanded description is shown and either no
            // result is explored or the explored result is the singular one.
            if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecommendationScreenVisible.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))
                    && (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultExplored.class))
                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingularSearchResultExplored.class)))
                    && currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIsActive.class))) {
                AppUtils.putInstanceByType(currentState, NeedSearchBarClearOnBackPressed.INSTANCE);
                return;
            }
            // overlays closed by back in this order of priority
            for (MapState entry : (List<MapState>) kotlin.collections.CollectionsKt.listOf(new MapState[]{MyBelvaDorVisible.INSTANCE,
                    ParkingPaymentView.INSTANCE, NavMenu.INSTANCE, RecommendationScreenVisible.INSTANCE,
                    CBReportConfirmationDialog.INSTANCE, AlternativesSettingsVisible.INSTANCE,
                    UserLocationOptionsAvailable.INSTANCE, DayNightMenu.INSTANCE,
                    CBMapRepairReportConfirmationDialog.INSTANCE, CbVoiceNoteAdded.INSTANCE,
                    BubbleMenuMapRepairConfirmationDialog.INSTANCE})) {
                // Membership is tested by the class of each singleton, so any value of that class
                // in the state matches and is removed.
                Class entryClass = entry.getClass();
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(entryClass))) {
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(entry.getClass()));
                    return;
                }
            }
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class));
                return;
            }
            // With WarningPending present and no planner detailing, the press only removes
            // WarningPending and the whole else chain is skipped.
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class))
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class))) {
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class));
                    return;
                }
            } else {
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningInfoVisible.class))
                        && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                    ActionParser.transitionTo(Uf.z_2.a, WarningInfoVisible.class, currentState, PlaceMarked.class);
                    return;
                }
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class))) {
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
                    return;
                }
                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
                    AppUtils.putInstanceByType(currentState, CollapsedPlaceDescription.INSTANCE);
                    return;
                }
                // dismissExploredSearchResult both tests and acts, so a true result means the
                // press has already been handled.
                if (!dismissExploredSearchResult()) {
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
                        AppUtils.putInstanceByType(currentState, CollapsedSearchResults.INSTANCE);
                        return;
                    }
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class))) {
                        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
                        clearNearbyParkingSearch();
                        return;
                    }
                    // Closing a collapsed place description passes it, with the mark and the
                    // POI-along-route flow, to ActionParser. The parking flow is also cleared if
                    // it runs without a collapsed result list, or while the result list is
                    // expanded.
                    if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class))) {
                        ActionParser.transitionToAll(Uf.z_2.a, CollapsedPlaceDescription.class, currentState,
                                PlaceMarked.class, PoiAlongRouteFlow.class);
                        // && binds tighter than ||, so the test reads: parking flow without a
                        // collapsed list, or an expanded list.
                        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class))
                                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class))
                                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                            clearNearbyParkingSearch();
                            return;
                        }
                    } else {
                        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class))) {
                            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class));
                            AppUtils.putInstanceByType(currentState, CollapsedRouteMultiPointPanel.INSTANCE);
                            return;
                        }
                        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReportingOptionsAvailable.class))) {
                            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReportingOptionsAvailable.class));
                            return;
                        }
                        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteEnd.class))) {
                            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteEnd.class));
                            return;
                        }
                        // During planner detailing the press puts LeavingMap and stops before the
                        // sheet or flow is touched.
                        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                            AppUtils.putInstanceByType(currentState, LeavingMap.INSTANCE);
                            return;
                        }
                        // With the switch on, the flow on one of the four main cards and no route
                        // UI shown, a sheet at a level whose ordinal is 1 or more is replaced by
                        // Hidden and the press ends there. Example: top step HomeCard, no
                        // navigation panels and an expanded sheet lead to Hidden.
                        boolean sheetHidden = false;
                        if (settings.isEnabled()) {
                            UiFlowPath path = (UiFlowPath) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowPath.class));
                            List steps;
                            if (path != null) {
                                steps = path.getPath();
                            } else {
                                steps = null;
                            }
                            FlowStepType topStep;
                            if (steps != null && !steps.isEmpty()) {
                                topStep = ((Step2) kotlin.collections.CollectionsKt.last(steps)).stepId;
                            } else {
                                topStep = null;
                            }
                            // A missing or empty path counts as being on a main card here, so only
                            // the three route flags can prevent hiding.
                            if (topStep != null && !kotlin.collections.CollectionsKt.listOf(new FlowStepType[]{FlowStepType.HomeCard, FlowStepType.RoutesCard,
                                    FlowStepType.FavoritesCardFavoritesList, FlowStepType.FavoritesCardGroupsList}).contains(topStep)
                                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))
                                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))
                                    || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
                                sheetHidden = false;
                            } else {
                                MainNavigationSheetState state = (MainNavigationSheetState) AppUtils.getByKClass(currentState,
                                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class));
                                SheetValue expandLevel;
                                if (state != null) {
                                    expandLevel = state.expandLevel;
                                } else {
                                    expandLevel = null;
                                }
                                if (expandLevel != null) {
                                    SheetValue hidden = SheetValue.Hidden;
                                    sheetHidden = expandLevel.ordinal() >= 1;
                                } else {
                                    sheetHidden = false;
                                }
                                if (sheetHidden) {
                                    // replace is enough because expandLevel was read from an
                                    // existing entry, so the key is known to be present.
                                    MainNavigationSheetState hiddenState = new MainNavigationSheetState(SheetValue.Hidden);
                                    currentState.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class), hiddenState);
                                }
                            }
                        }
                        if (!sheetHidden) {
                            boolean popped;
                            UiFlowPath path;
                            List steps;
                            int ordinal;
                            // Without a sheet to hide, the flow is popped one level when the
                            // switch is on, no planner detailing runs, the path has more than one
                            // step and its last step's ordinal is not 1, 2 or 3.
                            if (settings.isEnabled()
                                    && (DetailingForPlanner) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class)) == null
                                    && (path = (UiFlowPath) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowPath.class))) != null
                                    && (steps = path.getPath()) != null && !steps.isEmpty()
                                    && (ordinal = ((Step2) kotlin.collections.CollectionsKt.last(steps)).stepId.ordinal()) != 1 && ordinal != 2
                                    && ordinal != 3 && steps.size() != 1) {
                                // An argument-less pop request, the same form that
                                // DoneClickedOnAddPointsToGroupScreen builds.
                                AppUtils.putInstanceByType(currentState, new UiFlowPopRequired());
                                popped = true;
                            } else {
                                popped = false;
                            }
                            // Nothing to pop. The selected tab is forgotten and the route phases
                            // are closed in order: starting alternatives with a pop of the loading
                            // and alternatives steps, then route loading info, then an ongoing
                            // navigation with its route modes. Browse and MapBrowsing are put
                            // after that.
                            if (!popped) {
                                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectedMainNavigationTab.class));
                                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
                                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class));
                                    AppUtils.putInstanceByType(currentState,
                                            new UiFlowPopRequired(popSteps(FlowStepType.RouteLoading,
                                                    FlowStepType.InitialRouteAlternatives)));
                                }
                                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))) {
                                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class));
                                }
                                if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))) {
                                    ActionParser.transitionToAll(Uf.z_2.a, OngoingNavigationInfoVisible.class, currentState,
                                            RouteTracking.class, RouteOverview.class);
                                    currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteBrowse.class));
                                }
                                Browse browse = Browse.INSTANCE;
                                AppUtils.putInstanceByType(currentState, browse);
                                MapBrowsing mapBrowsing = MapBrowsing.INSTANCE;
                                AppUtils.putInstanceByType(currentState, mapBrowsing);
                                NavigationFromMap navigationFromMap = (NavigationFromMap) AppUtils.getByKClass(currentState,
                                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationFromMap.class));
                                UiFlowPath currentPath = (UiFlowPath) AppUtils.getByKClass(currentState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowPath.class));
                                List currentSteps;
                                Step2 step;
                                FlowStepType currentStep;
                                if (currentPath != null && (currentSteps = currentPath.getPath()) != null
                                        && (step = (Step2) kotlin.collections.CollectionsKt.lastOrNull(currentSteps)) != null) {
                                    currentStep = step.stepId;
                                } else {
                                    currentStep = null;
                                }
                                int switchCase;
                                if (currentStep == null) {
                                    switchCase = -1;
                                } else {
                                    // The ordinal of currentStep indexes the MapStateSwitchMaps
                                    // table, and values 1 to 3 count as being on a main card.
                                    switchCase = MapStateSwitchMaps.$SwitchMap$app$map$navigation$MapTab[currentStep.ordinal()];
                                }
                                boolean onMainCard = switchCase == 1 || switchCase == 2 || switchCase == 3;
                                List pathSteps;
                                boolean hasMainCard;
                                if (currentPath != null && (pathSteps = currentPath.getPath()) != null) {
                                    // Relies on Step2 equality: the path counts as holding a main
                                    // card when a Step2 built with the same arguments popSteps
                                    // uses is found for RoutesCard or HomeCard.
                                    hasMainCard = pathSteps.contains(new Step2(FlowStepType.RoutesCard, null, null, 14))
                                            || pathSteps.contains(new Step2(FlowStepType.HomeCard, null, null, 14));
                                } else {
                                    hasMainCard = false;
                                }
                                // Without NavigationFromMap, the map is left unless the path holds
                                // a main card and the last step maps to one. Example: navigation
                                // not started from the map and no HomeCard or RoutesCard in the
                                // path lead to LeavingMap. Started from the map, the flag is
                                // consumed and the map stays in Browse.
                                if (navigationFromMap == null && (!hasMainCard || !onMainCard)) {
                                    AppUtils.putInstanceByType(currentState, LeavingMap.INSTANCE);
                                    return;
                                }
                                // setMainState runs after Browse was already put, so the main-mode
                                // group goes through ActionParser once more and Browse is put
                                // again; MapBrowsing is put again afterwards.
                                setMainState(browse);
                                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationFromMap.class));
                                AppUtils.putInstanceByType(currentState, mapBrowsing);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * During a route, returning to tracking selects RouteTracking and passes the warning info and
     * place mark to ActionParser. Outside a route it acts only when no tracking mode is set: it
     * picks 3D or 2D from DefaultTrackingIn3D and hides a peeked sheet unless MoreOptionsOpened is
     * present. An existing Tracking3D or Tracking2D is left unchanged.
     */
    public final void onReturnedToTracking() {
        if (isRouteActive()) {
            setMainState(RouteTracking.INSTANCE);
            ActionParser.transitionTo(Uf.z_2.a, WarningInfoVisible.class, currentState, PlaceMarked.class);
            return;
        }
        if (!currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))
                && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
            if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultTrackingIn3D.class))) {
                setMainState(Tracking3D.INSTANCE);
            } else {
                setMainState(Tracking2D.INSTANCE);
            }
            MainNavigationSheetState state = (MainNavigationSheetState) AppUtils.getByKClass(currentState,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class));
            if ((state != null ? state.expandLevel : null) == SheetValue.Peeked
                    && !currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoreOptionsOpened.class))) {
                SheetValue hidden = SheetValue.Hidden;
                AppUtils.putValue(currentState, new MainNavigationSheetState(hidden));
            }
        }
    }

    public final void onChangeSelectedPlace(ChangeSelectedPlace place) {
        AppUtils.putValue(currentState, new SelectedPlace(place.getPlace()));
    }

    /**
     * A route click starts navigation the same way as a selection on the map, with
     * NavigationFromMap set.
     */
    public final void onRouteClicked() {
        startNavigation(true);
    }

    /**
     * The tapped map position and the place are written in the same step, so both come from the
     * same event.
     */
    public final void onChangeTappedMapPosition(ChangeTappedMapPosition position) {
        AppUtils.putValue(currentState, new TappedMapPosition(position.getMapPosition()));
        AppUtils.putValue(currentState, new SelectedPlace(position.getLocation()));
    }

    public final void onRouteEndNotReached() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteEnd.class));
    }

    /**
     * A null location removes the entry, while onChangedCbReportingLocation stores even a null
     * location as a value, so a key check sees the two cases differently.
     */
    public final void onChangedBubbleMenuReportingLocation(ChangedBubbleMenuReportingLocation location) {
        FixedCoordinate reportingLocation = location.getLocation();
        if (reportingLocation != null) {
            AppUtils.putValue(currentState, new BubbleMenuReportingLocation(reportingLocation));
            return;
        }
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BubbleMenuReportingLocation.class));
    }

    public final void onRouteEndReached() {
        AppUtils.putInstanceByType(currentState, RouteEnd.INSTANCE);
    }

    public final void onChangedCbReportingLocation(ChangedCbReportingLocation location) {
        AppUtils.putValue(currentState, new CbReportingLocation(location.getLocation()));
    }

    /**
     * The only caller of startNavigation with fromMap false, so navigation started from the
     * route-end search does not set NavigationFromMap.
     */
    public final void onRouteEndSearchFlowNavigate() {
        startNavigation(false);
    }

    /**
     * Each location update also marks location as available and localization as allowed, the flags
     * TrackingButtonClicked, ReportOptionsSelected and LocationPointerTapped check; dispatch
     * leaves this event out of its change log.
     */
    public final void onChangedCurrentLocation(ChangedCurrentLocation location) {
        AppUtils.putValue(currentState, new CurrentLocation(location.getLocation()));
        AppUtils.putInstanceByType(currentState, UserLocationAvailable.INSTANCE);
        AppUtils.putInstanceByType(currentState, UserAllowedAndTurnedOnLocalizing.INSTANCE);
    }

    /**
     * Moves the multipoint panel between its collapsed and expanded flags. Without the animated
     * flag, the move needs the opposite flag to be present; with it, the target flag is set
     * regardless. Example: expanded true, animated false and no CollapsedRouteMultiPointPanel
     * change nothing; the same with animated true puts ExpandedRouteMultiPointPanel.
     */
    public final void onRouteMultiPointPanelExpand(RouteMultiPointPanelExpand expand) {
        boolean force = expand.getAnimated();
        if (expand.getExpanded()) {
            if (force || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedRouteMultiPointPanel.class))) {
                currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedRouteMultiPointPanel.class));
                AppUtils.putInstanceByType(currentState, ExpandedRouteMultiPointPanel.INSTANCE);
                return;
            }
        } else if (force || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class));
            AppUtils.putInstanceByType(currentState, CollapsedRouteMultiPointPanel.INSTANCE);
            return;
        }
    }

    public final void onChangedWaypointIndexAlongRoute(ChangedWaypointIndexAlongRoute route) {
        AppUtils.putValue(currentState, new WaypointIndexAlongRoute(route.getIndex()));
    }

    /**
     * Starting the search sets the flow flag; stopping it passes the singular explored result and
     * the flow to ActionParser.
     */
    public final void onSearchAlongRoute(SearchAlongRoute route) {
        if (route.getActive()) {
            AppUtils.putInstanceByType(currentState, SearchAlongRouteFlow.INSTANCE);
            return;
        }
        ActionParser.transitionTo(Uf.z_2.a, SingularSearchResultExplored.class, currentState,
                SearchAlongRouteFlow.class);
    }

    public final void onMyBelvaDorClose() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class));
    }

    public final void onNearbyCarParksRequested() {
        AppUtils.putInstanceByType(currentState, NearbyParkingSearchFlow.INSTANCE);
    }

    public final void onCloseWarningInfoTapped() {
        ActionParser.transitionTo(Uf.z_2.a, WarningInfoVisible.class, currentState, PlaceMarked.class);
    }

    /**
     * A long press on a result protects the results and marks one as explored before the
     * result-list classes go to ActionParser.
     */
    public final void onSearchResultLongPressed() {
        AppUtils.putInstanceByType(currentState, DontLoseSearchResults.INSTANCE);
        AppUtils.putInstanceByType(currentState, SearchResultExplored.INSTANCE);
        ActionParser.transitionTo(Uf.z_2.a, CollapsedSearchResults.class, currentState,
                ExpandedSearchResults.class);
    }

    public final void onCreateOrEditFavoriteGroupFlowEnd() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreateOrEditFavoriteGroupDialogVisible.class));
    }

    /**
     * Shows the selected place and removes the 3D default, so tracking picked from that default
     * starts in 2D. It also hands the result lists to ActionParser and marks a result as explored.
     */
    public final void onSearchResultsSelected() {
        showSelectedPlace();
        AppUtils.removeByType(currentState, DefaultTrackingIn3D.INSTANCE);
        ActionParser.transitionTo(Uf.z_2.a, CollapsedSearchResults.class, currentState,
                ExpandedSearchResults.class);
        AppUtils.putInstanceByType(currentState, SearchResultExplored.INSTANCE);
    }

    /**
     * Origin and group stay in the dialog state until onCreateOrEditFavoriteGroupFlowEnd removes
     * it.
     */
    public final void onCreateOrEditFavoriteGroupFlowStart(CreateOrEditFavoriteGroupFlowStart start) {
        AppUtils.putInstanceByType(currentState, new CreateOrEditFavoriteGroupDialogVisible(start.getOrigin(), start.getGroup()));
    }

    /**
     * Only an expanded list collapses; onSearchResultsExpanded is its mirror, acting only on a
     * collapsed list.
     */
    public final void onSearchResultsCollapsed() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
            AppUtils.putInstanceByType(currentState, CollapsedSearchResults.INSTANCE);
        }
    }

    public final void onDayNightMenuClosed() {
        currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayNightMenu.class));
    }

    public final void onSearchResultsExpanded() {
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class))) {
            currentState.remove(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class));
            AppUtils.putInstanceByType(currentState, ExpandedSearchResults.INSTANCE);
        }
    }

    public final void onDayNightMenuOpened() {
        AppUtils.putInstanceByType(currentState, DayNightMenu.INSTANCE);
    }

    /**
     * Stores the result list and shows it collapsed, passing the free tracking modes and the
     * initial camera view to ActionParser. In route overview, search along route or nearby
     * parking, the mode becomes RouteBrowse. Place descriptions, the mark, context options and
     * warning info are then handed to ActionParser.
     */
    public final void onMultipleSearchResults(MultipleSearchResultsReceived received) {
        AppUtils.putValue(currentState, new SearchResultsState(received.results));
        AppUtils.putInstanceByType(currentState, CollapsedSearchResults.INSTANCE);
        ActionParser.transitionToAll(Uf.z_2.a, Tracking3D.class, currentState, Tracking2D.class,
                InitialCameraView.class);
        if (currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))
                || currentState.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class))) {
            setMainState(RouteBrowse.INSTANCE);
        }
        ActionParser.transitionToAll(Uf.z_2.a, ExpandedPlaceDescription.class, currentState,
                CollapsedPlaceDescription.class, PlaceMarked.class);
        ActionParser.transitionTo(Uf.z_2.a, PlaceContextOptionsAvailable.class, currentState,
                WarningInfoVisible.class);
    }
}
