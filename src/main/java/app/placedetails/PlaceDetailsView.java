/*
 * Shows a bottom-panel screen for one selected place. The header holds the name, category, travel
 * figures and a button whose label and action depend on the view model's state. The content holds
 * contact and coordinate rows, a description, opening hours, the nearest car park and add, edit
 * and remove POI buttons. The constructor inflates the header and content, wires lazy child-view
 * lookups and lazily resolved dependencies, then adds an attach listener. The setup methods
 * subscribe handlers to the view model's observables through InteropUtils.observeBindingNow and
 * keep the returned callbacks so onDetachedFromWindow can remove them. onPlaceDetailsChanged
 * stores a PointDisplayText in the formatter's pendingRequest before the list, description and
 * opening-hours code read it back, so that write must come first.
 */
package app.placedetails;

import app.core.ui.screen.details.PoiEditMode;

import app.model.FavoriteLocation;
import app.model.ParkingAttributes;
import app.model.Place;
import app.model.PlaceDetails;
import app.model.TypedOption;
import app.model.Waypoint;
import app.model.CategoryFilter;

import app.navigation.DependencyProvider;
import app.navigation.ServiceLocator;

import app.bottompanel.BottomPanelView;
import app.compose.DispatchingLambda2;
import app.compose.ModuleFactoryFunction;
import app.core2.LocationFix;
import app.core2.RequestQueue;
import app.icon.IconDescriptor;
import app.pointlist.PointDisplayText;
import app.pointlist.PointListItem;
import app.pointlist.RoutePointDisplayText;
import app.poi.PoiCategory;
import app.poi.PoiCategories;
import app.settings.servicetime.MultiTypeAdapter;
import app.speedlimit.PlaceListResult;
import app.support.StringUtils;
import app.ui.ObservableCallback;
import app.ui2.DrawableResolver;
import app.util2.InteropUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import widgets.UiComponents;

import textspans.TextSpans;

import errors.ArgumentChecker;


import observable2.ObservableContract;

import geo.Coordinate;
import geo.Location2;

import androidx.appcompat.widget.AppCompatTextView;

import component.ScopeComponent;


import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.bottom_panel.BottomPanelContentView;
import com.welrira.view.NaviTextView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * A bottom panel whose header and content are inflated once in the constructor and then updated
 * only by observer handlers and click listeners. As a ScopeComponent it resolves its view model
 * and formatter from its own dependency scope, while the image cache comes from the global root
 * scope.
 */
public final class PlaceDetailsView extends BottomPanelView implements ScopeComponent {
    /**
     * Each ObservableCallback field holds the callback returned by a subscription. It is kept so
     * onDetachedFromWindow can remove it from the same observable it was added to, and null means
     * that subscription was never made.
     */
    public ObservableCallback addEditObserver;
    /**
     * Holds a Lazy of AddressFormatter, typed as Object and cast in getPlaceDetailsViewFormatter.
     * Its pendingRequest slot is the state that onPlaceDetailsChanged, setupOpeningHours and the
     * POI edit and remove calls share.
     */
    public final Object formatterLazy;
    public ObservableCallback headerButtonObserver;
    public ObservableCallback headerDataObserver;
    public ObservableCallback contactLocationObserver;
    /**
     * The inflated header layout, installed with setHeaderView in the constructor and also handed
     * to the marker-state handler in setUpHeaderData.
     */
    public final View headerLayout2;
    /**
     * Each $delegate field is a Kotlin Lazy built in the constructor around a ViewLookup, so its
     * child view is resolved on the first getter call and the same instance is returned
     * afterwards.
     */
    public final Lazy headerButton$delegate;
    public final Lazy addEditButtonLayout$delegate;
    public final Lazy headerButtonIcon$delegate;
    public final Lazy addPoiButton$delegate;
    public final Lazy contactDataView$delegate;
    public final Lazy openingHoursLayout$delegate;
    public final Lazy loadingProgress$delegate;
    public final Lazy nearbyCarParksButton$delegate;
    public final Lazy contactDataViewHeader$delegate;
    public final Lazy travelDataProgress$delegate;
    public final Lazy placeName$delegate;
    public final Lazy shortcutsButton$delegate;
    public final Lazy shareButton$delegate;
    public final Lazy openingHoursHolder$delegate;
    public final Lazy editPoiButton$delegate;
    /**
     * Lazy of the DrawableResolver, resolved from the Koin root scope rather than this view's
     * scope, and used to turn car-park icons into drawables.
     */
    public final Object imageCacheLazy;
    public ObservableCallback favoriteObserver;
    public final Lazy favoriteButton$delegate;
    /**
     * The inflated content layout, handed to the panel's content view in the constructor.
     */
    public final View contentLayout;
    public ObservableCallback travelObserver;
    public ObservableCallback locationObserver;
    /**
     * Lazy of the PlaceDetailsContract view model, resolved from this view's scope on first use
     * with synchronized initialisation.
     */
    public final Object viewModelLazy;
    public ObservableCallback nearbyCarParksObserver;
    public final Lazy removePoiButton$delegate;
    public ObservableCallback placeObserver;
    public ObservableCallback additionalObserver;
    public ObservableCallback reserveObserver;
    public final Lazy placeDetailsDescription$delegate;
    public final Lazy placeCategory$delegate;
    public final Lazy locationAndContactLayout$delegate;
    public final Lazy descriptionLayout$delegate;
    public final Lazy navigateButton$delegate;
    public final Lazy travelTime$delegate;
    public final Lazy travelDst$delegate;
    /**
     * Built as a field initialiser, so it exists before the constructor body calls getScope() to
     * resolve the view model and formatter lazies.
     */
    public final Lazy scope = kotlin.LazyKt.lazy(new DependencyProvider(5));

    /**
     * Subscribes to the view model's place items. The callback is stored so detachment can remove
     * it from getPlaceItems again.
     */
    private final void setUpNearbyCarParksData(PlaceDetailsContract placeDetailsContract) {
        this.nearbyCarParksObserver = InteropUtils.observeBindingNow(placeDetailsContract.getPlaceItems(), new ObservableChangeHandler(this, 2));
    }

