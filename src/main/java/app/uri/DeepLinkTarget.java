package app.uri;

/**
 * The deep link handler the startup screen gets from the dependency container; it is bound to
 * RecommendationLinkHandler, which the screen uses directly.
 */
public interface DeepLinkTarget {
}
