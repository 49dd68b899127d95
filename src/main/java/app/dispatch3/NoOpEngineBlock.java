/*
 * Ktor engine configuration block that verifies its receiver is an engine config and changes
 * nothing.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Engine configuration block that leaves the engine settings unchanged.
public final class NoOpEngineBlock implements Function1 {
    public static final NoOpEngineBlock INSTANCE = new NoOpEngineBlock();

    public final Object invoke(Object obj) {
        // The cast throws if the argument is not an HttpClientEngineConfig, and a null receiver
        // fails the check.
        Intrinsics.checkNotNullParameter((io.ktor.client.engine.HttpClientEngineConfig) obj, "$this$engine");
        return Unit.INSTANCE;
    }
}
