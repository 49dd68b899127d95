/*
 * Supplies the content lambdas shown inside animated-visibility wrappers for map buttons. Kind 0
 * draws the compass as an icon button whose click calls onCompassClick on its CompassControl. Any
 * other kind draws a map button from the icon held in a MutableState, with a MapControls click
 * handler. Both kinds pass the stored rotation to the drawn image. Both also cache their click
 * lambda in the composer, so it is rebuilt only when the control object changes.
 */
package app.map.refresh;

import app.navigation.DispatchTask;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

import map.controls.MapControls;
import map.controls.MenuButtonLambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import icons.MapIcon;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import material.WarningAttributes;

import ui.Alignments;
import androidx.compose.ui.Modifier;

import kotlin.reflect.KFunction;

import util.DebugLog;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CompassVisibilityComposable implements Function3 {
    public final int kind;
    /**
     * Its meaning depends on kind: a CompassControl for kind 0, otherwise a MutableState holding a
     * MapIcon.
     */
    public final Object compass;
    /**
     * An ImageVector for kind 0, and the MapControls for any other kind.
     */
    public final Object state;
    public final float rotation;

    public CompassVisibilityComposable(float rotation, int i, Object compass, Object state) {
        kind = i;
        this.compass = compass;
        this.state = state;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = kind;
        float rotation = this.rotation;
        Object compass = this.compass;
        switch (i) {
            case 0: {
                AnimatedVisibilityScope boxScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$AnimatedVisibility");
                composer.startReplaceGroup(5004770);
                CompassControl compassControl = (CompassControl) compass;
                boolean changed = composer.changed(compassControl);
                Object remembered = composer.rememberedValue();
                // A new click lambda is built when the control differs from the last composition
                // or nothing is remembered yet. Otherwise the cached one is reused, which keeps
                // the button's click stable across recompositions.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    DispatchTask dispatchTask = new DispatchTask(0, compassControl, CompassControl.class, "onCompassClick", "onCompassClick()V", 0, 5);
                    composer.updateRememberedValue(dispatchTask);
                    remembered = dispatchTask;
                }
                KFunction onClick = (KFunction) remembered;
                composer.end(false);
                // The icon content is a CompassIconComposable, so the image rotates by the same
                // angle passed in here.
                WarningAttributes.iconButton((Function0) onClick, null,
                        false, null,
                        ComposableLambdas.composableLambda(1047323639, new CompassIconComposable((ImageVector) this.state, rotation), composer), composer, 196608, 30);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope boxScope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$AnimatedButtonVisibility");
                // The icon is read from the state each time this content runs, so changing it
                // redraws the button with the new resource.
                int compassIcon = ((MapIcon) ((MutableState) compass).getValue()).resId;
                // The button is wrapped to its content size and anchored to the bottom centre of
                // the space it is given.
                Modifier modifier = layout.LayoutModifiers.wrapContentSize(androidx.compose.ui.Modifier.Companion, Alignments.bottomCenter, true);
                composer2.startReplaceGroup(5004770);
                MapControls mapControls = (MapControls) state;
                boolean changed = composer2.changed(mapControls);
                Object remembered = composer2.rememberedValue();
                // Follows the same caching rule as kind 0, keyed on the MapControls instance.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new MenuButtonLambda(mapControls, 4);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer2.end(false);
                DebugLog.mapButton(compassIcon, function0, modifier, 0.0f, rotation, 0L, 0L, 0.0f, 0.0f, null, composer2, 805306368, 488);
                return Unit.INSTANCE;
            }
        }
    }
}
