package billing;

public class SubscriptionState {
}
