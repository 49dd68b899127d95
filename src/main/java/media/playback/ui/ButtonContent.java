/*
 * Button body lambda, called with the row scope, the composer and the change flags. With the
 * loading flag set or an icon resource given, it emits a column node whose children are 8 apart
 * and centred horizontally. The column holds a 20-by-20 progress indicator or a 24-by-24 tinted
 * icon, followed by the label. Otherwise it emits only the label. The loading flag, icon and text
 * are final fields, so a changed state needs a new instance.
 */
package media.playback.ui;

import kotlin.jvm.functions.Function2;

import layout.LayoutModifiers;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import layout.RankList;
import androidx.compose.foundation.layout.Arrangement;

import material.Flavor;
import app.calendar.jobs.l3;
import material.ValidationHelper;
import app.theme.ThemeAccess;
import app.ui.UiUtils;

import app.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import runtime.NodeUpdater;
import androidx.compose.ui.node.ComposeUiNode;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import ui.ModifierMaterializer;

import app.audio.AudioSettings;
import androidx.compose.ui.graphics.painter.Painter;
import image.Registry;

import androidx.compose.ui.graphics.ColorFilter;
import graphics.TintedImagePainter;

import androidx.compose.ui.text.font.FontFamily;

public final class ButtonContent implements Function3 {
    public final boolean isLoading;
    public final Integer iconRes;
    public final String text;

    public ButtonContent(boolean z, Integer num, String str) {
        this.isLoading = z;
        this.iconRes = num;
        this.text = str;
    }

    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope neScreenTitleScope = (RowScope) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(neScreenTitleScope, "$this$Button");
        // Skips the body only when the change flags report nothing relevant for this call and the
        // composer allows skipping; otherwise everything below is emitted again.
        if ((changed & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer num = this.iconRes;
            boolean z = this.isLoading;
            // Either flag leads to the column layout; for example isLoading false with iconRes
            // null falls through to the plain label branch at the end.
            if (z || num != null) {
                // Column with a loading indicator or an icon above the label
                composer.startGroup(1459599215);
                Arrangement.Vertical spacedBy = Arrangements.spacedBy(8);
                Alignment.Horizontal horizontalAlignment = Alignments.CenterHorizontally;
                Modifier columnModifier = LayoutModifiers.wrapContentSize(Modifier.Companion, null, 3);
                // Measure policy built from the 8 spacing and the centre alignment; the
                // wrap-content modifier lets the column size itself to its children.
                MeasurePolicy rememberColumnMeasurePolicy = RankList.createColumn(spacedBy, horizontalAlignment, composer, 54);
                int i = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materialize = ModifierMaterializer.materialize(columnModifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = NodeSetters.Constructor;
                // A node is created only while inserting new content; on recomposition the
                // existing node is reused and the setters below update it in place.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(NodeSetters.SetMeasurePolicy, rememberColumnMeasurePolicy, composer);
                ComposeUtils.set(NodeSetters.SetCompositionLocalMap, currentCompositionLocalScope, composer);
                Function2 setCompoundKeyHash = NodeSetters.SetCompoundKeyHash;
                // The compound key hash is written only on insert or when it differs from the
                // remembered value, so an unchanged hash is not set again on every pass.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    UiUtils.restoreNode(i, composer, i, setCompoundKeyHash);
                }
                ComposeUtils.set(NodeSetters.SetModifier, materialize, composer);
                // Loading takes precedence: with isLoading true and an icon set, only the progress
                // indicator is shown and the icon is not drawn.
                if (z) {
                    // Each branch opens a group with its own key, so switching branches makes the
                    // composer replace the content rather than reuse it.
                    composer.startGroup(1221964756);
                    ValidationHelper validationHelper = new ValidationHelper(ThemeAccess.currentTheme(composer).colors.content);
                    float f = 20;
                    // The indicator is sized 20 by 20 and tinted with the theme content colour,
                    // wrapped in a ValidationHelper.
                    Flavor.ProgressIndicator(LayoutModifiers.height(LayoutModifiers.width(Modifier.Companion, f), f), validationHelper.tint, 2, 0L, 0, composer, 390);
                    composer.endGroup(false);
                } else if (num != null) {
                    composer.startGroup(1222308825);
                    Painter painterResource = AudioSettings.painterResource(num.intValue(), 0, composer);
                    ColorFilter colorFilter = TintedImagePainter.DarkThemeColorFilter;
                    float f2 = 24;
                    // The painter is loaded from the icon resource id and drawn 24 by 24 with
                    // padding 1, through the dark-theme colour filter.
                    Registry.Image(painterResource, null, LayoutModifiers.padding(LayoutModifiers.height(LayoutModifiers.width(Modifier.Companion, f2), f2), 1), null, colorFilter, 0.0f, null, composer, 25008, 104);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1222702835);
                    composer.endGroup(false);
                }
                // The label text is passed to l3.b with the theme font family and the theme
                // background colour, below the indicator or icon.
                FontFamily fontFamily = ThemeAccess.currentTheme(composer).typography.fontFamily;
                long value = ThemeAccess.currentTheme(composer).colors.background;
                l3.b(this.text, null, value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily, composer, 0, 0, 65530);
                // Closes the column node, then the group opened for this branch; these ends must
                // match the starts above for the composer's group structure to stay balanced.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Plain branch: only the label, with the same font family and colour as in the
                // column.
                composer.startGroup(1460782113);
                FontFamily fontFamily2 = ThemeAccess.currentTheme(composer).typography.fontFamily;
                long value2 = ThemeAccess.currentTheme(composer).colors.background;
                l3.b(this.text, null, value2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily2, composer, 0, 0, 65530);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
