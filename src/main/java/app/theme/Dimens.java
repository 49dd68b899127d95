package app.theme;

import android.content.Context;

/**
 * The theme's named sizes and paddings in dp, as the composables read them under the theme's
 * {@code dimens}, {@code dimen}, {@code dimensions} and {@code sizes}: the spacing steps of
 * {@link MarginsAndPaddings}, icon and button sizes of {@link TextMeasurer}, and a few fixed Material
 * sizes (tab indicator, sheet drag handle, app bar). The navigation bar height is the platform's.
 */
public final class Dimens {
    public final float tiny;
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float padding;
    public final float smallPadding;
    public final float horizontal;
    public final float vertical;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float screenPadding;
    public final float edgePadding;
    public final float bottomPadding;
    public final float titleIconPadding;
    public final float spacing;
    public final float smallSpacing;
    public final float spacingSmall;
    public final float spacingLarge;
    public final float itemSpacing;
    public final float sectionSpacing;
    public final float portraitSpacing;
    public final float landscapeSpacing;
    public final float listTopSpacing;
    public final float listBottomSpacing;
    public final float gap;
    public final float horizontalGap;
    public final float verticalGap;
    public final float panelGap;
    public final float icon;
    public final float iconSize;
    public final float directionIconSize;
    public final float badgeSize;
    public final float buttonSize;
    public final float item;
    public final float barHeight;
    public final float bannerSize;
    public final float tabRowHeight;
    public final float indicatorThickness;
    public final float indicatorWidth;
    public final float handleWidth;
    public final float borderWidth;
    public final float cornerRadius;
    public final float menuOffset;
    public final float menuButtonElevation;
    public final float sheetOffset;
    /** Height of the sheet's content when fully expanded: the screen height below the sheet offset. */
    public final float sheetContentHeight;
    public final float maxPanelWidth;
    public final float navigationBarHeight;
    /** Size of a place card in the on-route places list (dp). */
    public final float cardWidth = 280f;
    public final float cardHeight = 72f;
    /** Size of the card's end column holding the direction icon and the distance (dp). */
    public final float columnWidth = 64f;
    public final float columnHeight = 72f;

    public Dimens(Context context, MarginsAndPaddings margins, TextMeasurer sizes, Elevations elevations, Corners corners) {
        this.tiny = margins.spacingXXS;
        this.extraSmall = margins.spacingXS;
        this.small = margins.spacingS;
        this.medium = margins.spacingM;
        this.large = margins.spacingL;
        this.padding = margins.materialPadding;
        this.smallPadding = margins.materialPaddingHalf;
        this.horizontal = margins.materialPadding;
        this.vertical = margins.materialPaddingHalf;
        this.horizontalPadding = margins.materialPadding;
        this.verticalPadding = margins.materialPaddingHalf;
        this.screenPadding = margins.materialPadding;
        this.edgePadding = margins.navigationScreenEdgesMargin;
        this.bottomPadding = margins.spacingL;
        this.titleIconPadding = margins.spacingS;
        this.spacing = margins.spacingS;
        this.smallSpacing = margins.spacingS;
        this.spacingSmall = margins.spacingS;
        this.spacingLarge = margins.spacingL;
        this.itemSpacing = margins.spacingS;
        this.sectionSpacing = margins.spacingL;
        this.portraitSpacing = margins.spacingM;
        this.landscapeSpacing = margins.zoomLandscapeSpacer;
        this.listTopSpacing = margins.spacingM;
        this.listBottomSpacing = margins.spacingM;
        this.gap = margins.spacingS;
        this.horizontalGap = margins.spacingS;
        this.verticalGap = margins.spacingS;
        this.panelGap = margins.spacingM;
        // icon sizes are the theme's fixed 24 dp; the button size is its button_size dimension
        this.icon = sizes.L;
        this.iconSize = sizes.L;
        this.directionIconSize = sizes.L;
        this.badgeSize = sizes.E;
        this.buttonSize = sizes.d;
        this.item = sizes.o;
        this.barHeight = sizes.M;
        this.bannerSize = sizes.M;
        this.tabRowHeight = sizes.o;
        // Material tab indicator (24 x 3 dp) and bottom sheet drag handle (32 dp)
        this.indicatorThickness = 3f;
        this.indicatorWidth = 24f;
        this.handleWidth = 32f;
        this.borderWidth = margins.poiStroke;
        this.cornerRadius = corners.m;
        this.menuOffset = margins.contextMenuRightOffset;
        this.menuButtonElevation = elevations.mapControlElevation;
        this.sheetOffset = margins.mainNavigationSheetContentSearchTopPadding;
        this.sheetContentHeight = Math.max(0f, context.getResources().getConfiguration().screenHeightDp - this.sheetOffset);
        this.maxPanelWidth = 600f;
        int navigationBarId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        this.navigationBarHeight = navigationBarId != 0 ? ThemeAccess.toDp(context, navigationBarId) : 0f;
    }
}
