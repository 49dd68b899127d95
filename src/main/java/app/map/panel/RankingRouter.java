/*
 * Receives the ranking controller's request to leave its screen on back.
 */
package app.map.panel;

public interface RankingRouter {
    void onBack();
}
