package app.navigation;

import app.map.SetChangeObserver;

import android.content.Context;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.OnClickDelegateImpl;

import java.util.Collections;
import java.util.List;

import app.hints.NavigationListener;
import app.model.WarningTypes;
import app.poi.PoiProvider;
import constraints.ActionConstraints;
import constraints.IconConstraints;
import constraints.TextConstraints;
import debug.DebugLog;
import icons.IconFactory;
import jvm.Intrinsics;
import jvm.KClassHolder;
import location3.PoiRepository;
import menu.CbMenuItem;
import menufilter.MenuItemFilter;
import tracking.EventTracker;

/**
 * Grid screen listing the visible warning types, each opening its own action when tapped.
 */
public final class WarningsScreen extends BaseCarScreen {

    public final IconFactory iconFactory;
    public final NavigationListener settingsSource;
    public final PoiProvider positionProvider;
    public final PoiRepository mapStateProvider;
    public final EventTracker iconProvider;
    public SetChangeObserver mapService;

    public WarningsScreen(PackageGroup packageGroup, ScreenManager screenManager, IconFactory iconFactory, PoiProvider positionProvider, NavigationListener settingsSource, EventTracker iconProvider, PoiRepository mapStateProvider) {
        super(packageGroup, PermissionRequesterFactory.Warnings, screenManager);
        this.settingsSource = settingsSource;
        this.positionProvider = positionProvider;
        this.mapStateProvider = mapStateProvider;
        this.iconProvider = iconProvider;
        this.iconFactory = iconFactory;
        // Registers itself as a lifecycle observer so onCreate runs and sets mapService.
        lifecycleRegistry.a(this);
    }

    @Override
    public androidx.car.app.model.Y_2 buildTemplate() {
        androidx.car.app.model.l_2 builder = new androidx.car.app.model.l_2();
        Context context = this.session;
        String string = context.getString(2131951829);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CarText title = builder.b = CarText.create(string);
        TextConstraints.title.validate(title);
        Action action = Action.BACK;
        // The header action must pass the header constraints before it is assigned, or validation
        // throws.
        ActionConstraints.header.validate(Collections.singletonList(action));
        builder.c = action;
        androidx.car.app.model.r_2 listBuilder = new androidx.car.app.model.r_2();
        WarningTypes warningTypes = this.positionProvider.getSearchConfig();
        // Only items that the filter leaves visible become grid cells, in the order the filter
        // returns them.
        for (CbMenuItem menuItem : (List<CbMenuItem>) MenuItemFilter.visibleItems(warningTypes, true, true)) {
            int iconRes = menuItem.iconRes;
            CarIcon carIcon = DebugLog.createCarIcon(this.iconFactory, iconRes);
            androidx.car.app.model.k_2 gridItemBuilder = new androidx.car.app.model.k_2();
            String string2 = context.getString(menuItem.titleRes);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CarText itemTitle = CarText.create(string2);
            // The car library rejects grid items with empty titles, so this is checked before the
            // title constraint runs.
            if (itemTitle.isEmpty()) {
                throw new IllegalArgumentException("The title cannot be null or empty");
            }
            TextConstraints.title.validate(itemTitle);
            gridItemBuilder.a = itemTitle;
            IconConstraints.standard.validate(carIcon);
            gridItemBuilder.b = carIcon;

            gridItemBuilder.c = OnClickDelegateImpl.create(new ClickAction(this, menuItem, 2));

            // These checks mirror the grid item builder's own rules; an icon must be set, because
            // no item here uses the loading state.
            if (gridItemBuilder.a == null) {
                throw new IllegalStateException("A title must be set on the grid item");
            }
            if (gridItemBuilder.b == null) {
                throw new IllegalStateException("When a grid item is loading, the image must not be set and vice versa");
            }

            GridItem gridItem = new GridItem(gridItemBuilder);
            listBuilder.a.add(gridItem);
        }
        ItemList itemList = listBuilder.a();
        builder.a = itemList;
        // A grid template accepts only grid items; any other item type in the list throws.
        for (androidx.car.app.model.q_2 gridItem2 : itemList.getItems()) {
            if (!(gridItem2 instanceof GridItem)) {
                throw new IllegalArgumentException("All the items in grid template's item list must be grid items");
            }
        }
        return new GridTemplate(builder);
    }

    @Override
    public void onCreate(androidx.lifecycle.u owner) {
        // mapService stays null until onCreate resolves it from the "MAP" scope.
        SetChangeObserver mapService = (SetChangeObserver) android.support.v4.media.session.b_2.E().getScope("MAP").get(KClassHolder.factory.getOrCreateKotlinClass(SetChangeObserver.class), null, null);
        this.mapService = mapService;
    }
}
