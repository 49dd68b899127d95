/*
 * Final class that declares no fields or methods, only the default constructor.
 */
package app.core2;

public final class NoOpHolder {
}
