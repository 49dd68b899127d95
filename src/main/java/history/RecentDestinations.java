package history;

public class RecentDestinations {
}
