/*
 * Declares an empty final class with no fields or methods.
 */
package app.navigation2;

public final class Placeholder {
}
