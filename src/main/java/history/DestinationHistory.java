package history;

public class DestinationHistory {
}
