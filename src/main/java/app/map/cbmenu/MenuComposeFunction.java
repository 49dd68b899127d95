/*
 * Stores the arguments of one of two composable calls so that Compose can repeat the call on
 * recomposition. The first constructor sets kind 0 with a view model and an Integer extra, which
 * invoke forwards to LocationUtils.composeMenuGroup. The second constructor sets kind 1 with a
 * third callback and a Modifier, which are forwarded to UiComponents.renderThreeButtonDialog. The
 * shared fields extra and viewModelOrState are typed Object and cast back in invoke according to
 * kind. Their runtime types must therefore match the constructor that set kind.
 */
package app.map.cbmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.route.guidance.RouteDialogState;

import widgets.UiComponents;

import app.ui.screens.LocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposeFunction implements Function2 {
   public final int kind;
   public final Function0 onAction;
   public final Function0 onDismiss;
   public final Object extra;
   public final Object viewModelOrState;
   public final int groupId;
   public final int count;
   public final int changed;

   public MenuComposeFunction(int groupId, int count, int changed, int defaultFlags, RouteDialogState viewModel, Function0 onAction, Function0 onDismiss, Integer extra) {
	   this.kind = 0;
      this.groupId = groupId;
      this.count = count;
      this.onAction = onAction;
      this.changed = changed;
      this.onDismiss = onDismiss;
      this.extra = extra;
      this.viewModelOrState = viewModel;
   }

   public MenuComposeFunction(Function0 onAction, int groupId, Function0 onDismiss, int count, Function0 extraAction, androidx.compose.ui.Modifier state, int changed) {
	   this.kind = 1;
      this.onAction = onAction;
      this.groupId = groupId;
      this.onDismiss = onDismiss;
      this.count = count;
      this.extra = extraAction;
      this.viewModelOrState = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)o;
         ((Number)o1).intValue();
         // Kind 0 sends a fixed 1 through updateChangedFlags and passes the stored changed value
         // as a separate argument. The constructor's count and changed values end up in
         // composeMenuGroup's second and third slots.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         int i = this.groupId;
         int count = this.count;
         Function0 dismissCallback = this.onAction;
         Integer extra = (Integer)this.extra;
         RouteDialogState viewModel = (RouteDialogState)this.viewModelOrState;
         LocationUtils.composeMenuGroup(i, count, this.changed, changed, viewModel, dismissCallback, this.onDismiss, extra, composer);
         break;
      default:
         composer = (Composer)o;
         ((Number)o1).intValue();
         // The stored bits are kept and bit 1 is forced on. For example, a stored changed of 6
         // becomes updateChangedFlags(7), and a stored 0 becomes updateChangedFlags(1).
         changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         UiComponents.renderThreeButtonDialog(this.onAction, this.groupId, this.onDismiss, this.count, (Function0)((Function0)this.extra), (androidx.compose.ui.Modifier)this.viewModelOrState, (runtime.ScreenView) composer, changed);
      }

      return Unit.INSTANCE;
   }
}
