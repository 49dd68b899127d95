/*
 * Callback invoked with the link text when a bonus link is clicked.
 */
package app.galbezo;

public interface BonusLinkHandler {
    void onBonusLinkClicked(String bonusLink);
}