    /**
     * Adds four subscriptions, each kept in its own field so onDetachedFromWindow can remove it
     * from the matching observable. selectedPlace is watched here and again in setUpHeaderData,
     * and each callback is removed separately.
     */
    private final void setupContactAndLocationData(PlaceDetailsContract viewModel) {
        this.contactLocationObserver = InteropUtils.observeBindingNow(viewModel.getUpdating(), new ObservableChangeHandler(this, 1));
        this.locationObserver = InteropUtils.observeBindingNow(viewModel.getPlaceDescriptor(), new SourceChangeHandler(0, viewModel, this));
        this.addEditObserver = InteropUtils.observeBindingNow(viewModel.getEditVisibility(), new SourceChangeHandler(1, viewModel, this));
        this.placeObserver = InteropUtils.observeBindingNow(viewModel.getSelectedPlace(), new SourceChangeHandler(viewModel, this));
    }

    /**
     * Rebuilds the opening-hours section from the PointDisplayText that onPlaceDetailsChanged last
     * stored in the formatter, so it must run after that store. The holder is emptied first so
     * repeated calls never stack rows. A missing object or empty opening hours hides viewRoot
     * (GONE), and otherwise one inflated row is bound and viewRoot is made VISIBLE.
     */
    private final void setupOpeningHours(View viewRoot) {
        PlaceDetailsDataRow placeDetailsDataRow;
        getOpeningHoursHolder().removeAllViews();
        PointDisplayText arg = (PointDisplayText) getPlaceDetailsViewFormatter().pendingRequest.get();
        if (arg != null) {
            SpannedString spannedHours = null;
            if (StringUtils.isNonEmpty(arg.openingHours)) {
                String openingHours = arg.openingHours;
                spannedHours = new SpannedString(openingHours);
            }
            if (spannedHours != null) {
                SpannedString hours = null;
                if (StringUtils.isNonEmpty(arg.openingHours)) {
                    String openingHours2 = arg.openingHours;
                    hours = new SpannedString(openingHours2);
                }
                // hours cannot be null here, because it is built under the same non-empty test
                // that made spannedHours non-null.
                Intrinsics.checkNotNullExpressionValue(hours, "getSpannedHours(...)");
                placeDetailsDataRow = new PlaceDetailsDataRow(hours, 2131231820, 0, null, 12);
            } else {
                placeDetailsDataRow = null;
            }
        } else {
            placeDetailsDataRow = null;
        }
        if (placeDetailsDataRow != null) {
            View viewInflate = View.inflate(getContext(), 2131558829, null);
            Intrinsics.checkNotNull(viewInflate);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PlaceDetailsRowBinder.bind(viewInflate, placeDetailsDataRow, context);
            getOpeningHoursHolder().addView(viewInflate);
            viewRoot.setVisibility(0);
            return;
        }
        viewRoot.setVisibility(8);
    }

    /**
     * Picks the contact header text by whether the details carry any active elements: one string
     * for an empty array and another for a non-empty one. Null details hide the header. The
     * details' activeElements must be non-null, because a null array leaves the copy null and the
     * Kotlin check then throws.
     */
    private final void setupContactLocationHeader(PlaceDetails placeDetails) {
        if (placeDetails != null) {
            TextView textView = getContactDataViewHeader();
            TypedOption[] activeElements = placeDetails.activeElements;
            TypedOption[] activeElementsCopy;
            if (activeElements == null) {
                activeElementsCopy = null;
            } else {
                int length = activeElements.length;
                activeElementsCopy = new TypedOption[length];
                System.arraycopy(activeElements, 0, activeElementsCopy, 0, length);
            }
            Intrinsics.checkNotNullExpressionValue(activeElementsCopy, "getActiveElements(...)");
            textView.setText(activeElementsCopy.length == 0 ? getContext().getText(2131952005)
                    : getContext().getText(2131952006));
            getContactDataViewHeader().setVisibility(0);
            return;
        }
        getContactDataViewHeader().setVisibility(8);
    }

