package app.theme;

import Ff.I_2;

import android.content.Context;

import p1.Q_2;


import app.task.l_2;
import app.task.o_2;

/**
 * Builds every text style once from the Context. Apart from the Material typography entries, sizes
 * are fixed literal sp values rather than resource dimensions.
 */
public final class Typography {
    public final androidx.compose.material3.Typography materialTypography;
    public final Q_2 bodyLarge;
    public final Q_2 bodyMedium;
    public final Q_2 bodySmall;
    public final Q_2 labelLarge;
    public final Q_2 labelMedium;
    public final Q_2 labelSmall;
    public final Q_2 titleLarge;
    public final Q_2 titleMedium;
    public final Q_2 titleSmall;
    public final Q_2 titleMediumAlias;
    public final Q_2 headlineLarge;
    public final Q_2 headlineMedium;
    public final Q_2 displayMedium;
    public final Q_2 displaySmall;
    public final Q_2 displayLarge;
    public final Q_2 labelMediumEmphasized;
    public final Q_2 labelSmallEmphasized;
    public final Q_2 bodyMediumEmphasized;
    public final Q_2 bodySmallEmphasized;
    public final Q_2 titleSmallEmphasized;
    /** The styles under the names the composables read them by. */
    public final Q_2 body;
    public final Q_2 bodyStyle;
    public final Q_2 inputStyle;
    public final Q_2 linkStyle;
    public final Q_2 caption;
    public final Q_2 label;
    public final Q_2 tabLabel;
    public final Q_2 labelEmphasis;
    public final Q_2 buttonLabel;
    public final Q_2 prefixStyle;
    public final Q_2 title;
    public final Q_2 titleStyle;
    public final Q_2 subtitle;
    public final Q_2 subtitleStyle;
    public final Q_2 headline;
    public final l_2 fontFamily;
    /** This typography itself, as the composables that read it as base or texts see it. */
    public final Typography base;
    public final Typography texts;

    public Typography(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        l_2 fontFamily = FontSets.fontFamily;
        // The Material typography entries take their sizes from dimension resources, so they
        // follow resource qualifiers. The trailing ints appear to be default-argument masks that
        // select which parameters were supplied, so changing a parameter requires changing its
        // mask too.
        this.materialTypography = new androidx.compose.material3.Typography(
                null,
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165569), null, null, fontFamily, 0L, 0, 0L, 16777181),
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165572), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177),
                null,
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165585), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177),
                null,
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165590), FontSets.bold, null, fontFamily, 0L, 0, 0L, 16777177),
                null,
                null,
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165584), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177),
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131166975), null, null, fontFamily, 0L, 0, 0L, 16777181),
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165590), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177),
                new Q_2(0L, android.support.v4.media.session.b_2.f(context, 2131165572), null, null, fontFamily, 0L, 0, 0L, 16777181),
                null,
                null,
                25001, null);
        this.bodyLarge = new Q_2(0L, I_2.I(16), null, null, fontFamily, 0L, 0, 0L, 16777181);
        // The mask 16646097 differs from 16777177 because a line height and an extra style
        // argument are supplied here. The explicit arguments and the mask have to agree.
        this.bodyMedium = new Q_2(0L, I_2.I(18), FontSets.regular, new o_2(0), fontFamily, 0L, 0, I_2.I(22), 16646097);
        this.bodySmall = new Q_2(0L, I_2.I(18), FontSets.regular, null, fontFamily, 0L, 0, I_2.I(24), 16646105);
        this.labelLarge = new Q_2(0L, I_2.I(15), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        this.labelMedium = new Q_2(0L, I_2.I(12), FontSets.medium, new o_2(0), fontFamily, 0L, 0, I_2.I(12), 16646097);
        // Together with 16645969, the mask here also counts the letter-spacing argument I_2.I(0),
        // which is why it differs from labelMedium.
        this.labelSmall = new Q_2(0L, I_2.I(12), FontSets.medium, new o_2(0), fontFamily, I_2.I(0), 0, I_2.I(12), 16645969);
        this.titleLarge = new Q_2(0L, I_2.I(16), FontSets.medium, new o_2(0), fontFamily, I_2.I(0), 0, I_2.I(20), 16645969);
        this.titleMedium = new Q_2(0L, I_2.I(14), FontSets.medium, new o_2(0), fontFamily, I_2.I(0), 0, 0L, 16777041);
        this.titleSmall = new Q_2(0L, I_2.I(13), FontSets.regular, new o_2(0), fontFamily, 0L, 0, I_2.I(18), 16646097);
        // titleMediumAlias points to the same instance as titleMedium, so the two always stay
        // identical.
        this.titleMediumAlias = this.titleMedium;
        this.headlineLarge = new Q_2(0L, I_2.I(22), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177);
        this.headlineMedium = new Q_2(0L, I_2.I(18), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        this.displayMedium = new Q_2(0L, I_2.I(18), FontSets.medium, null, fontFamily, 0L, 0, I_2.I(23), 16646105);
        this.displaySmall = new Q_2(0L, I_2.I(16), FontSets.regular, null, fontFamily, 0L, 0, I_2.I(24), 16646105);
        this.displayLarge = new Q_2(0L, I_2.I(16), FontSets.medium, null, fontFamily, 0L, 0, I_2.I(24), 16646105);
        this.labelMediumEmphasized = new Q_2(0L, I_2.I(14), FontSets.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        this.labelSmallEmphasized = new Q_2(0L, I_2.I(14), FontSets.medium, null, fontFamily, 0L, 0, 0L, 16777177);
        this.bodyMediumEmphasized = new Q_2(0L, I_2.I(12), FontSets.regular, null, fontFamily, 0L, 0, I_2.I(16), 16646105);
        this.bodySmallEmphasized = new Q_2(0L, I_2.I(16), FontSets.medium, null, fontFamily, 0L, 0, I_2.I(20), 16646105);
        // This style is built and then discarded; no field keeps it.
        new Q_2(0L, I_2.I(16), FontSets.regular, null, fontFamily, 0L, 0, I_2.I(24), 16646105);
        // titleSmallEmphasized has the same arguments as the discarded style just above it.
        this.titleSmallEmphasized = new Q_2(0L, I_2.I(16), FontSets.regular, null, fontFamily, 0L, 0, I_2.I(24), 16646105);
        this.body = this.bodyLarge;
        this.bodyStyle = this.bodyLarge;
        this.inputStyle = this.bodyLarge;
        this.linkStyle = this.bodyLarge;
        this.caption = this.labelMedium;
        this.label = this.labelMedium;
        this.tabLabel = this.labelMedium;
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
