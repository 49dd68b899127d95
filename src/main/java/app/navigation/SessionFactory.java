package app.navigation;

import app.cleanup.Cleanable;
import app.map.NavigationSession;
import app.route5.CueViewModel;
import diparams.ParametersHolder;
import discope.CoroutineScopeType;
import functions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.KClassHolder;

/**
 * Scoped factory that resolves the AutoInitializer's dependencies from the scope and builds one
 * from them.
 */
public final class SessionFactory implements Function2 {

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      CoroutineScopeType scope = (CoroutineScopeType)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      // Both arguments are checked before any lookup, so a null scope or parameters object fails
      // here rather than inside get.
      Intrinsics.checkNotNullParameter(scope, "$this$scoped");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Every lookup uses no qualifier and no parameters, so each type must have exactly one
      // unqualified binding in the scope.
      Object paddingValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(MapPaddingController.class), null, null);
      Object gestureValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(TiltAndBearingGestureListener.class), null, null);
      Object errorValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(ErrorHandler.class), null, null);
      Object updaterValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(NavigationManagerUpdater.class), null, null);
      Object sessionValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(NavigationSession.class), null, null);
      Object cueValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(CueViewModel.class), null, null);
      Object limitsValue = scope.get(KClassHolder.factory.getOrCreateKotlinClass(ContentLimits.class), null, null);
      // Cleanable is cast as soon as it is fetched; the other values are cast below, after all
      // lookups have finished.
      Cleanable cleanable = (Cleanable)scope.get(KClassHolder.factory.getOrCreateKotlinClass(Cleanable.class), null, null);
      ContentLimits contentLimits = (ContentLimits)limitsValue;
      CueViewModel cueViewModel = (CueViewModel)cueValue;
      NavigationSession navigationSession = (NavigationSession)sessionValue;
      NavigationManagerUpdater managerUpdater = (NavigationManagerUpdater)updaterValue;
      ErrorHandler errorHandler = (ErrorHandler)errorValue;
      TiltAndBearingGestureListener gestureListener = (TiltAndBearingGestureListener)gestureValue;
      MapPaddingController paddingController = (MapPaddingController)paddingValue;
      // The argument order has to match the AutoInitializer constructor, since several of these
      // types would be easy to swap.
      return new AutoInitializer(paddingController, gestureListener, errorHandler, managerUpdater, navigationSession, cueViewModel, contentLimits, cleanable);
   }
}
