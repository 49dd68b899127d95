/*
 * Implements SerialModule without adding members; SerializersModules shares one instance.
 */
package app.serialization.module;

import app.serialization.base.SerialModule;

public final class EmptyModule implements SerialModule {
}
