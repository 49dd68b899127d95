/*
 * Member-less type; SearchListViewModel takes it and casts it to SearchDataSource.
 */
package app.search;

public interface SearchStateSource {
}
