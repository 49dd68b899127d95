/*
 * Koin component whose container is whatever KoinHelpers.getKoinInstance returns on each call.
 */
package app.search2;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class KoinProvider implements KoinComponent {
    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return platform.KoinHelpers.getKoinInstance();
    }
}
