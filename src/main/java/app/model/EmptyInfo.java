/*
 * A final class with no fields or methods, so its instances carry no data.
 */
package app.model;

public final class EmptyInfo {
}
