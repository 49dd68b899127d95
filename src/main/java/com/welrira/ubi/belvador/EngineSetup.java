/*
 * Singleton engine-configuration block that only checks that its RequestPair argument is non-null
 * and returns Unit, leaving the engine settings untouched.
 */
package com.welrira.ubi.belvador;

import kotlin.jvm.functions.Function1;
import app.net.http.RequestPair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EngineSetup implements Function1 {

    public static final EngineSetup instance = new EngineSetup();

    public EngineSetup() {
    }

    @Override
    public Object invoke(Object requestPair) {
        Intrinsics.checkNotNullParameter((RequestPair) requestPair, "$this$engine");
        return Unit.INSTANCE;
    }
}
