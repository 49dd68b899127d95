package app.community;

/**
 * The "my community traffic" reminder as the map screen and its start-up flow receive it from the
 * DI container (app.ranking.state.MyCtReminderDispatcher): it counts the distance driven and, at
 * set thresholds, offers the community traffic agreement once.
 */
public interface TrafficReminder {
}
