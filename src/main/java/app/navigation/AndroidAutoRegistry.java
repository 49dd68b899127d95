package app.navigation;

import app.compose.ModuleFactoryFunction;
import app.di2.MapType;
import dimodule.ComponentRegistry;
import qualifiers.CarrierQualifiers;

/**
 * Holds the component registry keyed by the Android Auto map type.
 */
public abstract class AndroidAutoRegistry {
   public static final ComponentRegistry registry;

   static {
      ComponentRegistry module = new ComponentRegistry();
      // The registered factory is ModuleFactoryFunction with kind 9.
      module.register(CarrierQualifiers.qualifierOf(MapType.ANDROID_AUTO), new ModuleFactoryFunction(9));
      registry = module;
   }
}
