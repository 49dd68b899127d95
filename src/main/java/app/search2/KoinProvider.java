package app.search2;

import Ai.KoinComponent;
import zi.Koin;

/**
 * Supplies the Koin container to code that needs a KoinComponent.
 */
public final class KoinProvider implements KoinComponent {
    @Override // Ai.KoinComponent
    public final Koin getKoin() {
        return R.a_2.E();
    }
}
