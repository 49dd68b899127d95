package history;

public class HistoryStore {
}
