package app.navigation;

import app.compose.ModuleFactoryFunction;
import app.di2.MapType;
import org.koin.core.module.Module;
import qualifiers.CarrierQualifiers;

/**
 * Holds the component registry keyed by the Android Auto map type.
 */
public abstract class AndroidAutoRegistry {
   public static final Module registry;

   static {
      Module module = new Module();
      // The registered factory is ModuleFactoryFunction with kind 9.
      module.scope(CarrierQualifiers.qualifierOf(MapType.ANDROID_AUTO), (kotlin.jvm.functions.Function1) new ModuleFactoryFunction(9));
      // The car screens' collaborators that kind 9 does not register, in the same scope.
      module.scope(CarrierQualifiers.qualifierOf(MapType.ANDROID_AUTO), new app.di.KoinGapDefinitions());
      registry = module;
   }
}
