/*
 * Empty final class with no members, state or behaviour.
 */
package app.map;

public final class NavigationPlaceholder {}
