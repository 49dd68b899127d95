package prefs;

public class RecentSearchesStore {
}
