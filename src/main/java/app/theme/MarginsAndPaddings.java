/*
 * Holds the app's layout spacings as 55 public final floats, each taken unchanged from one
 * positional constructor argument. equals compares every field with Float.compare. hashCode folds
 * the same 55 fields in declaration order, and toString prints each one through UnitBoxes.dp in
 * that order. The constructor and all three methods list the fields in declaration order, so
 * adding, removing or reordering a field means editing all four in step. No value is derived from
 * another, and nothing checks ranges, signs or relations between fields.
 */
package app.theme;

import units.UnitBoxes;

import debug.DebugFormat;

import text.ActionParser;

import app.ui.UiUtils;

/**
 * Two instances built from the same 55 floats, as judged by Float.compare, are equal and share a
 * hash code. That lets instances serve as map keys or be compared directly.
 */
public final class MarginsAndPaddings {
    /**
     * First field: its hash times 31 seeds hashCode, it heads the equals chain and it opens the
     * toString builder. A field inserted before it must take over those roles.
     */
    public final float mapOverlayButtonPadding;
    /**
     * Stored exactly as passed. Nothing computes it from mapOverlayButtonPadding, so keeping it at
     * half that value is the caller's job.
     */
    public final float mapOverlayButtonPaddingHalf;
    public final float navigationScreenEdgesMargin;
    public final float navigationManeuversPanelStartMargin;
    public final float buttonsSpacer;
    public final float zoomLandscapeSpacer;
    /**
     * First of the naviPadding steps Micro, Mini, Semi, plain and Big. The constructor accepts
     * them in any size order. naviPaddingLarge and naviPaddingHuge sit much later in both the
     * declarations and the parameter list.
     */
    public final float naviPaddingMicro;
    public final float naviPaddingMini;
    public final float naviPaddingSemi;
    public final float naviPadding;
    public final float naviPaddingBig;
    public final float alternativeCompassPadding;
    /**
     * A corner radius kept among the paddings. Corners holds no copy of it, so changing radii
     * there leaves this value untouched.
     */
    public final float poiCardRadius;
    public final float poiStroke;
    public final float poiTogglerClickAreaSize;
    /**
     * Only a height is kept for the landscape click area. There is no separate landscape width, so
     * the landscape case has only this one dimension of its own.
     */
    public final float poiTogglerClickAreaLandscapeHeight;
    /**
     * The favorite-list fields use two spellings, favorite and favourite. Any code that names them
     * must use each name exactly as declared.
     */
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
    /**
     * Like mapOverlayButtonPaddingHalf, an independent value: being half of materialPadding is not
     * enforced.
     */
    public final float materialPaddingHalf;
    public final float mainPadding;
    public final float buttonVerticalSpacer;
    public final float singleChoiceDialogPadding;
    public final float myVehiclesSectionsDivider;
    public final float myVehiclesSectionInnerSpacer;
    public final float myVehiclesCheckboxesSectionSpacer;
    public final float screenTitleToContentMargin;
    public final float myVehiclesDatePickerDialogSpacer;
    /**
     * Another radius held with the paddings. The four naviToast fields share no base value, and
     * each is set on its own.
     */
    public final float naviToastCornerRadius;
    public final float naviToastInnerPadding;
    public final float naviToastOuterPadding;
    /**
     * Continues the naviPadding steps declared above. Its constructor position lies between
     * naviToastOuterPadding and naviPaddingHuge, not next to naviPaddingBig, so count positions
     * with care when editing calls.
     */
    public final float naviPaddingLarge;
    public final float naviPaddingHuge;
    public final float naviToastBottomPadding;
    /**
     * Start of a nine-step spacing scale that ends at spacingXXL, with XM and XXM declared between
     * M and L. Nothing here checks that the sizes grow along the scale.
     */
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
    /**
     * An offset whose sign is not checked, like every other field here. A negative value is stored
     * and compared as given.
     */
    public final float contextMenuRightOffset;
    /**
     * Second-to-last field: it is the final value folded inside the hashFloat chain.
     */
    public final float emptySpaceForFab;
    /**
     * Last field: hashCode adds its hash outside the chain and toString passes it to
     * DebugFormat.finish. A field appended after it must take over both roles.
     */
    public final float fabVerticalMargin;

