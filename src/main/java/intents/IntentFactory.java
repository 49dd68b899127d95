package intents;

public class IntentFactory {
}
