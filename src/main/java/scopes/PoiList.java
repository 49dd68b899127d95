package scopes;

/**
 * A scope of declarations that can be chained with others; {@link ResultNodes#empty} is the scope
 * with nothing in it and {@link NodeGroup} a named chain of several.
 */
public interface PoiList {
}
