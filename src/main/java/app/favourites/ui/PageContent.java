/*
 * Renders one of four composable pieces of the favourites screen, chosen by variant, each wired to
 * a click action on the shared FavouritesCallbacks. Variant 0 draws an extended floating button
 * padded by system-bar insets. Variant 1 draws a 196-wide clickable row for
 * favourites_import_gdrive_button, and variant 2 a 196-wide button for
 * favourites_import_native_list_button. Any other variant draws a regular floating button with the
 * startSpec lambda. Every branch either skips or builds its click action through a remembered
 * FavouritesAction.
 */
package app.favourites.ui;

import androidx.compose.ui.Modifier;

import app.calendar.jobs.ButtonElevation;
import app.calendar.jobs.ColorPair;
import app.calendar.jobs.FloatingButtons;
import app.calendar.jobs.NavigationMessageSender;
import app.calendar.jobs.ShapeLocals;
import app.calendar.jobs.ShapeSet;
import app.presenter.FavouritesCallbacks;
import app.theme.ThemeAccess;
import app.util4.AppHelpers;
import com.welrira.R;
import graphics.InsetsSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import layout.InsetsDefaults;
import layout.WindowInsetsAccess;
import layout.WindowInsetsHolder;
import shapes.CornerShape;
import shapes.CornerSize;

import java.util.WeakHashMap;

public final class PageContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() renders.
    public final int variant;
    public final FavouritesCallbacks viewModel;

    public PageContent(FavouritesCallbacks favouritesCallbacks, int i) {
        this.variant = i;
        this.viewModel = favouritesCallbacks;
    }

    /**
     * obj is the Composer and obj2 the Int change flags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // This is the sentinel that rememberedValue yields when nothing has been stored in the
        // slot yet.
        runtime.ComposerEmptyKey composerEmptyKey = runtime.ComposerEmpty.EMPTY;
        FavouritesCallbacks favouritesCallbacks = this.viewModel;
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping,
                // nothing is emitted and the previous composition's content stays. Every branch
                // makes this check first.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WeakHashMap viewInsets = WindowInsetsHolder.viewInsets;
                    WindowInsetsHolder insetsHolder = WindowInsetsAccess.current(composer);
                    InsetsSpec defaultSpec = InsetsDefaults.DEFAULT_SPEC;
                    // Adds padding taken from the system-bar insets of the current window.
                    androidx.compose.ui.Modifier modifier = ui.ModifierChain.then(emptyModifier, new padding.InsetsPadding(insetsHolder.systemBars, 3));
                    // Container and content colours both come from the theme palette's accent
                    // pair.
                    ColorPair containerColors = ThemeAccess.currentTheme(composer).palette.accent;
                    ColorPair contentColors = ThemeAccess.currentTheme(composer).palette.accent;
                    CornerShape themeShape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).medium;
                    // All four corners share one 28-unit CornerSize.
                    CornerSize cornerSize = new CornerSize(28);
                    CornerShape shape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
                    ButtonElevation elevation = NavigationMessageSender.elevation();
                    ComposableLambda firstComposable = ListItemComposables.firstComposable;
                    ComposableLambda secondComposable = ListItemComposables.secondComposable;
                    // A replace group with a fixed key wraps the remember step. A new
                    // FavouritesAction is built only when the viewModel instance changed or the
                    // slot is empty; otherwise the stored one is reused, so recomposition keeps
                    // the same onClick. end(false) must close the group opened here.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(favouritesCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptyKey) {
                        // Action index 0 selects this button's behaviour inside FavouritesAction.
                        // Variants 1 and 2 below use indexes 1 and 2, and the default uses 5.
                        remembered = new FavouritesAction(favouritesCallbacks, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.end(false);
                    // The two ListItemComposables lambdas fill the button's first and second
                    // composable slots.
                    FloatingButtons.extended(firstComposable, secondComposable, onClick, modifier, false, shape, containerColors.container, contentColors.content, elevation, composer, 54, 528);
                }
                return unit;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fixes the width at 196 with no other modifiers.
                    androidx.compose.ui.Modifier modifier = layout.LayoutModifiers.width(emptyModifier, 196);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(favouritesCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptyKey) {
                        remembered = new FavouritesAction(favouritesCallbacks, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.end(false);
                    AppHelpers.ClickableTextRow(modifier, false, onClick, R.string.favourites_import_gdrive_button, composer, 3078);
                }
                return unit;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = layout.LayoutModifiers.width(emptyModifier, 196);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(favouritesCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptyKey) {
                        remembered = new FavouritesAction(favouritesCallbacks, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.end(false);
                    // Uses the same remember pattern as the row above, but with action 2 and a
                    // button labelled with the native list import string.
                    AppHelpers.ClickableButton(modifier, onClick, R.string.favourites_import_native_list_button, composer, 390);
                }
                return unit;
            }
            // Any variant above 2 or below 0 draws the regular floating button.
            default: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorPair containerColors = ThemeAccess.currentTheme(composer).palette.accent;
                    ColorPair contentColors = ThemeAccess.currentTheme(composer).palette.accent;
                    CornerShape themeShape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).medium;
                    CornerSize cornerSize = new CornerSize(28);
                    CornerShape shape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
                    ButtonElevation elevation = NavigationMessageSender.elevation();
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(favouritesCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptyKey) {
                        remembered = new FavouritesAction(favouritesCallbacks, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.end(false);
                    ComposableLambda startSpec = IconSpecs.startSpec;
                    // Passes null as the second argument and IconSpecs.startSpec as the composable
                    // lambda. The colours, 28-unit shape and elevation match variant 0.
                    FloatingButtons.regular(onClick, null, shape, containerColors.container, contentColors.content, elevation, startSpec, composer, 12582912, 66);
                }
                return unit;
            }
        }
    }
}
