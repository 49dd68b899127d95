package app.common;

/**
 * Kinds of parameters a search screen can be opened with: a phrase to prefill, a POI category to
 * search along the route, or a request to ask where a found place should be added.
 */
public enum SearchParamType {
    PREFILLED_SEARCH_PHRASE,
    SEARCH_CATEGORY_POIS_ALONG_ROUTE,
    ASK_WHERE_TO_ADD
}
