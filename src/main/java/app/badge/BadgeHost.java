package app.badge;

/**
 * The screen the periodic status check delivers planner messages and prompts to
 * (CheckStatusTask.activity); ServiceBoundActivity is one.
 */
public interface BadgeHost {
}
