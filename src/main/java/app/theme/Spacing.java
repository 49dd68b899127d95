package app.theme;

/**
 * The theme's spacing scale and the named gaps and paddings the composables read, in dp. The scale
 * (tiny to extraLarge) is the spacing scale of {@link MarginsAndPaddings}; the named values are
 * taken from it by what they pad: screen and list edges use the material padding, dialogs the
 * dialog padding, gaps between items the small and medium steps.
 */
public final class Spacing {
    public final float tiny;
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;
    public final float screen;
    public final float screenPadding;
    public final float horizontal;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float top;
    public final float bottom;
    public final float bottomPadding;
    public final float cardPadding;
    public final float cardHorizontal;
    public final float contentPadding;
    public final float contentHorizontal;
    public final float contentVertical;
    public final float fieldHorizontal;
    public final float fieldVertical;
    public final float errorVertical;
    public final float listStart;
    public final float listHorizontal;
    public final float listVertical;
    public final float listBottom;
    public final float panelPadding;
    public final float dialogPadding;
    public final float sectionTop;
    public final float sectionGap;
    public final float directionTop;
    public final float iconPadding;
    public final float itemGap;
    public final float itemSpacing;
    public final float rowGap;
    public final float buttonGap;
    public final float checkboxTextTop;

    public Spacing(MarginsAndPaddings margins) {
        this.tiny = margins.spacingXXS;
        this.extraSmall = margins.spacingXS;
        this.small = margins.spacingS;
        this.medium = margins.spacingM;
        this.large = margins.spacingL;
        this.extraLarge = margins.spacingXL;
        // edges of screens, panels and lists
        this.screen = margins.materialPadding;
        this.screenPadding = margins.materialPadding;
        this.horizontal = margins.materialPadding;
        this.horizontalPadding = margins.materialPadding;
        this.contentHorizontal = margins.materialPadding;
        this.fieldHorizontal = margins.materialPadding;
        this.listStart = margins.materialPadding;
        this.listHorizontal = margins.materialPadding;
        this.panelPadding = margins.materialPadding;
        this.cardHorizontal = margins.materialPadding;
        this.verticalPadding = margins.materialPaddingHalf;
        this.contentVertical = margins.materialPaddingHalf;
        this.fieldVertical = margins.materialPaddingHalf;
        this.listVertical = margins.materialPaddingHalf;
        this.dialogPadding = margins.singleChoiceDialogPadding;
        this.sectionTop = margins.screenTitleToContentMargin;
        this.sectionGap = margins.spacingL;
        this.top = margins.spacingM;
        this.bottom = margins.spacingM;
        this.bottomPadding = margins.spacingL;
        this.listBottom = margins.spacingL;
        this.directionTop = margins.spacingS;
        this.cardPadding = margins.spacingM;
        this.contentPadding = margins.spacingM;
        // gaps between neighbouring items
        this.errorVertical = margins.spacingXS;
        this.iconPadding = margins.spacingS;
        this.itemGap = margins.spacingS;
        this.itemSpacing = margins.spacingS;
        this.rowGap = margins.spacingS;
        this.checkboxTextTop = margins.spacingXS;
        this.buttonGap = margins.buttonsSpacer;
    }
}