    /**
     * Picks the icon and label from the view model's current favorite flag and sets the icon as
     * the top compound drawable. The relative drawable order is start, top, end, bottom. It is
     * called again after detail and description-mode changes, so the button follows the flag.
     */
    private final void setupFavoriteButton(PlaceDetailsContract placeDetailsContract) {
        Drawable drawable = getContext().getDrawable(placeDetailsContract.getFavorite().get() ? 2131231823 : 2131231813);
        getFavoriteButton().setText(placeDetailsContract.getFavorite().get() ? getContext().getString(2131951997) : getContext().getString(2131951809));
        getFavoriteButton().setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Sets the four add and edit views from the current PoiEditMode through the switch map. A null
     * mode gives -1 and leaves every visibility as it was. Mapped value 1 hides all four. Value 2
     * shows the layout and only the add button, and value 3 shows the layout with edit and remove.
     * Any other mapped value throws ArgumentChecker.
     */
    private final void setupAddEditButton(PlaceDetailsContract viewModel) {
        PoiEditMode poiEditOption = (PoiEditMode) viewModel.getEditVisibility().get();
        int iOrdinal = poiEditOption == null ? -1 : SwitchMapHolder.$SwitchMap$app$placedetails$AgreementsData[poiEditOption.ordinal()];
        if (iOrdinal != -1) {
            if (iOrdinal == 1) {
                getAddEditButtonLayout().setVisibility(8);
                getAddPoiButton().setVisibility(8);
                getEditPoiButton().setVisibility(8);
                getRemovePoiButton().setVisibility(8);
                return;
            }
            if (iOrdinal == 2) {
                getAddEditButtonLayout().setVisibility(0);
                getAddPoiButton().setVisibility(0);
                getEditPoiButton().setVisibility(8);
                getRemovePoiButton().setVisibility(8);
                return;
            }
            if (iOrdinal != 3) {
                throw new ArgumentChecker();
            }
            getAddEditButtonLayout().setVisibility(0);
            getAddPoiButton().setVisibility(8);
            getEditPoiButton().setVisibility(0);
            getRemovePoiButton().setVisibility(0);
        }
    }

    /**
     * Installs click listeners that each capture the view model, with an integer choosing the
     * action. The edit and remove listeners also receive this view; editPoi and removePoi, which
     * take the same pair, hand the formatter to the view model.
     */
    private final void setUpListeners(PlaceDetailsContract viewModel) {
        getFavoriteButton().setOnClickListener(new ActionClickListener(viewModel, 0));
        getNavigateButton().setOnClickListener(new ActionClickListener(viewModel, 1));
        getShortcutsButton().setOnClickListener(new ActionClickListener(viewModel, 2));
        getShareButton().setOnClickListener(new ActionClickListener(viewModel, 3));
        getEditPoiButton().setOnClickListener(new PairActionClickListener(0, viewModel, this));
        getRemovePoiButton().setOnClickListener(new PairActionClickListener(1, viewModel, this));
        getAddPoiButton().setOnClickListener(new ActionClickListener(viewModel, 4));
        getNearbyCarParksButton().setOnClickListener(new ActionClickListener(viewModel, 5));
    }

    /**
     * Subscribes the header to selectedPlace and markerState. The marker-state handler is given
     * the header layout, whose resources onTravelDataChanged-style code needs for formatting.
     */
    private final void setUpHeaderData(PlaceDetailsContract viewModel) {
        this.headerDataObserver = InteropUtils.observeBindingNow(viewModel.getSelectedPlace(), new ObservableChangeHandler(this, 0));
        this.headerButtonObserver = InteropUtils.observeBindingNow(viewModel.getMarkerState(), new DispatchingLambda2(5, this, this.headerLayout2));
    }

    /**
     * Chooses the header button's icon background, text and activated state by a fixed priority.
     * ADD_FAVORITE with the place already a favorite comes first, then ADD_WORK, ADD_HOME, plain
     * ADD_FAVORITE, an expanded sheet, and being able to navigate, with a fallback last. For
     * example, ADD_FAVORITE with favorite false skips the first branch and lands on the fourth.
     * The four flags are read once here, so the label reflects the state at call time.
     */
    private final void setUpHeaderButton(PlaceDetailsContract viewModel) {
        boolean z;
        DescriptionMode descriptionMode = (DescriptionMode) viewModel.getDescriptionMode().get();
        boolean addWork = viewModel.getCanNavigate().get();
        boolean addFavorite = viewModel.getCanEdit().get();
        boolean poiSelected = viewModel.getCanAddPoi().get();
        boolean licenseStateReady = viewModel.getSheetExpanded().get();
        if (descriptionMode == DescriptionMode.ADD_FAVORITE && viewModel.getFavorite().get()) {
            getHeaderButtonIcon().setActivated(true);
            getHeaderButtonIcon().setBackgroundResource(2131232054);
            getHeaderButton().setText(2131953280);
        } else if (descriptionMode == DescriptionMode.ADD_WORK) {
            getHeaderButtonIcon().setActivated(true);
            getHeaderButtonIcon().setBackgroundResource(2131232042);
            getHeaderButton().setText(2131953345);
        } else if (descriptionMode == DescriptionMode.ADD_HOME) {
            getHeaderButtonIcon().setActivated(true);
            getHeaderButtonIcon().setBackgroundResource(2131232038);
            getHeaderButton().setText(2131953344);
        } else if (descriptionMode == DescriptionMode.ADD_FAVORITE) {
            getHeaderButtonIcon().setActivated(true);
            getHeaderButtonIcon().setBackgroundResource(2131232034);
            getHeaderButton().setText(2131951699);
        } else if (licenseStateReady) {
            getHeaderButtonIcon().setActivated(true);
            getHeaderButtonIcon().setBackgroundResource(2131232058);
            getHeaderButton().setText(2131952769);
        } else if (addWork) {
            ImageView imageView = getHeaderButtonIcon();
            if (!addFavorite || poiSelected) {
                z = true;
            } else {
                z = false;
            }
            imageView.setActivated(z);
            getHeaderButtonIcon().setBackgroundResource(2131232046);
            getHeaderButton().setText(2131952767);
        } else {
            // The fallback leaves the icon's activated state as an earlier call set it.
            getHeaderButtonIcon().setBackgroundResource(2131231441);
            getHeaderButton().setText(2131953482);
        }
        // The same listener goes on both the text and the icon, so tapping either does the same
        // thing. It receives the snapshot of mode and flags used above, in the same order that
        // onHeaderButtonClicked takes them.
        ToggleClickListener toggleClickListener = new ToggleClickListener(descriptionMode, viewModel, this, licenseStateReady, addWork, addFavorite, poiSelected);
        getHeaderButton().setOnClickListener(toggleClickListener);
        getHeaderButtonIcon().setOnClickListener(toggleClickListener);
    }

    /**
     * Casts the Object-typed field back to Lazy, so the formatter is created on the first call and
     * shared afterwards.
     */
    private final AddressFormatter getPlaceDetailsViewFormatter() {
        return (AddressFormatter) ((Lazy) this.formatterLazy).getValue();
    }

    private final View getAddEditButtonLayout() {
        return (View) this.addEditButtonLayout$delegate.getValue();
    }

    private final TextView getEditPoiButton() {
        return (TextView) this.editPoiButton$delegate.getValue();
    }

    private final TextView getRemovePoiButton() {
        return (TextView) this.removePoiButton$delegate.getValue();
    }

    private final TextView getAddPoiButton() {
        return (TextView) this.addPoiButton$delegate.getValue();
    }

    private final TextView getFavoriteButton() {
        return (TextView) this.favoriteButton$delegate.getValue();
    }

    private final View getNearbyCarParksButton() {
        return (View) this.nearbyCarParksButton$delegate.getValue();
    }

    private final NaviTextView getShareButton() {
        return (NaviTextView) this.shareButton$delegate.getValue();
    }

    private final NaviTextView getShortcutsButton() {
        return (NaviTextView) this.shortcutsButton$delegate.getValue();
    }

    private final TextView getNavigateButton() {
        return (TextView) this.navigateButton$delegate.getValue();
    }

    private final View getLoadingProgress() {
        return (View) this.loadingProgress$delegate.getValue();
    }

    private final ViewGroup getOpeningHoursLayout() {
        return (ViewGroup) this.openingHoursLayout$delegate.getValue();
    }

    private final FrameLayout getOpeningHoursHolder() {
        return (FrameLayout) this.openingHoursHolder$delegate.getValue();
    }

    private final ListView getContactDataView() {
        return (ListView) this.contactDataView$delegate.getValue();
    }

    private final View getDescriptionLayout() {
        return (View) this.descriptionLayout$delegate.getValue();
    }

    private final TextView getPlaceDetailsDescription() {
        return (TextView) this.placeDetailsDescription$delegate.getValue();
    }

    private final ViewGroup getLocationAndContactLayout() {
        return (ViewGroup) this.locationAndContactLayout$delegate.getValue();
    }

    private final TextView getContactDataViewHeader() {
        return (TextView) this.contactDataViewHeader$delegate.getValue();
    }

    private final ProgressBar getTravelDataProgress() {
        return (ProgressBar) this.travelDataProgress$delegate.getValue();
    }

    private final TextView getTravelDst() {
        return (TextView) this.travelDst$delegate.getValue();
    }

    private final TextView getTravelTime() {
        return (TextView) this.travelTime$delegate.getValue();
    }

    private final TextView getPlaceCategory() {
        return (TextView) this.placeCategory$delegate.getValue();
    }

    private final TextView getPlaceName() {
        return (TextView) this.placeName$delegate.getValue();
    }

    private final AppCompatTextView getHeaderButton() {
        return (AppCompatTextView) this.headerButton$delegate.getValue();
    }

    private final ImageView getHeaderButtonIcon() {
        return (ImageView) this.headerButtonIcon$delegate.getValue();
    }

    /**
     * Calling this forces the view model lazy, which resolves it from this view's scope if nothing
     * has done so yet.
     */
    private final PlaceDetailsContract getPlaceDetailsViewModel() {
        return (PlaceDetailsContract) ((Lazy) this.viewModelLazy).getValue();
    }

    /**
     * Resolves the image cache lazily from the Koin root scope captured in the constructor.
     */
    private final DrawableResolver getImageCache() {
        return (DrawableResolver) ((Lazy) this.imageCacheLazy).getValue();
    }

    /**
     * Delegates to the lazy scope field, which creates the scope on the first call and returns the
     * same one afterwards.
     */
    @Override
    public Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    /**
     * Removes each stored callback from the observable it was added to. A null field means that
     * subscription never happened and is skipped. Both placeObserver and headerDataObserver come
     * off getSelectedPlace, and travelObserver comes off getCanNavigate.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ObservableCallback observableCallback = this.nearbyCarParksObserver;
        if (observableCallback != null) {
            getPlaceDetailsViewModel().getPlaceItems().removeOnPropertyChangedCallback(observableCallback);
        }
        ObservableCallback observableCallback2 = this.contactLocationObserver;
        if (observableCallback2 != null) {
            getPlaceDetailsViewModel().getUpdating().removeOnPropertyChangedCallback(observableCallback2);
        }
        ObservableCallback observableCallback3 = this.locationObserver;
        if (observableCallback3 != null) {
            getPlaceDetailsViewModel().getPlaceDescriptor().removeOnPropertyChangedCallback(observableCallback3);
        }
        ObservableCallback observableCallback4 = this.addEditObserver;
        if (observableCallback4 != null) {
            getPlaceDetailsViewModel().getEditVisibility().removeOnPropertyChangedCallback(observableCallback4);
        }
        ObservableCallback observableCallback5 = this.placeObserver;
        if (observableCallback5 != null) {
            getPlaceDetailsViewModel().getSelectedPlace().removeOnPropertyChangedCallback(observableCallback5);
        }
        ObservableCallback observableCallback6 = this.headerDataObserver;
        if (observableCallback6 != null) {
            getPlaceDetailsViewModel().getSelectedPlace().removeOnPropertyChangedCallback(observableCallback6);
        }
        ObservableCallback observableCallback7 = this.headerButtonObserver;
        if (observableCallback7 != null) {
            getPlaceDetailsViewModel().getMarkerState().removeOnPropertyChangedCallback(observableCallback7);
        }
        ObservableCallback observableCallback8 = this.travelObserver;
        if (observableCallback8 != null) {
            getPlaceDetailsViewModel().getCanNavigate().removeOnPropertyChangedCallback(observableCallback8);
        }
    }

    /**
     * Static forwarders that let other classes in the package reach this view's private members.
     * Each takes the view model first and the view second.
     */
    public static final PlaceDetailsContract access$getPlaceDetailsViewModel(PlaceDetailsView placeDetailsView) {
        return placeDetailsView.getPlaceDetailsViewModel();
    }

    public static final void access$setUpHeaderButton(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpHeaderButton(viewModel);
    }

    public static final void access$setUpHeaderData(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpHeaderData(viewModel);
    }

    public static final void access$setUpListeners(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpListeners(viewModel);
    }

    public static final void access$setUpNearbyCarParksData(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpNearbyCarParksData(viewModel);
    }

    public static final void access$setupContactAndLocationData(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setupContactAndLocationData(viewModel);
    }

    public static final void access$setupFavoriteButton(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setupFavoriteButton(viewModel);
    }

    /**
     * Runs the header button's action with the same branch order setUpHeaderButton uses to pick
     * the label, except that the favorite flag is read now rather than taken from a snapshot. If
     * z, z10, z11 and z12 carry sheetExpanded, canNavigate, canEdit and canAddPoi as there, then
     * an expanded sheet with mode NONE calls onShowDetails. A navigable place with canEdit true
     * and canAddPoi false calls dismissPoi, and any other flag pair in that branch calls
     * onAddToRoute.
     */
    public static void onHeaderButtonClicked(DescriptionMode hazeCalculator, PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView, boolean z, boolean z10, boolean z11, boolean z12) {
        if (hazeCalculator == DescriptionMode.ADD_FAVORITE && placeDetailsContract.getFavorite().get()) {
            placeDetailsView.getPlaceDetailsViewModel().removeFromFavorites();
        } else if (hazeCalculator == DescriptionMode.ADD_FAVORITE) {
            placeDetailsView.getPlaceDetailsViewModel().addToFavorites();
        } else if (hazeCalculator == DescriptionMode.ADD_WORK) {
            placeDetailsView.getPlaceDetailsViewModel().onSetAsWork();
        } else if (hazeCalculator == DescriptionMode.ADD_HOME) {
            placeDetailsView.getPlaceDetailsViewModel().onSetAsHome();
        } else if (z) {
            placeDetailsView.getPlaceDetailsViewModel().onShowDetails();
        } else if (z10) {
            if (!z11 || z12) {
                placeDetailsView.getPlaceDetailsViewModel().onAddToRoute();
            } else {
                placeDetailsView.getPlaceDetailsViewModel().dismissPoi();
            }
        } else {
            placeDetailsView.getPlaceDetailsViewModel().onDefaultClick();
        }
    }

    /**
     * Rebuilds every details section from the new PlaceDetails value. Non-null details are turned
     * into a PointDisplayText and stored in the formatter's pendingRequest, and the contact list,
     * description and opening hours are then read back from that stored object. Null details hide
     * the list, location, opening-hours and description sections and drop the adapter. Both paths
     * finish by updating the contact header and the favorite button.
     */
    public static void onPlaceDetailsChanged(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView, ObservableField observableField) {
        PlaceDetailsDataRow placeDetailsDataRow;
        List list2;
        ObservableField it = observableField;
        Intrinsics.checkNotNullParameter(it, "it");
        PlaceDetails placeDetails = (PlaceDetails) it.get();
        if (placeDetails != null) {
            placeDetailsView.getContactDataView().setVisibility(0);
            placeDetailsView.getLocationAndContactLayout().setVisibility(0);
            AddressFormatter placeDetailsViewFormatter = placeDetailsView.getPlaceDetailsViewFormatter();
            placeDetailsViewFormatter.getClass();
            AtomicReference atomicReference = placeDetailsViewFormatter.pendingRequest;
            TypedOption[] activeElements = placeDetails.activeElements;
            TypedOption[] typedOptionArr;
            if (activeElements == null) {
                typedOptionArr = null;
            } else {
                int length = activeElements.length;
                typedOptionArr = new TypedOption[length];
                System.arraycopy(activeElements, 0, typedOptionArr, 0, length);
            }
            ParkingAttributes parkingAttributes = placeDetails.parkingAttributes;
            // Details that carry parking attributes get the RoutePointDisplayText subtype built
            // from them. All others get a plain PointDisplayText.
            PointDisplayText routePointDisplayText = parkingAttributes != null ? new RoutePointDisplayText(parkingAttributes) : new PointDisplayText();
            // Four builders collect the option values by type. They are, in order, dialable
            // numbers, type 1, type 3 and type 2 entries.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
            // Copies the hours, the htmlInfo text and the descriptor's landmark coordinate. The
            // landmark set as style later drives the address and coordinate rows.
            routePointDisplayText.setTitle(placeDetails.hours);
            routePointDisplayText.subtitle = placeDetails.htmlInfo;
            Coordinate coordinate = placeDetails.descriptor.location.getLandmark();
            Intrinsics.checkNotNullExpressionValue(coordinate, "getLandmark(...)");
            routePointDisplayText.style = coordinate;
            if (typedOptionArr != null) {
                // Null entries are skipped. Type 1 and type 3 values are kept only if non-empty
                // text, each appended with itself as both arguments. Type 2 is appended with its
                // label, and types above 3 are ignored.
                for (TypedOption typedOption : typedOptionArr) {
                    if (typedOption != null) {
                        int i = typedOption.type;
                        String str = typedOption.value;
                        if (i != 0) {
                            if (i == 1) {
                                if (StringUtils.isNonEmptyText(str)) {
                                    TextSpans.appendSpan(str, str, spannableStringBuilder2);
                                }
                            } else if (i == 2) {
                                TextSpans.appendSpan(typedOption.label, str, spannableStringBuilder4);
                            } else if (i == 3 && StringUtils.isNonEmptyText(str)) {
                                TextSpans.appendSpan(str, str, spannableStringBuilder3);
                            }
                        } else {
                            // Keep the number only if it contains dialable characters
                            String phone;
                            // break validPhone keeps the trimmed value. break invalidPhone, or
                            // falling out on a null or empty string, reaches phone = null. With a
                            // leading '+', only digits and ".-() " may follow, so "+1 (555)
                            // 010-99" passes and "+12p3" fails. Without it, "pw*#ABCD" are allowed
                            // too, so "12p34#" passes, while "1+2" fails because '+' is allowed
                            // only first.
                            validPhone: {
                                invalidPhone: {
                                    if (str != null) {
                                        phone = str.trim();
                                        int phoneLength = phone.length();
                                        if (phoneLength != 0) {
                                            if (phone.charAt(0) == '+') {
                                                for (int index = 1; index < phoneLength; index++) {
                                                    char charAt = phone.charAt(index);
                                                    if (!Character.isDigit(charAt) && ".-() ".indexOf(charAt) == -1) {
                                                        break invalidPhone;
                                                    }
                                                }
                                            } else {
                                                for (int index = 0; index < phoneLength; index++) {
                                                    char charAt = phone.charAt(index);
                                                    if (!Character.isDigit(charAt) && (".-() ".indexOf(charAt) == -1
                                                            && "pw*#ABCD".indexOf(charAt) == -1)) {
                                                        break invalidPhone;
                                                    }
                                                }
                                            }
                                            break validPhone;
                                        }
                                    }
                                }
                                phone = null;
                            }
                            if (StringUtils.isNonEmptyText(phone)) {
                                TextSpans.appendSpan(phone, phone, spannableStringBuilder);
                            }
                        }
                    }
                }
            }
            // Empty builders leave the matching field as the fresh PointDisplayText had it, and
            // the row builder below adds a row only for non-null fields.
            if (spannableStringBuilder.length() > 0) {
                routePointDisplayText.titleText = spannableStringBuilder;
            }
            if (spannableStringBuilder2.length() > 0) {
                routePointDisplayText.subtitleText = spannableStringBuilder2;
            }
            if (spannableStringBuilder3.length() > 0) {
                routePointDisplayText.setDescription(spannableStringBuilder3);
            }
            spannableStringBuilder4.length();
            // Publishes the finished object. Everything below, setupOpeningHours included, reads
            // it back through pendingRequest, so this store must stay ahead of them.
            atomicReference.set(routePointDisplayText);
            ListView contactDataView = placeDetailsView.getContactDataView();
            AddressFormatter placeDetailsViewFormatter2 = placeDetailsView.getPlaceDetailsViewFormatter();
            Context context = placeDetailsView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            placeDetailsViewFormatter2.getClass();
            // Row order is fixed. An address row appears only when the landmark is a Location2,
            // and a null formatted address shows as an empty row. A coordinate row appears
            // whenever the landmark is non-null. Then come rows for the dialable numbers, the type
            // 3 text and the type 1 text, each only if set. A missing stored object gives an empty
            // list.
            PointDisplayText pointDisplayText = (PointDisplayText) placeDetailsViewFormatter2.pendingRequest.get();
            if (pointDisplayText == null) {
                list2 = EmptyList.INSTANCE;
            } else {
                ArrayList arrayList = new ArrayList();
                Coordinate style = pointDisplayText.style;
                if (style instanceof Location2) {
                    String addressLabel = AddressFormatter.formatAddress(style);
                    if (addressLabel == null) {
                        addressLabel = "";
                    }
                    SpannableStringBuilder addr = new SpannableStringBuilder().append(addressLabel);
                    Intrinsics.checkNotNull(addr);
                    arrayList.add(new PlaceDetailsDataRow(addr, 2131231814, 0, null, 12));
                }
                if (style != null) {
                    // Formats latitude and longitude to six decimals joined by a space. For
                    // example, 48.1371 and 11.5754 become "48.137100 11.575400". Locale.ENGLISH
                    // keeps '.' as the decimal separator whatever the device locale is.
                    SpannableStringBuilder coords = new SpannableStringBuilder().append(String.format(Locale.ENGLISH, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(style.getLatitude())}, 1)) + " " + String.format(Locale.ENGLISH, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(style.getLongitude())}, 1)));
                    Intrinsics.checkNotNull(coords);
                    ModuleFactoryFunction moduleFactoryFunction = new ModuleFactoryFunction(23);
                    arrayList.add(new PlaceDetailsDataRow(coords, 2131231817, 0, moduleFactoryFunction, 4));
                }
                SpannableStringBuilder titleText = pointDisplayText.titleText;
                if (titleText != null) {
                    arrayList.add(new PlaceDetailsDataRow(titleText, 2131231821, 4, null, 8));
                }
                SpannableStringBuilder descriptionText = pointDisplayText.descriptionText;
                if (descriptionText != null) {
                    arrayList.add(new PlaceDetailsDataRow(descriptionText, 2131231819, 2, null, 8));
                }
                SpannableStringBuilder subtitleText = pointDisplayText.subtitleText;
                if (subtitleText != null) {
                    arrayList.add(new PlaceDetailsDataRow(subtitleText, 2131231826, 1, null, 8));
                }
                list2 = arrayList;
            }
            contactDataView.setAdapter(new MultiTypeAdapter(context, 2131558598, list2, 1));
            AddressFormatter placeDetailsViewFormatter3 = placeDetailsView.getPlaceDetailsViewFormatter();
            View descriptionLayout = placeDetailsView.getDescriptionLayout();
            Intrinsics.checkNotNullExpressionValue(descriptionLayout, "<get-descriptionLayout>(...)");
            PointDisplayText pointDisplayText2 = (PointDisplayText) placeDetailsViewFormatter3.pendingRequest.get();
            if (pointDisplayText2 != null) {
                // The description comes from the stored subtitle, which holds htmlInfo. A newline
                // is prepended and every "\n" is turned into "<br>" before the text is parsed to
                // Spanned. For example, "Open\nDaily" becomes "<br>Open<br>Daily". Empty or
                // missing text gives no row, which hides the layout and clears the description
                // text.
                SpannableStringBuilder descrBuilder = new SpannableStringBuilder();
                if (StringUtils.isNonEmptyText(pointDisplayText2.subtitle)) {
                    descrBuilder.append('\n').append(pointDisplayText2.subtitle);
                    String string = descrBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    Pattern patternCompile = Pattern.compile("\n");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    String strReplaceAll = patternCompile.matcher(string).replaceAll("<br>");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                    Spanned spanned = StringUtils.toSpanned(strReplaceAll);
                    placeDetailsDataRow = new PlaceDetailsDataRow(spanned, 1, 0, null, 12);
                } else {
                    placeDetailsDataRow = null;
                }
            } else {
                placeDetailsDataRow = null;
            }
            if (placeDetailsDataRow != null) {
                descriptionLayout.setVisibility(0);
                placeDetailsView.getPlaceDetailsDescription().setText(placeDetailsDataRow.spannedText);
            } else {
                descriptionLayout.setVisibility(8);
                placeDetailsView.getPlaceDetailsDescription().setText((CharSequence) null);
            }
            // Runs last because it reads the same stored object that was set above.
            ViewGroup openingHoursLayout = placeDetailsView.getOpeningHoursLayout();
            Intrinsics.checkNotNullExpressionValue(openingHoursLayout, "<get-openingHoursLayout>(...)");
            placeDetailsView.setupOpeningHours(openingHoursLayout);
        } else {
            placeDetailsView.getContactDataView().setVisibility(8);
            placeDetailsView.getLocationAndContactLayout().setVisibility(8);
            placeDetailsView.getContactDataView().setAdapter(null);
            placeDetailsView.getOpeningHoursLayout().setVisibility(8);
            placeDetailsView.getDescriptionLayout().setVisibility(8);
        }
        // Runs for null and non-null details alike. Null hides the contact header, and the
        // favorite button always follows the view model's current flag.
        placeDetailsView.setupContactLocationHeader(placeDetails);
        placeDetailsView.setupFavoriteButton(viewModel);
    }

    /**
     * Sets the name from the FavoriteLocation, or null if there is none. The category id comes
     * from the location's waypoint place, and -1 is used when any link in that chain is null. Ids
     * of 0 and above show the category view. Only ids above 0 look up a name in the formatter
     * store's categories, so id 0, or an id with no match, shows the view with null text. A
     * negative id clears and hides it.
     */
    public static void onPlaceChanged(PlaceDetailsView placeDetailsView, ObservableField observableField) {
        ObservableField it = observableField;
        Intrinsics.checkNotNullParameter(it, "it");
        FavoriteLocation it2 = (FavoriteLocation) it.get();
        placeDetailsView.getPlaceName().setText(it2 != null ? it2.getName() : null);
        FavoriteLocation it3 = (FavoriteLocation) it.get();
        Waypoint waypoint;
        Place place;
        int categoryId;
        if (it3 != null && (waypoint = it3.location) != null && (place = waypoint.getPlace()) != null) {
            categoryId = place.categoryId;
        } else {
            categoryId = -1;
        }
        if (categoryId > -1) {
            TextView placeCategory = placeDetailsView.getPlaceCategory();
            AddressFormatter placeDetailsViewFormatter = placeDetailsView.getPlaceDetailsViewFormatter();
            String category = null;
            if (categoryId > 0) {
                CategoryFilter categoryFilter = placeDetailsViewFormatter.store.getCategories();
                if (categoryFilter != null) {
                    PoiCategories categories = categoryFilter.categories;
                    if (categories != null) {
                        PoiCategory poiCategory = categories.findById(categoryId);
                        if (poiCategory != null) {
                            category = poiCategory.category;
                        }
                    }
                }
            } else {
                placeDetailsViewFormatter.getClass();
            }
            placeCategory.setText(category);
            placeDetailsView.getPlaceCategory().setVisibility(0);
        } else {
            placeDetailsView.getPlaceCategory().setText((CharSequence) null);
            placeDetailsView.getPlaceCategory().setVisibility(8);
        }
    }

    /**
     * Passes the shared formatter, which holds the last stored PointDisplayText, to the view
     * model's edit action.
     */
    public static void editPoi(PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView) {
        placeDetailsContract.onEditPoi(placeDetailsView.getPlaceDetailsViewFormatter());
    }

    /**
     * A null fix or RequestQueue.NO_RESULT shows the travel progress and makes the time and
     * distance INVISIBLE, which keeps their layout space. For a forced fix the time shows "(T)"
     * and the distance text stays as it was. Otherwise the time is formatted from the fix
     * timestamp and the distance from its accuracy, with a null accuracy treated as 0.0. The
     * passed view supplies the Resources for both.
     */
    public static void onTravelDataChanged(PlaceDetailsView placeDetailsView, View view, ObservableField observableField) {
        ObservableField it = observableField;
        Intrinsics.checkNotNullParameter(it, "it");
        LocationFix locationFix = (LocationFix) it.get();
        if (locationFix == null || locationFix.equals(RequestQueue.NO_RESULT)) {
            placeDetailsView.getTravelDataProgress().setVisibility(0);
            placeDetailsView.getTravelDst().setVisibility(4);
            placeDetailsView.getTravelTime().setVisibility(4);
        } else {
            placeDetailsView.getTravelDataProgress().setVisibility(4);
            placeDetailsView.getTravelDst().setVisibility(0);
            placeDetailsView.getTravelTime().setVisibility(0);
            if (locationFix.isForced()) {
                placeDetailsView.getTravelTime().setText("(T)");
            } else {
                TextView travelTime = placeDetailsView.getTravelTime();
                long timestamp = locationFix.getTimestamp();
                Resources resources2 = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                travelTime.setText(StringUtils.formatTravelTime(timestamp, resources2, false, false));
                TextView travelDst = placeDetailsView.getTravelDst();
                Float accuracy = locationFix.getAccuracy();
                double dFloatValue = accuracy != null ? accuracy.floatValue() : 0.0d;
                Resources resources3 = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                travelDst.setText(StringUtils.formatDistance(dFloatValue, resources3));
            }
        }
    }

    /**
     * Passes the shared formatter to the view model's remove action, just as editPoi does.
     */
    public static void removePoi(PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView) {
        placeDetailsContract.onRemovePoi(placeDetailsView.getPlaceDetailsViewFormatter());
    }

    /**
     * While loading, the progress shows and the four detail sections are hidden. When loading
     * ends, both progress bars are hidden, but the sections come back only when
     * onPlaceDetailsChanged runs with non-null details. Both cases scroll the panel content back
     * to the top.
     */
    public static void onLoadingChanged(PlaceDetailsView placeDetailsView, ObservableBoolean observableBoolean) {
        ObservableBoolean it = observableBoolean;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.get()) {
            placeDetailsView.getLoadingProgress().setVisibility(0);
            placeDetailsView.getContactDataView().setVisibility(8);
            placeDetailsView.getLocationAndContactLayout().setVisibility(8);
            placeDetailsView.getOpeningHoursLayout().setVisibility(8);
            placeDetailsView.getDescriptionLayout().setVisibility(8);
        } else {
            placeDetailsView.getLoadingProgress().setVisibility(8);
            placeDetailsView.getTravelDataProgress().setVisibility(8);
        }
        placeDetailsView.getContentView().setScrollY(0);
    }

    /**
     * Ignores the value passed in and rereads the edit visibility from the view model through
     * setupAddEditButton.
     */
    public static void onEditVisibilityChanged(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView, ObservableField observableField) {
        Intrinsics.checkNotNullParameter(observableField, "it");
        placeDetailsView.setupAddEditButton(viewModel);
    }

    /**
     * Looks up the car-park views by id on every call and shows only the first item of a non-empty
     * result. Its icon is resolved through the image cache, the first text shows the formatted
     * address of its location's landmark, or "" when it has none, and the second shows " " + title
     * + ", " + tooltip. For example, "P1" and "200 m" give " P1, 200 m". A null or empty result
     * hides the row and clears all three views.
     */
    public static void onNearbyCarParksChanged(PlaceDetailsView placeDetailsView, ObservableField observableField) {
        ObservableField it = observableField;
        Intrinsics.checkNotNullParameter(it, "it");
        PlaceListResult placeListResult = (PlaceListResult) it.get();
        View viewFindViewById = placeDetailsView.findViewById(2131362861);
        TextView textView = (TextView) placeDetailsView.findViewById(2131362050);
        TextView textView2 = (TextView) placeDetailsView.findViewById(2131362052);
        ImageView imageView = (ImageView) placeDetailsView.findViewById(2131362053);
        String addressLabel = null;
        if (placeListResult != null) {
            ArrayList places = placeListResult.places;
            if (!places.isEmpty()) {
                viewFindViewById.setVisibility(0);
                List items = Collections.unmodifiableList(places);
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                PointListItem pointListItem = (PointListItem) CollectionsKt.first(items);
                DrawableResolver imageCache = placeDetailsView.getImageCache();
                IconDescriptor image = pointListItem.image;
                Intrinsics.checkNotNullExpressionValue(image, "getIcon(...)");
                imageView.setImageDrawable(imageCache.getDrawable(image));
                placeDetailsView.getPlaceDetailsViewFormatter().getClass();
                FavoriteLocation favoriteLocation = pointListItem.location;
                if (favoriteLocation != null) {
                    Coordinate landmark = favoriteLocation.location.getLandmark();
                    Intrinsics.checkNotNullExpressionValue(landmark, "getLandmark(...)");
                    addressLabel = AddressFormatter.formatAddress(landmark);
                }
                textView.setText(addressLabel == null ? "" : addressLabel);
                textView2.setText(" " + pointListItem.uiTitle + ", " + pointListItem.pinTooltip);
                return;
            }
        }
        viewFindViewById.setVisibility(8);
        textView.setText((CharSequence) null);
        textView2.setText((CharSequence) null);
        imageView.setImageDrawable(null);
    }

    /**
     * Reads the mode from the view model rather than the passed field. NONE shows the favorite
     * button, hides navigate and refreshes the favorite icon and text. Any other mode hides
     * favorite and shows navigate.
     */
    public static void onDescriptionModeChanged(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView, ObservableField observableField) {
        ObservableField it = observableField;
        Intrinsics.checkNotNullParameter(it, "it");
        if (viewModel.getDescriptionMode().get() == DescriptionMode.NONE) {
            placeDetailsView.getFavoriteButton().setVisibility(0);
            placeDetailsView.getNavigateButton().setVisibility(8);
            placeDetailsView.setupFavoriteButton(viewModel);
            return;
        }
        placeDetailsView.getFavoriteButton().setVisibility(8);
        placeDetailsView.getNavigateButton().setVisibility(0);
    }

    /**
     * The order matters. getScope() here creates the view's scope, and the view model and
     * formatter lazies are bound to it but not resolved yet. The image cache lazy is bound to
     * Koin's root scope, which requires Koin to be started. Then the two layouts are inflated, the
     * child-view lazies are created, the header and content are installed and the attach listener
     * is added.
     */
    public PlaceDetailsView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Scope scope = getScope();
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModelLazy = kotlin.LazyKt.lazy(lazyMode, new ServiceLocator(scope, 2));
        this.formatterLazy = kotlin.LazyKt.lazy(lazyMode, new ServiceLocator(getScope(), 3));
        // getOrNull returns null when no Koin application has been started, and that is turned
        // into an IllegalStateException here instead of failing later on first use.
        org.koin.core.Koin containerHolder = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (containerHolder == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        org.koin.core.scope.Scope coroutineScopeType = containerHolder.getScopeRegistry().getRootScope();
        this.imageCacheLazy = kotlin.LazyKt.lazy(lazyMode, new ServiceLocator(coroutineScopeType, 4));
        // Inflated with a null parent, so the root element's layout_ attributes are not applied at
        // inflation time. Both layouts are added to the panel further down.
        View view = LayoutInflater.from(context).inflate(2131558635, (ViewGroup) null);
        this.contentLayout = view;
        View view2 = LayoutInflater.from(context).inflate(2131558754, (ViewGroup) null);
        this.headerLayout2 = view2;
        this.contactDataView$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 1));
        this.locationAndContactLayout$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 7));
        this.openingHoursLayout$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 8));
        this.descriptionLayout$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 9));
        this.travelDataProgress$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 11));
        this.loadingProgress$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 12));
        this.placeDetailsDescription$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 13));
        this.placeName$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 14));
        this.placeCategory$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 15));
        this.travelTime$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 10));
        this.travelDst$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 16));
        this.headerButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 17));
        this.headerButtonIcon$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 18));
        this.addEditButtonLayout$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 19));
        this.addPoiButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 20));
        this.editPoiButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 21));
        this.removePoiButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 22));
        this.favoriteButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 23));
        this.navigateButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 0));
        this.shortcutsButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 2));
        this.shareButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 3));
        this.nearbyCarParksButton$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 4));
        this.openingHoursHolder$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 5));
        this.contactDataViewHeader$delegate = kotlin.LazyKt.lazy(new ViewLookup(this, 6));
        setHeaderView(view2);
        BottomPanelContentView<ObservableContract> contentView = getContentView();
        Intrinsics.checkNotNullExpressionValue(view, "contentLayout");
        contentView.setContent(view);
        // Registered after the header and content are installed, so work done on attach finds the
        // inflated child views.
        addOnAttachStateChangeListener(new ViewAttachListener(this, 0));
    }

    // Aliases under the names ObservableChangeHandler calls; each hands on to the member above.
    public static void updatePlaceHeader(PlaceDetailsView placeDetailsView, ObservableField observableField) {
        onPlaceChanged(placeDetailsView, observableField);
    }

    public static void showLoadingState(PlaceDetailsView placeDetailsView, ObservableBoolean observableBoolean) {
        onLoadingChanged(placeDetailsView, observableBoolean);
    }

    public static void updateLandmarkInfo(PlaceDetailsView placeDetailsView, ObservableField observableField) {
        onNearbyCarParksChanged(placeDetailsView, observableField);
    }

    /**
     * Forces the view model lazy if needed and returns the shared instance.
     */
    public static PlaceDetailsContract obtainViewModel(PlaceDetailsView placeDetailsView) {
        return access$getPlaceDetailsViewModel(placeDetailsView);
    }

    /**
     * Applies the current header state once, without waiting for an observable change.
     */
    public static void runHeaderButtonSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        access$setUpHeaderButton(viewModel, placeDetailsView);
    }

    public static void runFavoriteButtonSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        access$setupFavoriteButton(viewModel, placeDetailsView);
    }

    /** The view model, stored on attach before the observers are added. */
    public PlaceDetailsContract model;
    /** Observer on the navigate state(s); see ViewAttachListener kind 0. */
    public ObservableCallback navigateObserver;
    /** Observer on the shortcuts (edit visibility) state. */
    public ObservableCallback shortcutsObserver;

    /**
     * Each run…Setup forwarder calls the private setup method of the same name on the given view,
     * with the view model first.
     */
    public static void runHeaderDataSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpHeaderData(viewModel);
    }

    public static void runContactAndLocationSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setupContactAndLocationData(viewModel);
    }

    public static void runNearbyCarParksSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpNearbyCarParksData(viewModel);
    }

    public static void runListenersSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setUpListeners(viewModel);
    }

    /**
     * Applies the current edit visibility once. This is useful before any change on
     * getEditVisibility has reached the stored observer.
     */
    public static void runAddEditSetup(PlaceDetailsContract viewModel, PlaceDetailsView placeDetailsView) {
        placeDetailsView.setupAddEditButton(viewModel);
    }
}
