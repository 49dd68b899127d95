package app.flow;

/**
 * Attribute resource ID sets, grouped per styleable. Positions in each array act as indices into
 * the matching TypedArray, so order must not change.
 */
public abstract class StyleableIds {
    public static final int[] styleableA = {2130969520, 2130969777, 2130969780, 2130969781};

    public static final int[] styleableB = {2130968797};

    public static final int[] styleableC = {2130968942};

    public static final int[] styleableD = {2130968591, 2130968748, 2130968754, 2130969429, 2130969686, 2130969815,
            2130970005};

    public static final int[] styleableE = {2130969220, 2130970210};

    public static final int[] styleableF = {2130969458, 2130969836};

    public static final int[] styleableG = {2130969068, 2130969101, 2130969243, 2130969245, 2130969246};

    public static final int[] styleableH = {2130969247, 2130969427};

    /**
     * The only entry in the framework range; the other entries are app-defined.
     */
    public static final int[] styleableI = {16842930};

    public static final int[] styleableJ = {2130969193, 2130969194, 2130969230, 2130969232, 2130969290, 2130969438};

    public static final int[] styleableK = {2130969430, 2130969542, 2130970058, 2130970072};

    public static final int[] styleableL = {2130969144, 2130969145};

    public static final int[] styleableM = {2130969845};

    public static final int[] styleableN = {2130968714};

    public static final int[] styleableO = {2130968634, 2130969533};

    public static final int[] styleableP = {2130969590};

    public static final int[] styleableQ = {2130969241, 2130969298, 2130969337};

    public static final int[] styleableR = {2130968852, 2130969252, 2130969527, 2130969875};

    public static final int[] styleableS = {2130968623, 2130968677, 2130968791, 2130969197, 2130969199, 2130969200,
            2130969291, 2130969710, 2130969737, 2130969740, 2130970173, 2130970174};

    public static final int[] styleableT = {2130968750, 2130968751, 2130968756, 2130968760, 2130968764, 2130969299,
            2130969428, 2130969814};

    public static final int[] styleableU = {2130968664};

    public static final int[] styleableV = {2130968746, 2130969058, 2130969203, 2130969776, 2130970010, 2130970074,
            2130970162};

    public static final int[] styleableW = {2130969239, 2130969240};

    public static final int[] styleableX = {2130968622, 2130968763, 2130968999, 2130969259, 2130969261, 2130969947,
            2130970163, 2130970176};

    public static final int[] styleableY = {2130970177};

    // The views' own names for the sets above, matched by attribute count and by the name order
    // of the attributes each view reads (ids are sorted by attribute name).
    public static final int[] circleButton = styleableD;

    public static final int[] circleButtonBar = styleableH;

    public static final int[] circularProgressView = styleableF;

    public static final int[] drawableTextInputLayout = styleableB;

    public static final int[] emailsSpinner = styleableI;

    public static final int[] expandableTextView = styleableK;

    public static final int[] focusLayout = styleableM;

    public static final int[] NaviTabLayout = styleableW;

    public static final int[] NicknameEditor = styleableQ;

    public static final int[] noSearchResultsView = styleableR;

    public static final int[] ScreenTitle = styleableX;

    public static final int[] VariantImageContainer = styleableY;

    /**
     * Attributes of com.welrira.view.ExpandableLayout: 0 footer child, 1 show indicator, 2 pinned
     * child, 3 fading indicator, 4 content background.
     */
    public static final int[] expandableLayout = com.welrira.R.styleable.ExpandableLayout;

    /** Attributes of NaviTabLayoutAndroidX; index 0 is the height of its main container. */
    public static final int[] NaviTabLayoutAndroidX = com.welrira.R.styleable.NaviTabLayoutAndroidX;

    /**
     * Attributes of com.welrira.view.PieChartView: 0 keep square, 1 track width, 2 ring width,
     * 3 foreground colour, 4 level colours, 5 level lower bounds, 6 inner text, 7 outer text,
     * 8 percentage sign, 9 track colour, 10 value text size, 11 value text visible.
     */
    public static final int[] pieChartView = com.welrira.R.styleable.PieChartView;
}
