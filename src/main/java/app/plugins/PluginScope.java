package app.plugins;

import Tf.Function0;
import Tf.Function1;

import Th.o_2;

import Uf.Intrinsics;

import java.io.Closeable;

import app.attributes.AttributeKey;

/**
 * close() runs disposable. It holds a default o_2 until SummaryViewModel.c replaces it with the
 * builder's handlerScope.
 */
public final class PluginScope implements Closeable, AutoCloseable {
    public final AttributeKey key;
    public final Object config;
    /**
     * Holds the plugin body. SummaryViewModel.c invokes it with a PluginBuilder, and close() does
     * not.
     */
    public final Function1 onClose;
    public Function0 disposable;

    public PluginScope(AttributeKey attributeKey, Object obj, Function1 function1) {
        Intrinsics.g(attributeKey, "key");
        Intrinsics.g(obj, "config");
        this.key = attributeKey;
        this.config = obj;
        this.onClose = function1;
        this.disposable = new o_2(20);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.disposable.invoke();
    }
}
