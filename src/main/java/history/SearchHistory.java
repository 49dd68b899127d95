package history;

import java.util.List;

/** Recent search queries, newest first. */
public interface SearchHistory {
    List<String> getEntries();

    void add(String query);

    void clear();
}
