package app.theme;

import B1.e_2;

import debug.DebugFormat;

import text.ActionParser;

import app.ui.UiUtils;

/**
 * Immutable holder for the app's margin, padding, spacing and size values, all floats; every field
 * is assigned once in the constructor and there are no setters, so a variant is a new instance.
 */
public final class MarginsAndPaddings {
    public final float mapOverlayButtonPadding;
    public final float mapOverlayButtonPaddingHalf;
    public final float navigationScreenEdgesMargin;
    public final float navigationManeuversPanelStartMargin;
    public final float buttonsSpacer;
    public final float zoomLandscapeSpacer;
    public final float naviPaddingMicro;
    public final float naviPaddingMini;
    public final float naviPaddingSemi;
    public final float naviPadding;
    public final float naviPaddingBig;
    public final float alternativeCompassPadding;
    public final float poiCardRadius;
    public final float poiStroke;
    public final float poiTogglerClickAreaSize;
    public final float poiTogglerClickAreaLandscapeHeight;
    public final float favoriteListItemStartPadding;
    public final float favoriteListItemEndPadding;
    public final float favoriteListItemTopBottomPadding;
    public final float spacingBetweenStarIconAndFavoriteName;
    public final float favouriteListNameAddressColumnTopBottomPadding;
    public final float favouriteListNameAddressColumnSpacing;
    public final float favouriteListPoiDistanceColumnTopPadding;
    public final float favouriteListPoiDistanceColumnBottomPadding;
    public final float favouriteListPoiDistanceColumnSpacing;
    public final float materialPadding;
    public final float materialPaddingHalf;
    public final float mainPadding;
    public final float buttonVerticalSpacer;
    public final float singleChoiceDialogPadding;
    public final float myVehiclesSectionsDivider;
    public final float myVehiclesSectionInnerSpacer;
    public final float myVehiclesCheckboxesSectionSpacer;
    public final float screenTitleToContentMargin;
    public final float myVehiclesDatePickerDialogSpacer;
    public final float naviToastCornerRadius;
    public final float naviToastInnerPadding;
    public final float naviToastOuterPadding;
    public final float naviPaddingLarge;
    public final float naviPaddingHuge;
    public final float naviToastBottomPadding;
    public final float spacingXXS;
    public final float spacingXS;
    public final float spacingS;
    public final float spacingM;
    public final float spacingXM;
    public final float spacingXXM;
    public final float spacingL;
    public final float spacingXL;
    public final float spacingXXL;
    public final float minimizedSearchBarLeftRightPadding;
    public final float mainNavigationSheetContentSearchTopPadding;
    public final float contextMenuRightOffset;
    public final float emptySpaceForFab;
    public final float fabVerticalMargin;

