/*
 * Returns the elapsed fraction of a 10-second window; for example, 4000 ms remaining gives 1 - 0.4
 * = 0.6.
 */
package app.di;

import kotlin.jvm.functions.Function0;

public final class ProgressFractionAction implements Function0 {
    public final long remainingMillis;

    public ProgressFractionAction(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final Object invoke() {
        return 1 - remainingMillis / 10000.0F;
    }
}
