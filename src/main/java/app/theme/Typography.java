/*
 * Builds the text styles from one Context: a Material 3 typography whose slots mix library
 * defaults with styles sized from dimension resources, and a separate set of fixed-sp styles the
 * composables read directly. All styles share FontSets.fontFamily and take their weights from
 * FontSets. Many fields are aliases holding the same TextStyle instance as a base field, so
 * restyling a base field changes every alias of it.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

import android.content.Context;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.text.font.FontFamily;

public final class Typography {
    /**
     * Built separately from the fixed-sp fields below; a field such as bodyLarge here is not the
     * bodyLarge slot of this object.
     */
    public final androidx.compose.material3.Typography materialTypography;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    /**
     * The same instance as titleMedium.
     */
    public final TextStyle titleMediumAlias;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle displayLarge;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle titleSmallEmphasized;
    /** The styles under the names the composables read them by. */
    public final TextStyle body;
    public final TextStyle bodyStyle;
    public final TextStyle inputStyle;
    public final TextStyle linkStyle;
    public final TextStyle caption;
    public final TextStyle label;
    public final TextStyle tabLabel;
    public final TextStyle labelEmphasis;
    public final TextStyle buttonLabel;
    public final TextStyle prefixStyle;
    public final TextStyle title;
    public final TextStyle titleStyle;
    public final TextStyle subtitle;
    public final TextStyle subtitleStyle;
    public final TextStyle headline;
    public final FontFamily fontFamily;
    /** This typography itself, as the composables that read it as base or texts see it. */
    public final Typography base;
    public final Typography texts;

    /**
     * Needs a non-null context; its resources supply the sp sizes of the Material slots, while the
     * fields after them use literal sp values.
     */
    public Typography(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        FontFamily fontFamily = FontSets.fontFamily;
        // Supplies the seven slots not built here: displayLarge, headlineLarge, headlineSmall,
        // titleMedium, titleSmall, labelMedium and labelSmall.
        androidx.compose.material3.Typography materialDefaults = new androidx.compose.material3.Typography();
        // Arguments follow the Material 3 constructor order: display, headline, title, body and
        // label, each large, medium and small. For example the seventh, titleLarge, is bold at the
        // size of resource 2131165590, which the twelfth, bodySmall, reuses in regular weight.
        this.materialTypography = new androidx.compose.material3.Typography(
                materialDefaults.getDisplayLarge(),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165569), null, null, fontFamily, 0L, 0, 0L, 16777181),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165572), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177),
                materialDefaults.getHeadlineLarge(),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165585), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177),
                materialDefaults.getHeadlineSmall(),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165590), FontSets.bold, null, fontFamily, 0L, 0, 0L, 16777177),
                materialDefaults.getTitleMedium(),
                materialDefaults.getTitleSmall(),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165584), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131166975), null, null, fontFamily, 0L, 0, 0L, 16777181),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165590), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177),
                TextStyles.textStyle(0L, TextStyles.spOfDimension(context, 2131165572), null, null, fontFamily, 0L, 0, 0L, 16777181),
                materialDefaults.getLabelMedium(),
                materialDefaults.getLabelSmall());

        this.bodyLarge = TextStyles.textStyle(0L, TextUnitKt.getSp(16), null, null, fontFamily, 0L, 0, 0L, 16777181);
        // Rows that pass 0 as the fourth argument plus a line height end in mask 16646097, while
        // the same shape with null there, as in bodySmall, uses 16646105; keep the mask in step
        // when changing which arguments are given.
        this.bodyMedium = TextStyles.textStyle(0L, TextUnitKt.getSp(18), FontSets.regular, 0, fontFamily, 0L, 0, TextUnitKt.getSp(22), 16646097);
        // Same 18 sp regular as bodyMedium, but with a 24 sp line height instead of 22.
        this.bodySmall = TextStyles.textStyle(0L, TextUnitKt.getSp(18), FontSets.regular, null, fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105);
        this.labelLarge = TextStyles.textStyle(0L, TextUnitKt.getSp(15), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        // The line height equals the 12 sp font size.
        this.labelMedium = TextStyles.textStyle(0L, TextUnitKt.getSp(12), FontSets.medium, 0, fontFamily, 0L, 0, TextUnitKt.getSp(12), 16646097);
        // Together with 16645969, the mask here also counts the letter-spacing argument TextUnitKt.getSp(0),
        // which is why it differs from labelMedium.
        this.labelSmall = TextStyles.textStyle(0L, TextUnitKt.getSp(12), FontSets.medium, 0, fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(12), 16645969);
        this.titleLarge = TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.medium, 0, fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(20), 16645969);
        // Passes a letter spacing of 0 sp but no line height, so its mask differs from both
        // labelSmall and titleLarge.
        this.titleMedium = TextStyles.textStyle(0L, TextUnitKt.getSp(14), FontSets.medium, 0, fontFamily, TextUnitKt.getSp(0), 0, 0L, 16777041);
        this.titleSmall = TextStyles.textStyle(0L, TextUnitKt.getSp(13), FontSets.regular, 0, fontFamily, 0L, 0, TextUnitKt.getSp(18), 16646097);
        this.titleMediumAlias = this.titleMedium;
        this.headlineLarge = TextStyles.textStyle(0L, TextUnitKt.getSp(22), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177);
        this.headlineMedium = TextStyles.textStyle(0L, TextUnitKt.getSp(18), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        this.displayMedium = TextStyles.textStyle(0L, TextUnitKt.getSp(18), FontSets.medium, null, fontFamily, 0L, 0, TextUnitKt.getSp(23), 16646105);
        this.displaySmall = TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.regular, null, fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105);
        this.displayLarge = TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.medium, null, fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105);
        // Emphasized variants do not all use a heavier weight: labelMediumEmphasized is regular 14
        // sp, and labelSmallEmphasized is medium 14 sp.
        this.labelMediumEmphasized = TextStyles.textStyle(0L, TextUnitKt.getSp(14), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        this.labelSmallEmphasized = TextStyles.textStyle(0L, TextUnitKt.getSp(14), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177);
        this.bodyMediumEmphasized = TextStyles.textStyle(0L, TextUnitKt.getSp(12), FontSets.regular, null, fontFamily, 0L, 0, TextUnitKt.getSp(16), 16646105);
        this.bodySmallEmphasized = TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.medium, null, fontFamily, 0L, 0, TextUnitKt.getSp(20), 16646105);
        TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.regular, null, fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105);
        this.titleSmallEmphasized = TextStyles.textStyle(0L, TextUnitKt.getSp(16), FontSets.regular, null, fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105);
        // Alias fields hold the base style instances, not copies: body, bodyStyle, inputStyle and
        // linkStyle are bodyLarge, and caption, label and tabLabel are labelMedium.
        this.body = this.bodyLarge;
        this.bodyStyle = this.bodyLarge;
        this.inputStyle = this.bodyLarge;
        this.linkStyle = this.bodyLarge;
        this.caption = this.labelMedium;
        this.label = this.labelMedium;
        this.tabLabel = this.labelMedium;
        // The remaining aliases map onto labelSmallEmphasized, labelLarge, titleLarge, titleSmall
        // and headlineLarge; each pair of names here shares one instance.
        this.labelEmphasis = this.labelSmallEmphasized;
        this.buttonLabel = this.labelLarge;
        this.prefixStyle = this.labelLarge;
        this.title = this.titleLarge;
        this.titleStyle = this.titleLarge;
        this.subtitle = this.titleSmall;
        this.subtitleStyle = this.titleSmall;
        this.headline = this.headlineLarge;
        this.fontFamily = fontFamily;
        this.base = this;
        this.texts = this;
    }
}
