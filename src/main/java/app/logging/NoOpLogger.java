/*
 * Adds nothing to Logger2; Logger2's static setup uses it as its instance when loading the legacy
 * logger throws ClassNotFoundException.
 */
package app.logging;

public final class NoOpLogger extends Logger2 {}