    /**
     * All 55 parameters are floats taken positionally; swapping two neighbours compiles without
     * error and silently assigns the wrong value, so match the declaration order when calling or
     * adding one.
     */
    public MarginsAndPaddings(float mapOverlayButtonPadding, float mapOverlayButtonPaddingHalf, float navigationScreenEdgesMargin, float navigationManeuversPanelStartMargin, float buttonsSpacer, float zoomLandscapeSpacer, float naviPaddingMicro, float naviPaddingMini, float naviPaddingSemi, float naviPadding, float naviPaddingBig, float alternativeCompassPadding, float poiCardRadius, float poiStroke, float poiTogglerClickAreaSize, float poiTogglerClickAreaLandscapeHeight, float favoriteListItemStartPadding, float favoriteListItemEndPadding, float favoriteListItemTopBottomPadding, float spacingBetweenStarIconAndFavoriteName, float favouriteListNameAddressColumnTopBottomPadding, float favouriteListNameAddressColumnSpacing, float favouriteListPoiDistanceColumnTopPadding, float favouriteListPoiDistanceColumnBottomPadding, float favouriteListPoiDistanceColumnSpacing, float materialPadding, float materialPaddingHalf, float mainPadding, float buttonVerticalSpacer, float singleChoiceDialogPadding, float myVehiclesSectionsDivider, float myVehiclesSectionInnerSpacer, float myVehiclesCheckboxesSectionSpacer, float screenTitleToContentMargin, float myVehiclesDatePickerDialogSpacer, float naviToastCornerRadius, float naviToastInnerPadding, float naviToastOuterPadding, float naviPaddingLarge, float naviPaddingHuge, float naviToastBottomPadding, float spacingXXS, float spacingXS, float spacingS, float spacingM, float spacingXM, float spacingXXM, float spacingL, float spacingXL, float spacingXXL, float minimizedSearchBarLeftRightPadding, float mainNavigationSheetContentSearchTopPadding, float contextMenuRightOffset, float emptySpaceForFab, float fabVerticalMargin) {
        this.mapOverlayButtonPadding = mapOverlayButtonPadding;
        this.mapOverlayButtonPaddingHalf = mapOverlayButtonPaddingHalf;
        this.navigationScreenEdgesMargin = navigationScreenEdgesMargin;
        this.navigationManeuversPanelStartMargin = navigationManeuversPanelStartMargin;
        this.buttonsSpacer = buttonsSpacer;
        this.zoomLandscapeSpacer = zoomLandscapeSpacer;
        this.naviPaddingMicro = naviPaddingMicro;
        this.naviPaddingMini = naviPaddingMini;
        this.naviPaddingSemi = naviPaddingSemi;
        this.naviPadding = naviPadding;
        this.naviPaddingBig = naviPaddingBig;
        this.alternativeCompassPadding = alternativeCompassPadding;
        this.poiCardRadius = poiCardRadius;
        this.poiStroke = poiStroke;
        this.poiTogglerClickAreaSize = poiTogglerClickAreaSize;
        this.poiTogglerClickAreaLandscapeHeight = poiTogglerClickAreaLandscapeHeight;
        this.favoriteListItemStartPadding = favoriteListItemStartPadding;
        this.favoriteListItemEndPadding = favoriteListItemEndPadding;
        this.favoriteListItemTopBottomPadding = favoriteListItemTopBottomPadding;
        this.spacingBetweenStarIconAndFavoriteName = spacingBetweenStarIconAndFavoriteName;
        this.favouriteListNameAddressColumnTopBottomPadding = favouriteListNameAddressColumnTopBottomPadding;
        this.favouriteListNameAddressColumnSpacing = favouriteListNameAddressColumnSpacing;
        this.favouriteListPoiDistanceColumnTopPadding = favouriteListPoiDistanceColumnTopPadding;
        this.favouriteListPoiDistanceColumnBottomPadding = favouriteListPoiDistanceColumnBottomPadding;
        this.favouriteListPoiDistanceColumnSpacing = favouriteListPoiDistanceColumnSpacing;
        this.materialPadding = materialPadding;
        this.materialPaddingHalf = materialPaddingHalf;
        this.mainPadding = mainPadding;
        this.buttonVerticalSpacer = buttonVerticalSpacer;
        this.singleChoiceDialogPadding = singleChoiceDialogPadding;
        this.myVehiclesSectionsDivider = myVehiclesSectionsDivider;
        this.myVehiclesSectionInnerSpacer = myVehiclesSectionInnerSpacer;
        this.myVehiclesCheckboxesSectionSpacer = myVehiclesCheckboxesSectionSpacer;
        this.screenTitleToContentMargin = screenTitleToContentMargin;
        this.myVehiclesDatePickerDialogSpacer = myVehiclesDatePickerDialogSpacer;
        this.naviToastCornerRadius = naviToastCornerRadius;
        this.naviToastInnerPadding = naviToastInnerPadding;
        this.naviToastOuterPadding = naviToastOuterPadding;
        this.naviPaddingLarge = naviPaddingLarge;
        this.naviPaddingHuge = naviPaddingHuge;
        this.naviToastBottomPadding = naviToastBottomPadding;
        this.spacingXXS = spacingXXS;
        this.spacingXS = spacingXS;
        this.spacingS = spacingS;
        this.spacingM = spacingM;
        this.spacingXM = spacingXM;
        this.spacingXXM = spacingXXM;
        this.spacingL = spacingL;
        this.spacingXL = spacingXL;
        this.spacingXXL = spacingXXL;
        this.minimizedSearchBarLeftRightPadding = minimizedSearchBarLeftRightPadding;
        this.mainNavigationSheetContentSearchTopPadding = mainNavigationSheetContentSearchTopPadding;
        this.contextMenuRightOffset = contextMenuRightOffset;
        this.emptySpaceForFab = emptySpaceForFab;
        this.fabVerticalMargin = fabVerticalMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginsAndPaddings)) {
            return false;
        }
        MarginsAndPaddings marginsAndPaddings = (MarginsAndPaddings) obj;
        // Two instances are equal only when every one of the 55 fields matches under e_2.a; a new
        // field must be added here, to hashCode and to toString, or instances differing only in it
        // compare equal.
        return e_2.a(this.mapOverlayButtonPadding, marginsAndPaddings.mapOverlayButtonPadding)
                && e_2.a(this.mapOverlayButtonPaddingHalf, marginsAndPaddings.mapOverlayButtonPaddingHalf)
                && e_2.a(this.navigationScreenEdgesMargin, marginsAndPaddings.navigationScreenEdgesMargin)
                && e_2.a(this.navigationManeuversPanelStartMargin, marginsAndPaddings.navigationManeuversPanelStartMargin)
                && e_2.a(this.buttonsSpacer, marginsAndPaddings.buttonsSpacer)
                && e_2.a(this.zoomLandscapeSpacer, marginsAndPaddings.zoomLandscapeSpacer)
                && e_2.a(this.naviPaddingMicro, marginsAndPaddings.naviPaddingMicro)
                && e_2.a(this.naviPaddingMini, marginsAndPaddings.naviPaddingMini)
                && e_2.a(this.naviPaddingSemi, marginsAndPaddings.naviPaddingSemi)
                && e_2.a(this.naviPadding, marginsAndPaddings.naviPadding)
                && e_2.a(this.naviPaddingBig, marginsAndPaddings.naviPaddingBig)
                && e_2.a(this.alternativeCompassPadding, marginsAndPaddings.alternativeCompassPadding)
                && e_2.a(this.poiCardRadius, marginsAndPaddings.poiCardRadius)
                && e_2.a(this.poiStroke, marginsAndPaddings.poiStroke)
                && e_2.a(this.poiTogglerClickAreaSize, marginsAndPaddings.poiTogglerClickAreaSize)
                && e_2.a(this.poiTogglerClickAreaLandscapeHeight, marginsAndPaddings.poiTogglerClickAreaLandscapeHeight)
                && e_2.a(this.favoriteListItemStartPadding, marginsAndPaddings.favoriteListItemStartPadding)
                && e_2.a(this.favoriteListItemEndPadding, marginsAndPaddings.favoriteListItemEndPadding)
                && e_2.a(this.favoriteListItemTopBottomPadding, marginsAndPaddings.favoriteListItemTopBottomPadding)
                && e_2.a(this.spacingBetweenStarIconAndFavoriteName, marginsAndPaddings.spacingBetweenStarIconAndFavoriteName)
                && e_2.a(this.favouriteListNameAddressColumnTopBottomPadding, marginsAndPaddings.favouriteListNameAddressColumnTopBottomPadding)
                && e_2.a(this.favouriteListNameAddressColumnSpacing, marginsAndPaddings.favouriteListNameAddressColumnSpacing)
                && e_2.a(this.favouriteListPoiDistanceColumnTopPadding, marginsAndPaddings.favouriteListPoiDistanceColumnTopPadding)
                && e_2.a(this.favouriteListPoiDistanceColumnBottomPadding, marginsAndPaddings.favouriteListPoiDistanceColumnBottomPadding)
                && e_2.a(this.favouriteListPoiDistanceColumnSpacing, marginsAndPaddings.favouriteListPoiDistanceColumnSpacing)
                && e_2.a(this.materialPadding, marginsAndPaddings.materialPadding)
                && e_2.a(this.materialPaddingHalf, marginsAndPaddings.materialPaddingHalf)
                && e_2.a(this.mainPadding, marginsAndPaddings.mainPadding)
                && e_2.a(this.buttonVerticalSpacer, marginsAndPaddings.buttonVerticalSpacer)
                && e_2.a(this.singleChoiceDialogPadding, marginsAndPaddings.singleChoiceDialogPadding)
                && e_2.a(this.myVehiclesSectionsDivider, marginsAndPaddings.myVehiclesSectionsDivider)
                && e_2.a(this.myVehiclesSectionInnerSpacer, marginsAndPaddings.myVehiclesSectionInnerSpacer)
                && e_2.a(this.myVehiclesCheckboxesSectionSpacer, marginsAndPaddings.myVehiclesCheckboxesSectionSpacer)
                && e_2.a(this.screenTitleToContentMargin, marginsAndPaddings.screenTitleToContentMargin)
                && e_2.a(this.myVehiclesDatePickerDialogSpacer, marginsAndPaddings.myVehiclesDatePickerDialogSpacer)
                && e_2.a(this.naviToastCornerRadius, marginsAndPaddings.naviToastCornerRadius)
                && e_2.a(this.naviToastInnerPadding, marginsAndPaddings.naviToastInnerPadding)
                && e_2.a(this.naviToastOuterPadding, marginsAndPaddings.naviToastOuterPadding)
                && e_2.a(this.naviPaddingLarge, marginsAndPaddings.naviPaddingLarge)
                && e_2.a(this.naviPaddingHuge, marginsAndPaddings.naviPaddingHuge)
                && e_2.a(this.naviToastBottomPadding, marginsAndPaddings.naviToastBottomPadding)
                && e_2.a(this.spacingXXS, marginsAndPaddings.spacingXXS)
                && e_2.a(this.spacingXS, marginsAndPaddings.spacingXS)
                && e_2.a(this.spacingS, marginsAndPaddings.spacingS)
                && e_2.a(this.spacingM, marginsAndPaddings.spacingM)
                && e_2.a(this.spacingXM, marginsAndPaddings.spacingXM)
                && e_2.a(this.spacingXXM, marginsAndPaddings.spacingXXM)
                && e_2.a(this.spacingL, marginsAndPaddings.spacingL)
                && e_2.a(this.spacingXL, marginsAndPaddings.spacingXL)
                && e_2.a(this.spacingXXL, marginsAndPaddings.spacingXXL)
                && e_2.a(this.minimizedSearchBarLeftRightPadding, marginsAndPaddings.minimizedSearchBarLeftRightPadding)
                && e_2.a(this.mainNavigationSheetContentSearchTopPadding, marginsAndPaddings.mainNavigationSheetContentSearchTopPadding)
                && e_2.a(this.contextMenuRightOffset, marginsAndPaddings.contextMenuRightOffset)
                && e_2.a(this.emptySpaceForFab, marginsAndPaddings.emptySpaceForFab)
                && e_2.a(this.fabVerticalMargin, marginsAndPaddings.fabVerticalMargin);
    }

    @Override
    public final int hashCode() {
        // Hash is folded in declaration order: the first field times 31 seeds the chain, each
        // UiUtils.d step mixes in the next field with multiplier 31, and the last field is added
        // on the outside unmultiplied. With fields a, b and c this reads d(hash(a) * 31, b, 31) +
        // hash(c). Keep the nesting depth equal to the field count minus two, so every field is
        // mixed in exactly once and the outer add stays fabVerticalMargin.
        return Float.hashCode(this.fabVerticalMargin) + UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(
                UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(
                UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(
                UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(
                UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(UiUtils.d(
                UiUtils.d(UiUtils.d(UiUtils.d(
                Float.hashCode(this.mapOverlayButtonPadding) * 31, this.mapOverlayButtonPaddingHalf, 31),
                this.navigationScreenEdgesMargin, 31),
                this.navigationManeuversPanelStartMargin, 31),
                this.buttonsSpacer, 31),
                this.zoomLandscapeSpacer, 31),
                this.naviPaddingMicro, 31),
                this.naviPaddingMini, 31),
                this.naviPaddingSemi, 31),
                this.naviPadding, 31),
                this.naviPaddingBig, 31),
                this.alternativeCompassPadding, 31),
                this.poiCardRadius, 31),
                this.poiStroke, 31),
                this.poiTogglerClickAreaSize, 31),
                this.poiTogglerClickAreaLandscapeHeight, 31),
                this.favoriteListItemStartPadding, 31),
                this.favoriteListItemEndPadding, 31),
                this.favoriteListItemTopBottomPadding, 31),
                this.spacingBetweenStarIconAndFavoriteName, 31),
                this.favouriteListNameAddressColumnTopBottomPadding, 31),
                this.favouriteListNameAddressColumnSpacing, 31),
                this.favouriteListPoiDistanceColumnTopPadding, 31),
                this.favouriteListPoiDistanceColumnBottomPadding, 31),
                this.favouriteListPoiDistanceColumnSpacing, 31),
                this.materialPadding, 31),
                this.materialPaddingHalf, 31),
                this.mainPadding, 31),
                this.buttonVerticalSpacer, 31),
                this.singleChoiceDialogPadding, 31),
                this.myVehiclesSectionsDivider, 31),
                this.myVehiclesSectionInnerSpacer, 31),
                this.myVehiclesCheckboxesSectionSpacer, 31),
                this.screenTitleToContentMargin, 31),
                this.myVehiclesDatePickerDialogSpacer, 31),
                this.naviToastCornerRadius, 31),
                this.naviToastInnerPadding, 31),
                this.naviToastOuterPadding, 31),
                this.naviPaddingLarge, 31),
                this.naviPaddingHuge, 31),
                this.naviToastBottomPadding, 31),
                this.spacingXXS, 31),
                this.spacingXS, 31),
                this.spacingS, 31),
                this.spacingM, 31),
                this.spacingXM, 31),
                this.spacingXXM, 31),
                this.spacingL, 31),
                this.spacingXL, 31),
                this.spacingXXL, 31),
                this.minimizedSearchBarLeftRightPadding, 31),
                this.mainNavigationSheetContentSearchTopPadding, 31),
                this.contextMenuRightOffset, 31),
                this.emptySpaceForFab, 31);
    }

    @Override
    public final String toString() {
        String mapOverlayButtonPaddingText = e_2.b(this.mapOverlayButtonPadding);
        String mapOverlayButtonPaddingHalfText = e_2.b(this.mapOverlayButtonPaddingHalf);
        String navigationScreenEdgesMarginText = e_2.b(this.navigationScreenEdgesMargin);
        String navigationManeuversPanelStartMarginText = e_2.b(this.navigationManeuversPanelStartMargin);
        String buttonsSpacerText = e_2.b(this.buttonsSpacer);
        String zoomLandscapeSpacerText = e_2.b(this.zoomLandscapeSpacer);
        String naviPaddingMicroText = e_2.b(this.naviPaddingMicro);
        String naviPaddingMiniText = e_2.b(this.naviPaddingMini);
        String naviPaddingSemiText = e_2.b(this.naviPaddingSemi);
        String naviPaddingText = e_2.b(this.naviPadding);
        String naviPaddingBigText = e_2.b(this.naviPaddingBig);
        String alternativeCompassPaddingText = e_2.b(this.alternativeCompassPadding);
        String poiCardRadiusText = e_2.b(this.poiCardRadius);
        String poiStrokeText = e_2.b(this.poiStroke);
        String poiTogglerClickAreaSizeText = e_2.b(this.poiTogglerClickAreaSize);
        String poiTogglerClickAreaLandscapeHeightText = e_2.b(this.poiTogglerClickAreaLandscapeHeight);
        String favoriteListItemStartPaddingText = e_2.b(this.favoriteListItemStartPadding);
        String favoriteListItemEndPaddingText = e_2.b(this.favoriteListItemEndPadding);
        String favoriteListItemTopBottomPaddingText = e_2.b(this.favoriteListItemTopBottomPadding);
        String spacingBetweenStarIconAndFavoriteNameText = e_2.b(this.spacingBetweenStarIconAndFavoriteName);
        String favouriteListNameAddressColumnTopBottomPaddingText = e_2.b(this.favouriteListNameAddressColumnTopBottomPadding);
        String favouriteListNameAddressColumnSpacingText = e_2.b(this.favouriteListNameAddressColumnSpacing);
        String favouriteListPoiDistanceColumnTopPaddingText = e_2.b(this.favouriteListPoiDistanceColumnTopPadding);
        String favouriteListPoiDistanceColumnBottomPaddingText = e_2.b(this.favouriteListPoiDistanceColumnBottomPadding);
        String favouriteListPoiDistanceColumnSpacingText = e_2.b(this.favouriteListPoiDistanceColumnSpacing);
        String materialPaddingText = e_2.b(this.materialPadding);
        String materialPaddingHalfText = e_2.b(this.materialPaddingHalf);
        String mainPaddingText = e_2.b(this.mainPadding);
        String buttonVerticalSpacerText = e_2.b(this.buttonVerticalSpacer);
        String singleChoiceDialogPaddingText = e_2.b(this.singleChoiceDialogPadding);
        String myVehiclesSectionsDividerText = e_2.b(this.myVehiclesSectionsDivider);
        String myVehiclesSectionInnerSpacerText = e_2.b(this.myVehiclesSectionInnerSpacer);
        String myVehiclesCheckboxesSectionSpacerText = e_2.b(this.myVehiclesCheckboxesSectionSpacer);
        String screenTitleToContentMarginText = e_2.b(this.screenTitleToContentMargin);
        String myVehiclesDatePickerDialogSpacerText = e_2.b(this.myVehiclesDatePickerDialogSpacer);
        String naviToastCornerRadiusText = e_2.b(this.naviToastCornerRadius);
        String naviToastInnerPaddingText = e_2.b(this.naviToastInnerPadding);
        String naviToastOuterPaddingText = e_2.b(this.naviToastOuterPadding);
        String naviPaddingLargeText = e_2.b(this.naviPaddingLarge);
        String naviPaddingHugeText = e_2.b(this.naviPaddingHuge);
        String naviToastBottomPaddingText = e_2.b(this.naviToastBottomPadding);
        String spacingXXSText = e_2.b(this.spacingXXS);
        String spacingXSText = e_2.b(this.spacingXS);
        String spacingSText = e_2.b(this.spacingS);
        String spacingMText = e_2.b(this.spacingM);
        String spacingXMText = e_2.b(this.spacingXM);
        String spacingXXMText = e_2.b(this.spacingXXM);
        String spacingLText = e_2.b(this.spacingL);
        String spacingXLText = e_2.b(this.spacingXL);
        String spacingXXLText = e_2.b(this.spacingXXL);
        String minimizedSearchBarLeftRightPaddingText = e_2.b(this.minimizedSearchBarLeftRightPadding);
        String mainNavigationSheetContentSearchTopPaddingText = e_2.b(this.mainNavigationSheetContentSearchTopPadding);
        String contextMenuRightOffsetText = e_2.b(this.contextMenuRightOffset);
        String emptySpaceForFabText = e_2.b(this.emptySpaceForFab);
        String fabVerticalMarginText = e_2.b(this.fabVerticalMargin);
        // The output is built as a chain in which each call appends a value and then the label of
        // the next field; the first call opens with the class name and the last closes the
        // parenthesis. Dropping or reordering one step shifts every later label onto the wrong
        // value, so keep the chain in declaration order.
        StringBuilder builder = ActionParser.i("MarginsAndPaddings(mapOverlayButtonPadding=", mapOverlayButtonPaddingText, ", mapOverlayButtonPaddingHalf=", mapOverlayButtonPaddingHalfText, ", navigationScreenEdgesMargin=");
        UiUtils.r(builder, navigationScreenEdgesMarginText, ", navigationManeuversPanelStartMargin=", navigationManeuversPanelStartMarginText, ", buttonsSpacer=");
        UiUtils.r(builder, buttonsSpacerText, ", zoomLandscapeSpacer=", zoomLandscapeSpacerText, ", naviPaddingMicro=");
        UiUtils.r(builder, naviPaddingMicroText, ", naviPaddingMini=", naviPaddingMiniText, ", naviPaddingSemi=");
        UiUtils.r(builder, naviPaddingSemiText, ", naviPadding=", naviPaddingText, ", naviPaddingBig=");
        UiUtils.r(builder, naviPaddingBigText, ", alternativeCompassPadding=", alternativeCompassPaddingText, ", poiCardRadius=");
        UiUtils.r(builder, poiCardRadiusText, ", poiStroke=", poiStrokeText, ", poiTogglerClickAreaSize=");
        UiUtils.r(builder, poiTogglerClickAreaSizeText, ", poiTogglerClickAreaLandscapeHeight=", poiTogglerClickAreaLandscapeHeightText, ", favoriteListItemStartPadding=");
        UiUtils.r(builder, favoriteListItemStartPaddingText, ", favoriteListItemEndPadding=", favoriteListItemEndPaddingText, ", favoriteListItemTopBottomPadding=");
        UiUtils.r(builder, favoriteListItemTopBottomPaddingText, ", spacingBetweenStarIconAndFavoriteName=", spacingBetweenStarIconAndFavoriteNameText, ", favouriteListNameAddressColumnTopBottomPadding=");
        UiUtils.r(builder, favouriteListNameAddressColumnTopBottomPaddingText, ", favouriteListNameAddressColumnSpacing=", favouriteListNameAddressColumnSpacingText, ", favouriteListPoiDistanceColumnTopPadding=");
        UiUtils.r(builder, favouriteListPoiDistanceColumnTopPaddingText, ", favouriteListPoiDistanceColumnBottomPadding=", favouriteListPoiDistanceColumnBottomPaddingText, ", favouriteListPoiDistanceColumnSpacing=");
        UiUtils.r(builder, favouriteListPoiDistanceColumnSpacingText, ", materialPadding=", materialPaddingText, ", materialPaddingHalf=");
        UiUtils.r(builder, materialPaddingHalfText, ", mainPadding=", mainPaddingText, ", buttonVerticalSpacer=");
        UiUtils.r(builder, buttonVerticalSpacerText, ", singleChoiceDialogPadding=", singleChoiceDialogPaddingText, ", myVehiclesSectionsDivider=");
        UiUtils.r(builder, myVehiclesSectionsDividerText, ", myVehiclesSectionInnerSpacer=", myVehiclesSectionInnerSpacerText, ", myVehiclesCheckboxesSectionSpacer=");
        UiUtils.r(builder, myVehiclesCheckboxesSectionSpacerText, ", screenTitleToContentMargin=", screenTitleToContentMarginText, ", myVehiclesDatePickerDialogSpacer=");
        UiUtils.r(builder, myVehiclesDatePickerDialogSpacerText, ", naviToastCornerRadius=", naviToastCornerRadiusText, ", naviToastInnerPadding=");
        UiUtils.r(builder, naviToastInnerPaddingText, ", naviToastOuterPadding=", naviToastOuterPaddingText, ", naviPaddingLarge=");
        UiUtils.r(builder, naviPaddingLargeText, ", naviPaddingHuge=", naviPaddingHugeText, ", naviToastBottomPadding=");
        UiUtils.r(builder, naviToastBottomPaddingText, ", spacingXXS=", spacingXXSText, ", spacingXS=");
        UiUtils.r(builder, spacingXSText, ", spacingS=", spacingSText, ", spacingM=");
        UiUtils.r(builder, spacingMText, ", spacingXM=", spacingXMText, ", spacingXXM=");
        UiUtils.r(builder, spacingXXMText, ", spacingL=", spacingLText, ", spacingXL=");
        UiUtils.r(builder, spacingXLText, ", spacingXXL=", spacingXXLText, ", minimizedSearchBarLeftRightPadding=");
        UiUtils.r(builder, minimizedSearchBarLeftRightPaddingText, ", mainNavigationSheetContentSearchTopPadding=", mainNavigationSheetContentSearchTopPaddingText, ", contextMenuRightOffset=");
        UiUtils.r(builder, contextMenuRightOffsetText, ", emptySpaceForFab=", emptySpaceForFabText, ", fabVerticalMargin=");
        return DebugFormat.finish(builder, fabVerticalMarginText, ")");
    }
}
