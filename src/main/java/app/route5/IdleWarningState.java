/*
 * Shared singleton WarningState that both view models use as the idle confirmations value.
 */
package app.route5;

public final class IdleWarningState extends WarningState {
    public static final IdleWarningState INSTANCE = new IdleWarningState();
}
