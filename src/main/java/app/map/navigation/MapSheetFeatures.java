/*
 * Computes two values once, when the class is initialized: the RouteHolder registered in Koin's
 * root scope under the variantFeatureSpecific qualifier, and a state object that is true only when
 * the build flavor flag is set and that holder's route is RouteSettings.E. Initialization throws
 * IllegalStateException if Koin has not been started, so the class must not be touched before the
 * Koin application starts.
 */
package app.map.navigation;

import org.koin.core.qualifier.StringQualifier;
import app.flow.Flavor;
import qualifiers.CarrierQualifiers;
import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;
import app.navigation2.RouteHolder;
import app.navigation2.RouteSettings;

public abstract class MapSheetFeatures {
    public static final RouteHolder variantFeatures;
    public static final MutablePromptState isLink4UbiEnabled;

    static {
        // get Koin instance/Context
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        } else {
            RouteSettings[] variantTypes = RouteSettings.values();
            // get from Koin instance/Context
            StringQualifier variantName = CarrierQualifiers.named("variantFeatureSpecific");
            variantFeatures = (RouteHolder) koin.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteHolder.class), variantName, null);
            isLink4UbiEnabled = ComposeUtils.promptState(Flavor.GOOGLE.isGoogle && variantFeatures.getRoute() == RouteSettings.E, ComposerEmptyKey.INSTANCE);
        }
    }
}
