/*
 * Car screen that shows the report types the user may choose as a grid of icons. onGetTemplate
 * rebuilds the whole grid from the current search config on every call, so updateWarnings only has
 * to invalidate. onCreate runs because the constructor registers the screen as a lifecycle
 * observer, and it fetches a SetChangeObserver from the Koin scope named MAP.
 */
package app.navigation;

import app.map.SetChangeObserver;

import android.content.Context;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.ItemList;

import java.util.List;

import app.hints.NavigationListener;
import app.model.WarningTypes;
import app.poi.PoiProvider;
import debug.DebugLog;
import app.car.icons.IconFactory;
import kotlin.jvm.internal.Intrinsics;
import location3.PoiRepository;
import report.ReportType;
import app.menu.filter.MenuItemFilter;
import analytics.EventTracker;

public final class WarningsScreen extends BaseCarScreen {

    public final IconFactory iconFactory;
    public final NavigationListener settingsSource;
    public final PoiProvider positionProvider;
    public final PoiRepository mapStateProvider;
    public final EventTracker iconProvider;
    public SetChangeObserver mapService;

    public WarningsScreen(CarContextContainer packageGroup, ScreenManager screenManager, IconFactory iconFactory, PoiProvider positionProvider, NavigationListener settingsSource, EventTracker iconProvider, PoiRepository mapStateProvider) {
        super(packageGroup, ScreenType.Warnings, screenManager);
        this.settingsSource = settingsSource;
        this.positionProvider = positionProvider;
        this.mapStateProvider = mapStateProvider;
        this.iconProvider = iconProvider;
        this.iconFactory = iconFactory;
        // Registering here is what makes onCreate run when the screen's lifecycle reaches the
        // created state; without it mapService stays null.
        getLifecycle().addObserver(this);
    }

    @Override
    public androidx.car.app.model.Template onGetTemplate() {
        GridTemplate.Builder builder = new GridTemplate.Builder();
        Context context = this.session;
        String string = context.getString(2131951829);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The builder checks the title and the header action against the header constraints.
        builder.setTitle(string);
        builder.setHeaderAction(Action.BACK);
        ItemList.Builder listBuilder = new ItemList.Builder();
        // Read on each template build, so a change in the config shows after the next invalidate.
        WarningTypes warningTypes = this.positionProvider.getSearchConfig();
        // Items come from MenuItemFilter.visibleItems with both flags true, and the grid keeps the
        // order it returns them in.
        for (ReportType menuItem : (List<ReportType>) MenuItemFilter.visibleItems(warningTypes, true, true)) {
            int iconRes = menuItem.iconRes;
            CarIcon carIcon = this.iconFactory.getIcon(iconRes, null);
            GridItem.Builder gridItemBuilder = new GridItem.Builder();
            String string2 = context.getString(menuItem.titleRes);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The car library rejects grid items with an empty title or without an image.
            gridItemBuilder.setTitle(string2);
            gridItemBuilder.setImage(carIcon);
            // Each listener captures the screen and its own ReportType.
            gridItemBuilder.setOnClickListener(new ClickAction(this, menuItem, 2));
            listBuilder.addItem(gridItemBuilder.build());
        }
        // A grid template accepts only grid items; the builder throws for any other item type.
        builder.setSingleList(listBuilder.build());
        return builder.build();
    }

    @Override
    public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        // Looks up the scope by its id "MAP"; Koin throws if no scope with that id exists when the
        // screen is created.
        SetChangeObserver mapService = (SetChangeObserver) org.koin.java.KoinJavaComponent.getKoin().getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetChangeObserver.class), null, null);
        this.mapService = mapService;
    }

    /** Shows the warnings again after one was reported: the car host asks for a new template. */
    public final void updateWarnings() {
        DebugLog.log("WS uW");
        invalidate();
    }
}
