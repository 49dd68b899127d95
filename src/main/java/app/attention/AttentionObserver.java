/*
 * Receives badge show and clear calls for the single item returned by getItem.
 */
package app.attention;

public interface AttentionObserver {

    NotificationConsentType getItem();

    void onDescriptionChanged(RequiredAttentionDescription attentionDescription);

    void onAttentionCleared();
}
