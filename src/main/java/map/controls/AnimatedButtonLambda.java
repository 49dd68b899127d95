/*
 * Supplies the content drawn inside an AnimatedVisibilityScope, picking by kind which map control
 * to show. Kinds 0, 1 and 2 each draw one icon button through DebugLog.renderIconButton, and its
 * click action is a MenuButtonLambda over the same MapControls. That action is built anew, and
 * handed to composer.b0, only when composer.h(controls) returns true or composer.H() returns the
 * w0.l_2.a sentinel. Every other kind draws DebugLog.renderZoomControls for controls, and kind 3
 * also adds a spacer below it.
 */
package map.controls;

import app.theme.ThemeAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;

import widgets.DebugLog;

import w0.o_2;

public final class AnimatedButtonLambda implements Function3 {
   /**
    * Selects the branch in invoke: 0, 1, 2 and 3 each have their own code, and any other value,
    * negatives included, behaves like 4.
    */
   public final int kind;
   /**
    * Handed both to each MenuButtonLambda and to renderZoomControls, so every branch acts on this
    * one instance.
    */
   public final MapControls controls;

   public AnimatedButtonLambda(MapControls controls, int kind) {
      this.kind = kind;
      this.controls = controls;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      o_2 composer;
      AnimatedVisibilityScope scope;
      Function0 action;
      boolean changed;
      Object remembered;
      MapControls controls;
      switch(this.kind) {
      case 0:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         // A null scope throws here, before the composer is touched.
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         composer.R(5004770);
         controls = this.controls;
         changed = composer.h(controls);
         remembered = composer.H();
         // When composer.h returns false and composer.H() returned anything other than the
         // sentinel, that returned object is reused as the action without being rebuilt.
         if (changed || remembered == w0.l_2.a) {
            // Kind 2 of MenuButtonLambda calls controls.openNavMenu() on click.
            remembered = new MenuButtonLambda(controls, 2);
            composer.b0(remembered);
         }

         action = (Function0)remembered;
         composer.p(false);
         // Only this branch takes a value from the theme, the menuButtonElevation of the current
         // theme's dimensions. Its two trailing masks, 905969670 and 236, differ from the
         // 805306374 and 508 passed in the other two button branches.
         DebugLog.renderIconButton(2131231759, action, null, 0.0F, ThemeAccess.currentTheme(composer).dimensions.menuButtonElevation, 0L, 0L, 0.0F, 0, "MenuButton", composer, 905969670, 236);
         return Unit.INSTANCE;
      case 1:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         composer.R(5004770);
         controls = this.controls;
         changed = composer.h(controls);
         remembered = composer.H();
         if (changed || remembered == w0.l_2.a) {
            // Kind 5 of MenuButtonLambda calls controls.onPause() on click; the label string is
            // passed to renderIconButton as is.
            remembered = new MenuButtonLambda(controls, 5);
            composer.b0(remembered);
         }

         action = (Function0)remembered;
         composer.p(false);
         DebugLog.renderIconButton(2131231800, action, null, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, "ZoomInButton", composer, 805306374, 508);
         return Unit.INSTANCE;
      case 2:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         composer.R(5004770);
         controls = this.controls;
         changed = composer.h(controls);
         remembered = composer.H();
         if (changed || remembered == w0.l_2.a) {
            // Kind 6 has no case of its own in MenuButtonLambda, so its default branch runs and
            // calls controls.onResume().
            remembered = new MenuButtonLambda(controls, 6);
            composer.b0(remembered);
         }

         action = (Function0)remembered;
         composer.p(false);
         DebugLog.renderIconButton(2131231801, action, null, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, "ZoomOutButton", composer, 805306374, 508);
         return Unit.INSTANCE;
      case 3:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         // Zoom controls are drawn with the fixed arguments 0 and 2 and a null modifier. A spacer
         // whose height is the current theme's spacing.buttonGap then follows them.
         DebugLog.renderZoomControls(0, 2, null, this.controls, composer);
         layout.Spacers.spacer(layout.LayoutModifiers.height(androidx.compose.ui.Modifier.Companion, ThemeAccess.currentTheme(composer).spacing.buttonGap), composer);
         return Unit.INSTANCE;
      case 4:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         DebugLog.renderZoomControls(0, 2, null, this.controls, composer);
         return Unit.INSTANCE;
      // Catches kind 5 and every other value outside 0 to 4; what it draws matches case 4 exactly.
      default:
         scope = (AnimatedVisibilityScope)receiver;
         composer = (o_2)composerArg;
         ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$AnimatedButtonVisibility");
         DebugLog.renderZoomControls(0, 2, null, this.controls, composer);
         return Unit.INSTANCE;
      }
   }
}
