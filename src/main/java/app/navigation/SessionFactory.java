/*
 * Koin scoped-definition factory that builds an AutoInitializer from eight dependencies resolved
 * in the current scope. Each dependency is looked up by its class alone, with no qualifier and no
 * parameters. The parameters passed to the factory are only null-checked. A type with no
 * definition makes scope.get throw, so every listed type must be resolvable from this scope.
 */
package app.navigation;

import app.cleanup.Cleanable;
import app.map.NavigationSession;
import app.route5.CueViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionFactory implements Function2 {

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      Intrinsics.checkNotNullParameter(scope, "$this$scoped");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Lookups run in this order, so any of these instances not yet created is created in this
      // order, before AutoInitializer is built.
      Object paddingValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
      Object gestureValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TiltAndBearingGestureListener.class), null, null);
      Object errorValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
      Object updaterValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationManagerUpdater.class), null, null);
      Object sessionValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSession.class), null, null);
      Object cueValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null);
      Object limitsValue = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentLimits.class), null, null);
      Cleanable cleanable = (Cleanable)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null);
      ContentLimits contentLimits = (ContentLimits)limitsValue;
      CueViewModel cueViewModel = (CueViewModel)cueValue;
      NavigationSession navigationSession = (NavigationSession)sessionValue;
      NavigationManagerUpdater managerUpdater = (NavigationManagerUpdater)updaterValue;
      ErrorHandler errorHandler = (ErrorHandler)errorValue;
      TiltAndBearingGestureListener gestureListener = (TiltAndBearingGestureListener)gestureValue;
      MapPaddingController paddingController = (MapPaddingController)paddingValue;
      // Argument order must match AutoInitializer's constructor. The casts above throw
      // ClassCastException if a definition yields a different type.
      return new AutoInitializer(paddingController, gestureListener, errorHandler, managerUpdater, navigationSession, cueViewModel, contentLimits, cleanable);
   }
}
