/*
 * Resolves one dependency from the activity's DI scope, chosen by the index given at construction.
 * The indexes map as 0 UserCreationDependencies, 1 PurchaseController, 2 ProviderGate, 3
 * AnalyticsLogger and 4 StreamUrlProvider; any other index gives RegistrationStore.
 * RegistrationBaseActivity passes instances as synchronized lazy initializers, so each lookup runs
 * on the first getValue of its lazy rather than when the activity is constructed.
 */
package registration;

import di.FeatureIterator;
import kotlin.jvm.functions.Function0;
import app.settings.servicetime.ProviderGate;
import kotlin.jvm.internal.Reflection;
import app.purchase.PurchaseController;
import analytics.AnalyticsLogger;
import app.user.dependencies.UserCreationDependencies;
import app.core2.RegistrationStore;

public final class ServiceLazyProvider implements Function0 {

	public final int index;
	public final RegistrationBaseActivity owner;

	public ServiceLazyProvider(RegistrationBaseActivity owner, int index) {
		this.index = index;
        this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(UserCreationDependencies.class), null, null);

			case 1:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null);

			case 2:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(ProviderGate.class), null, null);

			case 3:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);

			case 4:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(StreamUrlProvider.class), null, null);

			default:
				return FeatureIterator.scopeOf(owner).get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
		}
	}
}
