package registration;

import di.FeatureIterator;
import functions.Function0;
import app.settings.servicetime.ProviderGate;
import jvminternal.Reflection;
import app.purchase.PurchaseController;
import tracking.AnalyticsLogger;
import app.user.dependencies.UserCreationDependencies;

/**
 * One lazy factory per service; the index picks which type is resolved from the owner's scope.
 */
public final class ServiceLazyProvider implements Function0 {

	public final int index;
	public final RegistrationBaseActivity owner;

	public ServiceLazyProvider(RegistrationBaseActivity owner, int index) {
		this.index = index;
        this.owner = owner;
	}

	@Override
	public final Object invoke() {
		// Indices 0 to 4 map to fixed types; any other index, including 5, resolves
		// RegistrationStore.
		switch (index) {
			case 0:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(UserCreationDependencies.class), null, null);

			case 1:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(PurchaseController.class), null, null);

			case 2:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(ProviderGate.class), null, null);

			case 3:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(AnalyticsLogger.class), null, null);

			case 4:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(StreamUrlProvider.class), null, null);

			default:
				return FeatureIterator.scopeOf(owner).get(Reflection.factory.b(RegistrationStore.class), null, null);
		}
	}
}
