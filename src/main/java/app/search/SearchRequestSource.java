/*
 * Member-less interface that SearchDataSource implements, tagging its type.
 */
package app.search;

public interface SearchRequestSource {
}