    /**
     * All 55 arguments are floats taken by position, so passing two of them swapped compiles and
     * runs without error; the mistake shows only as wrong spacing. No argument is checked or
     * derived, and the caller alone decides every value.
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
        // Each final field is assigned exactly once in the constructor, so an instance's values
        // never change after construction.
        this.fabVerticalMargin = fabVerticalMargin;
    }

    /**
     * The same-reference case returns true before any field is read. null and any object of
     * another type fail the instanceof test and return false without throwing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginsAndPaddings)) {
            return false;
        }
        MarginsAndPaddings marginsAndPaddings = (MarginsAndPaddings) obj;
        // Each field is decided by Float.compare rather than ==. NaN matches NaN, so an instance
        // holding NaN still equals itself, while 0.0f and -0.0f differ. The && chain stops at the
        // first mismatch, checking mapOverlayButtonPadding first and fabVerticalMargin last.
        return Float.compare(this.mapOverlayButtonPadding, marginsAndPaddings.mapOverlayButtonPadding) == 0
                && Float.compare(this.mapOverlayButtonPaddingHalf, marginsAndPaddings.mapOverlayButtonPaddingHalf) == 0
                && Float.compare(this.navigationScreenEdgesMargin, marginsAndPaddings.navigationScreenEdgesMargin) == 0
                && Float.compare(this.navigationManeuversPanelStartMargin, marginsAndPaddings.navigationManeuversPanelStartMargin) == 0
                && Float.compare(this.buttonsSpacer, marginsAndPaddings.buttonsSpacer) == 0
                && Float.compare(this.zoomLandscapeSpacer, marginsAndPaddings.zoomLandscapeSpacer) == 0
                && Float.compare(this.naviPaddingMicro, marginsAndPaddings.naviPaddingMicro) == 0
                && Float.compare(this.naviPaddingMini, marginsAndPaddings.naviPaddingMini) == 0
                && Float.compare(this.naviPaddingSemi, marginsAndPaddings.naviPaddingSemi) == 0
                && Float.compare(this.naviPadding, marginsAndPaddings.naviPadding) == 0
                && Float.compare(this.naviPaddingBig, marginsAndPaddings.naviPaddingBig) == 0
                && Float.compare(this.alternativeCompassPadding, marginsAndPaddings.alternativeCompassPadding) == 0
                && Float.compare(this.poiCardRadius, marginsAndPaddings.poiCardRadius) == 0
                && Float.compare(this.poiStroke, marginsAndPaddings.poiStroke) == 0
                && Float.compare(this.poiTogglerClickAreaSize, marginsAndPaddings.poiTogglerClickAreaSize) == 0
                && Float.compare(this.poiTogglerClickAreaLandscapeHeight, marginsAndPaddings.poiTogglerClickAreaLandscapeHeight) == 0
                && Float.compare(this.favoriteListItemStartPadding, marginsAndPaddings.favoriteListItemStartPadding) == 0
                && Float.compare(this.favoriteListItemEndPadding, marginsAndPaddings.favoriteListItemEndPadding) == 0
                && Float.compare(this.favoriteListItemTopBottomPadding, marginsAndPaddings.favoriteListItemTopBottomPadding) == 0
                && Float.compare(this.spacingBetweenStarIconAndFavoriteName, marginsAndPaddings.spacingBetweenStarIconAndFavoriteName) == 0
                && Float.compare(this.favouriteListNameAddressColumnTopBottomPadding, marginsAndPaddings.favouriteListNameAddressColumnTopBottomPadding) == 0
                && Float.compare(this.favouriteListNameAddressColumnSpacing, marginsAndPaddings.favouriteListNameAddressColumnSpacing) == 0
                && Float.compare(this.favouriteListPoiDistanceColumnTopPadding, marginsAndPaddings.favouriteListPoiDistanceColumnTopPadding) == 0
                && Float.compare(this.favouriteListPoiDistanceColumnBottomPadding, marginsAndPaddings.favouriteListPoiDistanceColumnBottomPadding) == 0
                && Float.compare(this.favouriteListPoiDistanceColumnSpacing, marginsAndPaddings.favouriteListPoiDistanceColumnSpacing) == 0
                && Float.compare(this.materialPadding, marginsAndPaddings.materialPadding) == 0
                && Float.compare(this.materialPaddingHalf, marginsAndPaddings.materialPaddingHalf) == 0
                && Float.compare(this.mainPadding, marginsAndPaddings.mainPadding) == 0
                && Float.compare(this.buttonVerticalSpacer, marginsAndPaddings.buttonVerticalSpacer) == 0
                && Float.compare(this.singleChoiceDialogPadding, marginsAndPaddings.singleChoiceDialogPadding) == 0
                && Float.compare(this.myVehiclesSectionsDivider, marginsAndPaddings.myVehiclesSectionsDivider) == 0
                && Float.compare(this.myVehiclesSectionInnerSpacer, marginsAndPaddings.myVehiclesSectionInnerSpacer) == 0
                && Float.compare(this.myVehiclesCheckboxesSectionSpacer, marginsAndPaddings.myVehiclesCheckboxesSectionSpacer) == 0
                && Float.compare(this.screenTitleToContentMargin, marginsAndPaddings.screenTitleToContentMargin) == 0
                && Float.compare(this.myVehiclesDatePickerDialogSpacer, marginsAndPaddings.myVehiclesDatePickerDialogSpacer) == 0
                && Float.compare(this.naviToastCornerRadius, marginsAndPaddings.naviToastCornerRadius) == 0
                && Float.compare(this.naviToastInnerPadding, marginsAndPaddings.naviToastInnerPadding) == 0
                && Float.compare(this.naviToastOuterPadding, marginsAndPaddings.naviToastOuterPadding) == 0
                && Float.compare(this.naviPaddingLarge, marginsAndPaddings.naviPaddingLarge) == 0
                && Float.compare(this.naviPaddingHuge, marginsAndPaddings.naviPaddingHuge) == 0
                && Float.compare(this.naviToastBottomPadding, marginsAndPaddings.naviToastBottomPadding) == 0
                && Float.compare(this.spacingXXS, marginsAndPaddings.spacingXXS) == 0
                && Float.compare(this.spacingXS, marginsAndPaddings.spacingXS) == 0
                && Float.compare(this.spacingS, marginsAndPaddings.spacingS) == 0
                && Float.compare(this.spacingM, marginsAndPaddings.spacingM) == 0
                && Float.compare(this.spacingXM, marginsAndPaddings.spacingXM) == 0
                && Float.compare(this.spacingXXM, marginsAndPaddings.spacingXXM) == 0
                && Float.compare(this.spacingL, marginsAndPaddings.spacingL) == 0
                && Float.compare(this.spacingXL, marginsAndPaddings.spacingXL) == 0
                && Float.compare(this.spacingXXL, marginsAndPaddings.spacingXXL) == 0
                && Float.compare(this.minimizedSearchBarLeftRightPadding, marginsAndPaddings.minimizedSearchBarLeftRightPadding) == 0
                && Float.compare(this.mainNavigationSheetContentSearchTopPadding, marginsAndPaddings.mainNavigationSheetContentSearchTopPadding) == 0
                && Float.compare(this.contextMenuRightOffset, marginsAndPaddings.contextMenuRightOffset) == 0
                && Float.compare(this.emptySpaceForFab, marginsAndPaddings.emptySpaceForFab) == 0
                && Float.compare(this.fabVerticalMargin, marginsAndPaddings.fabVerticalMargin) == 0;
    }

    /**
     * Float.hashCode uses the float's bit pattern, which agrees with Float.compare on NaN and
     * signed zero, so equal objects hash alike. Worked seed: mapOverlayButtonPadding 1.0f has bits
     * 1065353216, and times 31 that is 33025949696. In int arithmetic this wraps to -1333788672
     * before the first fold. Such wrap-around is ordinary in hash arithmetic.
     */
    @Override
    public final int hashCode() {
        // Hash is folded in declaration order: the first field times 31 seeds the chain, each
        // UiUtils.hashFloat step mixes in the next field with multiplier 31, and the last field is added
        // on the outside unmultiplied. With fields a, b and c this reads d(hash(a) * 31, b, 31) +
        // hash(c). Keep the nesting depth equal to the field count minus two, so every field is
        // mixed in exactly once and the outer add stays fabVerticalMargin.
        return Float.hashCode(this.fabVerticalMargin) + UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
                UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
                UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
                UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
                UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
                UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(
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

    /**
     * Each call builds the text eagerly, creating 55 UnitBoxes.dp wrappers and their strings
     * before the first append.
     */
    @Override
    public final String toString() {
        // Each value is rendered by the UnitBoxes.dp wrapper's toString, so the printed form of
        // every field is that wrapper's text.
        String mapOverlayButtonPaddingText = UnitBoxes.dp(this.mapOverlayButtonPadding).toString();
        String mapOverlayButtonPaddingHalfText = UnitBoxes.dp(this.mapOverlayButtonPaddingHalf).toString();
        String navigationScreenEdgesMarginText = UnitBoxes.dp(this.navigationScreenEdgesMargin).toString();
        String navigationManeuversPanelStartMarginText = UnitBoxes.dp(this.navigationManeuversPanelStartMargin).toString();
        String buttonsSpacerText = UnitBoxes.dp(this.buttonsSpacer).toString();
        String zoomLandscapeSpacerText = UnitBoxes.dp(this.zoomLandscapeSpacer).toString();
        String naviPaddingMicroText = UnitBoxes.dp(this.naviPaddingMicro).toString();
        String naviPaddingMiniText = UnitBoxes.dp(this.naviPaddingMini).toString();
        String naviPaddingSemiText = UnitBoxes.dp(this.naviPaddingSemi).toString();
        String naviPaddingText = UnitBoxes.dp(this.naviPadding).toString();
        String naviPaddingBigText = UnitBoxes.dp(this.naviPaddingBig).toString();
        String alternativeCompassPaddingText = UnitBoxes.dp(this.alternativeCompassPadding).toString();
        String poiCardRadiusText = UnitBoxes.dp(this.poiCardRadius).toString();
        String poiStrokeText = UnitBoxes.dp(this.poiStroke).toString();
        String poiTogglerClickAreaSizeText = UnitBoxes.dp(this.poiTogglerClickAreaSize).toString();
        String poiTogglerClickAreaLandscapeHeightText = UnitBoxes.dp(this.poiTogglerClickAreaLandscapeHeight).toString();
        String favoriteListItemStartPaddingText = UnitBoxes.dp(this.favoriteListItemStartPadding).toString();
        String favoriteListItemEndPaddingText = UnitBoxes.dp(this.favoriteListItemEndPadding).toString();
        String favoriteListItemTopBottomPaddingText = UnitBoxes.dp(this.favoriteListItemTopBottomPadding).toString();
        String spacingBetweenStarIconAndFavoriteNameText = UnitBoxes.dp(this.spacingBetweenStarIconAndFavoriteName).toString();
        String favouriteListNameAddressColumnTopBottomPaddingText = UnitBoxes.dp(this.favouriteListNameAddressColumnTopBottomPadding).toString();
        String favouriteListNameAddressColumnSpacingText = UnitBoxes.dp(this.favouriteListNameAddressColumnSpacing).toString();
        String favouriteListPoiDistanceColumnTopPaddingText = UnitBoxes.dp(this.favouriteListPoiDistanceColumnTopPadding).toString();
        String favouriteListPoiDistanceColumnBottomPaddingText = UnitBoxes.dp(this.favouriteListPoiDistanceColumnBottomPadding).toString();
        String favouriteListPoiDistanceColumnSpacingText = UnitBoxes.dp(this.favouriteListPoiDistanceColumnSpacing).toString();
        String materialPaddingText = UnitBoxes.dp(this.materialPadding).toString();
        String materialPaddingHalfText = UnitBoxes.dp(this.materialPaddingHalf).toString();
        String mainPaddingText = UnitBoxes.dp(this.mainPadding).toString();
        String buttonVerticalSpacerText = UnitBoxes.dp(this.buttonVerticalSpacer).toString();
        String singleChoiceDialogPaddingText = UnitBoxes.dp(this.singleChoiceDialogPadding).toString();
        String myVehiclesSectionsDividerText = UnitBoxes.dp(this.myVehiclesSectionsDivider).toString();
        String myVehiclesSectionInnerSpacerText = UnitBoxes.dp(this.myVehiclesSectionInnerSpacer).toString();
        String myVehiclesCheckboxesSectionSpacerText = UnitBoxes.dp(this.myVehiclesCheckboxesSectionSpacer).toString();
        String screenTitleToContentMarginText = UnitBoxes.dp(this.screenTitleToContentMargin).toString();
        String myVehiclesDatePickerDialogSpacerText = UnitBoxes.dp(this.myVehiclesDatePickerDialogSpacer).toString();
        String naviToastCornerRadiusText = UnitBoxes.dp(this.naviToastCornerRadius).toString();
        String naviToastInnerPaddingText = UnitBoxes.dp(this.naviToastInnerPadding).toString();
        String naviToastOuterPaddingText = UnitBoxes.dp(this.naviToastOuterPadding).toString();
        String naviPaddingLargeText = UnitBoxes.dp(this.naviPaddingLarge).toString();
        String naviPaddingHugeText = UnitBoxes.dp(this.naviPaddingHuge).toString();
        String naviToastBottomPaddingText = UnitBoxes.dp(this.naviToastBottomPadding).toString();
        String spacingXXSText = UnitBoxes.dp(this.spacingXXS).toString();
        String spacingXSText = UnitBoxes.dp(this.spacingXS).toString();
        String spacingSText = UnitBoxes.dp(this.spacingS).toString();
        String spacingMText = UnitBoxes.dp(this.spacingM).toString();
        String spacingXMText = UnitBoxes.dp(this.spacingXM).toString();
        String spacingXXMText = UnitBoxes.dp(this.spacingXXM).toString();
        String spacingLText = UnitBoxes.dp(this.spacingL).toString();
        String spacingXLText = UnitBoxes.dp(this.spacingXL).toString();
        String spacingXXLText = UnitBoxes.dp(this.spacingXXL).toString();
        String minimizedSearchBarLeftRightPaddingText = UnitBoxes.dp(this.minimizedSearchBarLeftRightPadding).toString();
        String mainNavigationSheetContentSearchTopPaddingText = UnitBoxes.dp(this.mainNavigationSheetContentSearchTopPadding).toString();
        String contextMenuRightOffsetText = UnitBoxes.dp(this.contextMenuRightOffset).toString();
        String emptySpaceForFabText = UnitBoxes.dp(this.emptySpaceForFab).toString();
        String fabVerticalMarginText = UnitBoxes.dp(this.fabVerticalMargin).toString();
        // ActionParser.i opens the builder with the class-name label, the first two values and the
        // third label. Every call alternates value and next label, which is why each one ends on a
        // label.
        StringBuilder builder = ActionParser.i("MarginsAndPaddings(mapOverlayButtonPadding=", mapOverlayButtonPaddingText, ", mapOverlayButtonPaddingHalf=", mapOverlayButtonPaddingHalfText, ", navigationScreenEdgesMargin=");
        // Each appendAll adds two values, each followed by its next label. The 26 calls cover
        // fields three through 54, in declaration order.
        UiUtils.appendAll(builder, navigationScreenEdgesMarginText, ", navigationManeuversPanelStartMargin=", navigationManeuversPanelStartMarginText, ", buttonsSpacer=");
        UiUtils.appendAll(builder, buttonsSpacerText, ", zoomLandscapeSpacer=", zoomLandscapeSpacerText, ", naviPaddingMicro=");
        UiUtils.appendAll(builder, naviPaddingMicroText, ", naviPaddingMini=", naviPaddingMiniText, ", naviPaddingSemi=");
        UiUtils.appendAll(builder, naviPaddingSemiText, ", naviPadding=", naviPaddingText, ", naviPaddingBig=");
        UiUtils.appendAll(builder, naviPaddingBigText, ", alternativeCompassPadding=", alternativeCompassPaddingText, ", poiCardRadius=");
        UiUtils.appendAll(builder, poiCardRadiusText, ", poiStroke=", poiStrokeText, ", poiTogglerClickAreaSize=");
        UiUtils.appendAll(builder, poiTogglerClickAreaSizeText, ", poiTogglerClickAreaLandscapeHeight=", poiTogglerClickAreaLandscapeHeightText, ", favoriteListItemStartPadding=");
        UiUtils.appendAll(builder, favoriteListItemStartPaddingText, ", favoriteListItemEndPadding=", favoriteListItemEndPaddingText, ", favoriteListItemTopBottomPadding=");
        UiUtils.appendAll(builder, favoriteListItemTopBottomPaddingText, ", spacingBetweenStarIconAndFavoriteName=", spacingBetweenStarIconAndFavoriteNameText, ", favouriteListNameAddressColumnTopBottomPadding=");
        UiUtils.appendAll(builder, favouriteListNameAddressColumnTopBottomPaddingText, ", favouriteListNameAddressColumnSpacing=", favouriteListNameAddressColumnSpacingText, ", favouriteListPoiDistanceColumnTopPadding=");
        UiUtils.appendAll(builder, favouriteListPoiDistanceColumnTopPaddingText, ", favouriteListPoiDistanceColumnBottomPadding=", favouriteListPoiDistanceColumnBottomPaddingText, ", favouriteListPoiDistanceColumnSpacing=");
        UiUtils.appendAll(builder, favouriteListPoiDistanceColumnSpacingText, ", materialPadding=", materialPaddingText, ", materialPaddingHalf=");
        UiUtils.appendAll(builder, materialPaddingHalfText, ", mainPadding=", mainPaddingText, ", buttonVerticalSpacer=");
        UiUtils.appendAll(builder, buttonVerticalSpacerText, ", singleChoiceDialogPadding=", singleChoiceDialogPaddingText, ", myVehiclesSectionsDivider=");
        UiUtils.appendAll(builder, myVehiclesSectionsDividerText, ", myVehiclesSectionInnerSpacer=", myVehiclesSectionInnerSpacerText, ", myVehiclesCheckboxesSectionSpacer=");
        UiUtils.appendAll(builder, myVehiclesCheckboxesSectionSpacerText, ", screenTitleToContentMargin=", screenTitleToContentMarginText, ", myVehiclesDatePickerDialogSpacer=");
        UiUtils.appendAll(builder, myVehiclesDatePickerDialogSpacerText, ", naviToastCornerRadius=", naviToastCornerRadiusText, ", naviToastInnerPadding=");
        UiUtils.appendAll(builder, naviToastInnerPaddingText, ", naviToastOuterPadding=", naviToastOuterPaddingText, ", naviPaddingLarge=");
        UiUtils.appendAll(builder, naviPaddingLargeText, ", naviPaddingHuge=", naviPaddingHugeText, ", naviToastBottomPadding=");
        UiUtils.appendAll(builder, naviToastBottomPaddingText, ", spacingXXS=", spacingXXSText, ", spacingXS=");
        UiUtils.appendAll(builder, spacingXSText, ", spacingS=", spacingSText, ", spacingM=");
        UiUtils.appendAll(builder, spacingMText, ", spacingXM=", spacingXMText, ", spacingXXM=");
        UiUtils.appendAll(builder, spacingXXMText, ", spacingL=", spacingLText, ", spacingXL=");
        UiUtils.appendAll(builder, spacingXLText, ", spacingXXL=", spacingXXLText, ", minimizedSearchBarLeftRightPadding=");
        UiUtils.appendAll(builder, minimizedSearchBarLeftRightPaddingText, ", mainNavigationSheetContentSearchTopPadding=", mainNavigationSheetContentSearchTopPaddingText, ", contextMenuRightOffset=");
        UiUtils.appendAll(builder, contextMenuRightOffsetText, ", emptySpaceForFab=", emptySpaceForFabText, ", fabVerticalMargin=");
        // finish adds the 55th value, fabVerticalMargin, and the closing parenthesis, and returns
        // the finished string.
        return DebugFormat.finish(builder, fabVerticalMarginText, ")");
    }
}
