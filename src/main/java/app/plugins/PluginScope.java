/*
 * Holds a plugin's attribute key, its built config and a setup callback. SummaryViewModel.e
 * creates it, and SummaryViewModel.c invokes onClose with a fresh PluginBuilder so handlers can be
 * registered. Despite its name, onClose runs at install time, not from close().
 */
package app.plugins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

import io.ktor.util.AttributeKey;

/**
 * close() runs disposable. It holds a no-op until SummaryViewModel.c replaces it with the
 * builder's handlerScope.
 */
public final class PluginScope implements Closeable, AutoCloseable {
    public final AttributeKey key;
    public final Object config;
    public final Function1 onClose;
    /**
     * Not final, because SummaryViewModel.c swaps it after construction.
     */
    public Function0 disposable;

    public PluginScope(AttributeKey attributeKey, Object obj, Function1 function1) {
        Intrinsics.checkNotNullParameter(attributeKey, "key");
        Intrinsics.checkNotNullParameter(obj, "config");
        this.key = attributeKey;
        this.config = obj;
        this.onClose = function1;
        this.disposable = () -> kotlin.Unit.INSTANCE;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.disposable.invoke();
    }
}
